/*
 * Wires PlanAddContentItem's view fields to the views with matching ids under a source view, and
 * clears them again on unbind. One instance serves a single bind and unbind cycle.
 */
package com.mimeza.goalcountdown.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanAddContentItem_ViewBinding implements Unbinder {
  private PlanAddContentItem target;

  @UiThread
  public PlanAddContentItem_ViewBinding(PlanAddContentItem target) {
    // Passes the target as its own source, so the ids are looked up in PlanAddContentItem's own
    // view tree.
    this(target, target);
  }

  @UiThread
  public PlanAddContentItem_ViewBinding(PlanAddContentItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or has the wrong view type, so
    // the layout must contain all four views.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
    target.planContent = Utils.findRequiredViewAsType(source, R.id.planContent, "field 'planContent'", EditText.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.todo = Utils.findRequiredViewAsType(source, R.id.todo, "field 'todo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAddContentItem target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level = null;
    target.planContent = null;
    target.line = null;
    target.todo = null;
  }
}
