/*
 * Connects PlanFragment's calendar, list, year text, title and timer button by id to its fields,
 * and sends debounced btAdd clicks to onAdd. It has only the two-argument constructor, because the
 * source must be the inflated root rather than the fragment. unbind clears each field once and
 * throws IllegalStateException if it is called again.
 */
package com.mimeza.goalcountdown.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.haibin.calendarview.CalendarView;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  private View btAdd;

  @UiThread
  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    target._calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field '_calendarView'", CalendarView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field '_yearText'", TextView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._btRightTimer = Utils.findRequiredViewAsType(source, R.id.btRightTimer, "field '_btRightTimer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btAdd, "method 'onAdd'");
    btAdd = view;
    // The debounced click prevents one tap from opening NewPlanAddActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._calendarView = null;
    target._recyclerView = null;
    target._yearText = null;
    target._title = null;
    target._btRightTimer = null;

    // btAdd's listener is the only one this binding set, so it is the only one removed here.
    btAdd.setOnClickListener(null);
    btAdd = null;
  }
}
