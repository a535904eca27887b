/*
 * Connects PlanActivity to its layout: it looks up the calendar, list, year text, title and timer
 * button by id and assigns them to the activity's fields, and routes clicks on the close and add
 * buttons to close() and onAdd() through debouncing listeners. unbind() reverses this by clearing
 * the fields and detaching both click listeners.
 */
package com.mimeza.goalcountdown.plan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.haibin.calendarview.CalendarView;

public class PlanActivity_ViewBinding implements Unbinder {
  private PlanActivity target;

  /**
   * Holds the close button so unbind can remove its listener.
   */
  private View view2131296401;

  /**
   * Holds the add button so unbind can remove its listener.
   */
  private View view2131296378;

  public PlanActivity_ViewBinding(PlanActivity target) {
    // Without an explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time when the id is missing or has the wrong type,
    // instead of leaving the field null.
    target._calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field '_calendarView'", CalendarView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field '_yearText'", TextView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._btRightTimer = Utils.findRequiredViewAsType(source, R.id.btRightTimer, "field '_btRightTimer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btClose, "method 'close'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btAdd, "method 'onAdd'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  public void unbind() {
    PlanActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._calendarView = null;
    target._recyclerView = null;
    target._yearText = null;
    target._title = null;
    target._btRightTimer = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
