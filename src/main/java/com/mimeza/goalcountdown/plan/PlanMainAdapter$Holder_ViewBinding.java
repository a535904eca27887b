/*
 * Binds PlanMainAdapter.Holder's ccvb field to the RelativeLayout with id ccvb_no_data inside the
 * item view, and nulls it on unbind. Unbinding twice throws.
 */
package com.mimeza.goalcountdown.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanMainAdapter$Holder_ViewBinding implements Unbinder {
  private PlanMainAdapter.Holder target;

  @UiThread
  public PlanMainAdapter$Holder_ViewBinding(PlanMainAdapter.Holder target, View source) {
    this.target = target;

    // Throws when the item view lacks that id or the view there is not a RelativeLayout.
    target.ccvb = Utils.findRequiredViewAsType(source, R.id.ccvb_no_data, "field 'ccvb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanMainAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccvb = null;
  }
}
