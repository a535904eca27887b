/*
 * Connects MyBalanceActivity to its layout by finding views by id, storing them in the activity's
 * fields and routing clicks from ten views to the activity's onViewClicked(View). The constructor
 * does all the wiring and keeps each clickable view in a private field. unbind reads those fields
 * to detach the listeners and nulls the activity's fields. After unbind the instance has no
 * target, and a second unbind throws.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a later unbind sees that the bindings are already cleared.
   */
  private MyBalanceActivity target;

  /**
   * Kept only so unbind can remove the listener on this view; the same holds for the other Click
   * fields below.
   */
  private View bt1Click;

  private View bt2Click;

  private View bt3Click;

  private View bt4Click;

  private View bt5Click;

  private View bt6Click;

  private View btBackClick;

  private View btRightClick;

  private View btChongZhiClick;

  private View btCashClick;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs or the required lookups fail.
   */
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceActivity_ViewBinding(MyBalanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the quoted field when the id is missing from
    // source or the view is not a TextView, so a layout change that drops or retypes leftNum fails
    // at bind time.
    target.leftNum = Utils.findRequiredViewAsType(source, R.id.leftNum, "field 'leftNum'", TextView.class);
    View view;
    // For bt1 to bt6, one lookup serves both the activity field and the listener; the field gets
    // the cast view, and bt1Click keeps the uncast one.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
    bt1Click = view;
    // Every listener here calls the same onViewClicked with the clicked view, so that view is the
    // only thing telling the buttons apart; the debouncing listener also ignores clicks arriving
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    bt2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'onViewClicked'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", TextView.class);
    bt3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt4, "field 'bt4' and method 'onViewClicked'");
    target.bt4 = Utils.castView(view, R.id.bt4, "field 'bt4'", TextView.class);
    bt4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt5, "field 'bt5' and method 'onViewClicked'");
    target.bt5 = Utils.castView(view, R.id.bt5, "field 'bt5'", TextView.class);
    bt5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt6, "field 'bt6' and method 'onViewClicked'");
    target.bt6 = Utils.castView(view, R.id.bt6, "field 'bt6'", TextView.class);
    bt6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get fields but no listener, so unbind only nulls them.
    target.inputNum = Utils.findRequiredViewAsType(source, R.id.inputNum, "field 'inputNum'", EditText.class);
    target._tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field '_tipText'", TextView.class);
    target._btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field '_btnHelp'", TextView.class);
    // The last four clickable views are looked up for their listener only; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onViewClicked'");
    btBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onViewClicked'");
    btRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btChongZhi, "method 'onViewClicked'");
    btChongZhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCash, "method 'onViewClicked'");
    btCashClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second unbind fails here rather than calling methods on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftNum = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.inputNum = null;
    target._tipText = null;
    target._btnHelp = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    bt1Click.setOnClickListener(null);
    bt1Click = null;
    bt2Click.setOnClickListener(null);
    bt2Click = null;
    bt3Click.setOnClickListener(null);
    bt3Click = null;
    bt4Click.setOnClickListener(null);
    bt4Click = null;
    bt5Click.setOnClickListener(null);
    bt5Click = null;
    bt6Click.setOnClickListener(null);
    bt6Click = null;
    btBackClick.setOnClickListener(null);
    btBackClick = null;
    btRightClick.setOnClickListener(null);
    btRightClick = null;
    btChongZhiClick.setOnClickListener(null);
    btChongZhiClick = null;
    btCashClick.setOnClickListener(null);
    btCashClick = null;
  }
}
