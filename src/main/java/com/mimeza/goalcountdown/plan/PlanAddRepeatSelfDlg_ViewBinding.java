/*
 * Connects PlanAddRepeatSelfDlg to its layout. It finds nine buttons in the dialog's decor view
 * (seven days, sure and cancel) and wires each through a debouncing listener to onViewClicked. It
 * then gathers the seven labels and the seven checkboxes into textList and checkList in numeric id
 * order. unbind nulls both lists, detaches every listener, and throws if it is called a second
 * time.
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

public class PlanAddRepeatSelfDlg_ViewBinding implements Unbinder {
  private PlanAddRepeatSelfDlg target;

  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View btSureView;
  private View btCancelView;

  @UiThread
  public PlanAddRepeatSelfDlg_ViewBinding(PlanAddRepeatSelfDlg target) {
    // Uses the dialog window's decor view as the lookup root, so init must call setContentView
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanAddRepeatSelfDlg_ViewBinding(final PlanAddRepeatSelfDlg target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description when its id is absent, so the layout
    // has to contain all nine buttons.
    view = Utils.findRequiredView(source, R.id.bt1, "method 'onViewClicked'");
    bt1View = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a burst of taps does not toggle a day twice or report sure twice.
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
    view = Utils.findRequiredView(source, R.id.bt5, "method 'onViewClicked'");
    bt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt6, "method 'onViewClicked'");
    bt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt7, "method 'onViewClicked'");
    bt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sure and cancel share onViewClicked with the day buttons; the switch there tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.btSure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Label order text1 to text7 gives indexes 0 to 6 for setChosedIndex.
    target.textList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text2, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text3, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text4, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text5, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text6, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text7, "field 'textList'", TextView.class));
    // Must line up with textList index by index, since setChosedIndex uses the same index in both
    // lists and the sure branch reads these boxes in this order.
    target.checkList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.check1, "field 'checkList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check2, "field 'checkList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check3, "field 'checkList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check4, "field 'checkList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check5, "field 'checkList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check6, "field 'checkList'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.check7, "field 'checkList'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAddRepeatSelfDlg target = this.target;
    // Fails at once on a second call, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog must not touch its lists, because setChosedIndex and refreshWithInfo
    // dereference them.
    target.textList = null;
    target.checkList = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the dialog.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
