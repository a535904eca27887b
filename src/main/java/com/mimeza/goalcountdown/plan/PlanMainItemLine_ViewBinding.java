/*
 * Connects a PlanMainItemLine to its inflated children: title and check go into its fields, and
 * clicks on check and bt both call onCheck with the tapped view. unbind clears the fields, removes
 * both listeners, and throws if called a second time.
 */
package com.mimeza.goalcountdown.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanMainItemLine_ViewBinding implements Unbinder {
  private PlanMainItemLine target;

  private View view2131296647;

  private View view2131296370;

  @UiThread
  public PlanMainItemLine_ViewBinding(PlanMainItemLine target) {
    // The line is its own source, because its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public PlanMainItemLine_ViewBinding(final PlanMainItemLine target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // check is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onCheck'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt, "method 'onCheck'");
    view2131296370 = view;
    // Passes the tapped view through, which onCheck compares against check to choose between
    // keeping and flipping the state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanMainItemLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.title = null;
    target.check = null;

    // Removing both listeners drops their references to the line.
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
