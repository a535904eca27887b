package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

/**
 * Binds PlanAddActivity's view fields and click handlers from a root view. Each findRequired call
 * throws if the id is absent, and the typed variants also throw if the view has the wrong type.
 */
public class PlanAddActivity_ViewBinding implements Unbinder {
  private PlanAddActivity target;

  private View view2131297219;

  private View view2131296533;

  private View view2131296534;

  private View view2131296535;

  private View view2131296536;

  private View view2131296549;

  private View view2131297276;

  private View view2131296401;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  private View view2131296505;

  private View view2131296537;

  private View view2131296572;

  private View view2131297597;

  private View view2131297601;

  private View view2131297605;

  private View view2131297609;

  private View view2131297613;

  private View view2131297617;

  private View view2131297621;

  private View view2131297625;

  public PlanAddActivity_ViewBinding(PlanAddActivity target) {
    // Binds against the window's decor view, so the content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlanAddActivity_ViewBinding(final PlanAddActivity target, View source) {
    this.target = target;

    View view;
    target._scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field '_scrollView'", ScrollView.class);
    target._planContentList = Utils.findRequiredViewAsType(source, R.id.planContentList, "field '_planContentList'", LinearLayout.class);
    target._levelNode = Utils.findRequiredView(source, R.id.levelNode, "field '_levelNode'");
    target._opNode = Utils.findRequiredView(source, R.id.opNode, "field '_opNode'");
    target.headPlaceHolder = Utils.findRequiredView(source, R.id.headPlaceHolder, "field 'headPlaceHolder'");
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.planTitle, "field 'planTitle'", EditText.class);
    // planTime is both a field and a click target. Its view is kept in view2131297219 so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.planTime, "field '_planTime' and method 'onChangeTime'");
    target._planTime = Utils.castView(view, R.id.planTime, "field '_planTime'", TextView.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTime();
      }
    });
    target.picLevel1 = Utils.findRequiredViewAsType(source, R.id.picLevel1, "field 'picLevel1'", ImageView.class);
    target.picLevel2 = Utils.findRequiredViewAsType(source, R.id.picLevel2, "field 'picLevel2'", ImageView.class);
    target.picLevel3 = Utils.findRequiredViewAsType(source, R.id.picLevel3, "field 'picLevel3'", ImageView.class);
    target.picLevel4 = Utils.findRequiredViewAsType(source, R.id.picLevel4, "field 'picLevel4'", ImageView.class);
    // btOp1 to btOp4, btClose, btLevel1 to btLevel4, btOp5 and btSure all call the same
    // onViewClicked. That method must tell them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.btOp1, "field 'btOp1' and method 'onViewClicked'");
    target.btOp1 = Utils.castView(view, R.id.btOp1, "field 'btOp1'", ImageView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOp2, "field 'btOp2' and method 'onViewClicked'");
    target.btOp2 = Utils.castView(view, R.id.btOp2, "field 'btOp2'", ImageView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOp3, "field 'btOp3' and method 'onViewClicked'");
    target.btOp3 = Utils.castView(view, R.id.btOp3, "field 'btOp3'", ImageView.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOp4, "field 'btOp4' and method 'onViewClicked'");
    target.btOp4 = Utils.castView(view, R.id.btOp4, "field 'btOp4'", ImageView.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btRight is stored as a plain View, and its click calls delPlan rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.btRight, "field '_btRight' and method 'delPlan'");
    target._btRight = view;
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.repeatString, "field '_repeatString' and method 'onClickRepeat'");
    target._repeatString = Utils.castView(view, R.id.repeatString, "field '_repeatString'", TextView.class);
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepeat();
      }
    });
    // btClose, the level buttons, btOp5 and btSure have no field on the activity. They are kept
    // here only so their listeners can be cleared on unbind.
    view = Utils.findRequiredView(source, R.id.btClose, "method 'onViewClicked'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLevel1, "method 'onViewClicked'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLevel2, "method 'onViewClicked'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLevel3, "method 'onViewClicked'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLevel4, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOp5, "method 'onViewClicked'");
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSure, "method 'onViewClicked'");
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All eight titleTabN_1 views call onClickTab with the clicked view, so the tab is identified
    // by that view.
    view = Utils.findRequiredView(source, R.id.titleTab1_1, "method 'onClickTab'");
    view2131297597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleTab2_1, "method 'onClickTab'");
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleTab3_1, "method 'onClickTab'");
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleTab4_1, "method 'onClickTab'");
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleTab5_1, "method 'onClickTab'");
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleTab6_1, "method 'onClickTab'");
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleTab7_1, "method 'onClickTab'");
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleTab8_1, "method 'onClickTab'");
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    // _titleTab2 holds the eight titleTabN_2 texts in order. Index 0 is tab 1 and index 7 is tab
    // 8, so adding a tab means adding its view here in the matching position.
    target._titleTab2 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.titleTab1_2, "field '_titleTab2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleTab2_2, "field '_titleTab2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleTab3_2, "field '_titleTab2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleTab4_2, "field '_titleTab2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleTab5_2, "field '_titleTab2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleTab6_2, "field '_titleTab2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleTab7_2, "field '_titleTab2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.titleTab8_2, "field '_titleTab2'", TextView.class));
  }

  @Override
  public void unbind() {
    PlanAddActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding. Any use of them
    // afterwards sees null.
    target._scrollView = null;
    target._planContentList = null;
    target._levelNode = null;
    target._opNode = null;
    target.headPlaceHolder = null;
    target.planTitle = null;
    target._planTime = null;
    target.picLevel1 = null;
    target.picLevel2 = null;
    target.picLevel3 = null;
    target.picLevel4 = null;
    target.btOp1 = null;
    target.btOp2 = null;
    target.btOp3 = null;
    target.btOp4 = null;
    target._btRight = null;
    target._repeatString = null;
    target._titleTab2 = null;

    // Every view given a listener in the constructor must be listed here. Removing the listener
    // releases its reference to target, and then the stored view is cleared.
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131297597.setOnClickListener(null);
    view2131297597 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
