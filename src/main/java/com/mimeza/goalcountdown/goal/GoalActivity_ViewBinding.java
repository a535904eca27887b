/*
 * Wires a GoalActivity to its layout: the constructor looks up each required view by id, stores it
 * in the activity's fields and attaches debounced click listeners that call onClickStart and
 * onRight, and unbind reverses this. The one-argument constructor searches the window's decor
 * view, and unbind may run only once, since a second call finds target null and throws.
 */
package com.mimeza.goalcountdown.goal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoalActivity_ViewBinding implements Unbinder {
  private GoalActivity target;

  private View btStartView;
  private View btRightView;

  public GoalActivity_ViewBinding(GoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoalActivity_ViewBinding(final GoalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btStart, "field '_btStart' and method 'onClickStart'");
    target._btStart = view;
    // The button is kept here as well as in the activity field so unbind can still detach its
    // listener after the field is nulled.
    btStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._backHome = Utils.findRequiredViewAsType(source, R.id.backHome, "field '_backHome'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onRight'");
    // btRight has a click handler but no activity field, so this reference is the only way unbind
    // can reach it.
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
  }

  @Override
  public void unbind() {
    GoalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target._btStart = null;
    target._recyclerView = null;
    target._refreshLayout = null;
    target._backHome = null;

    btStartView.setOnClickListener(null);
    btStartView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
