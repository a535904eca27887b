/*
 * Wires a PlanMainAdapter.MyHolder to its inflated row: the constructor looks up each required
 * child of source by id, stores it in the matching holder field, and routes taps on btCenter to
 * onClickCenter. unbind reverses this by clearing those fields and detaching the listener. unbind
 * works only once, because it nulls target and a second call then throws.
 */
package com.mimeza.goalcountdown.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanMainAdapter$MyHolder_ViewBinding implements Unbinder {
  private PlanMainAdapter.MyHolder target;

  /**
   * Holds the btCenter view so unbind can remove its listener, since the holder keeps no field for
   * that view.
   */
  private View view2131296394;

  @UiThread
  public PlanMainAdapter$MyHolder_ViewBinding(final PlanMainAdapter.MyHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or has
    // another type, so a layout missing any of these views fails at bind time.
    target._centerFlag = Utils.findRequiredViewAsType(source, R.id.centerFlag, "field '_centerFlag'", ImageView.class);
    target._time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field '_time1'", TextView.class);
    target._timeNode1 = Utils.findRequiredViewAsType(source, R.id.timeNode1, "field '_timeNode1'", RelativeLayout.class);
    target._timeNode2 = Utils.findRequiredViewAsType(source, R.id.timeNode2, "field '_timeNode2'", RelativeLayout.class);
    target._planContent1 = Utils.findRequiredViewAsType(source, R.id.planContent1, "field '_planContent1'", PlanContentWidget.class);
    target._time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field '_time2'", TextView.class);
    target._planContent2 = Utils.findRequiredViewAsType(source, R.id.planContent2, "field '_planContent2'", PlanContentWidget.class);
    view = Utils.findRequiredView(source, R.id.btCenter, "method 'onClickCenter'");
    view2131296394 = view;
    // The debouncing listener drops a tap that follows another within the same frame, so a fast
    // double tap opens one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCenter(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanMainAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above.
    this.target = null;

    target._centerFlag = null;
    target._time1 = null;
    target._timeNode1 = null;
    target._timeNode2 = null;
    target._planContent1 = null;
    target._time2 = null;
    target._planContent2 = null;

    // Removing the listener drops the anonymous class that holds target, so the view no longer
    // keeps the holder reachable.
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
