/*
 * Connects PlanAddRepeatDlg to its layout. It finds the four buttons in the dialog's decor view,
 * sends their clicks through debouncing listeners to onViewClicked, and fills textList with the
 * four labels in text1 to text4 order. unbind reverses all of this and can succeed only once.
 */
package com.mimeza.goalcountdown.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanAddRepeatDlg_ViewBinding implements Unbinder {
  private PlanAddRepeatDlg target;

  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;

  @UiThread
  public PlanAddRepeatDlg_ViewBinding(PlanAddRepeatDlg target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanAddRepeatDlg_ViewBinding(final PlanAddRepeatDlg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted method name
    // appears in the error message.
    view = Utils.findRequiredView(source, R.id.bt1, "method 'onViewClicked'");
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "method 'onViewClicked'");
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt4, "method 'onViewClicked'");
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of this list fixes the indexes used by setChosedIndex: text1 is 0 and text4 is 3.
    target.textList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text2, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text3, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text4, "field 'textList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAddRepeatDlg target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textList = null;

    // Removing the listeners stops any later click from reaching the dialog.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
  }
}
