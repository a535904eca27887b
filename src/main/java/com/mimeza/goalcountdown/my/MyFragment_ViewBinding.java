/*
 * Connects MyFragment's view fields and tab clicks to the inflated layout, and undoes this in
 * unbind. The constructor looks up each required view by id, assigns the five fields of the
 * target, and gives each of the seventeen tab views a DebouncingOnClickListener that calls
 * target.clickTab. The tab views are kept in fields so that unbind can remove those listeners
 * later. unbind clears the target, the five fields and every kept view, and it can run only once.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.widget.MyInfoHead;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which also marks the
   * binding as cleared.
   */
  private MyFragment target;

  /**
   * Each of these fields holds one tab view, so that unbind can remove the click listener it was
   * given in the constructor.
   */
  private View view2131297475;

  private View view2131297484;

  private View view2131297486;

  private View view2131297478;

  private View view2131297479;

  private View view2131297477;

  private View view2131297488;

  private View view2131297489;

  private View view2131297476;

  private View view2131297480;

  private View view2131297494;

  private View view2131297487;

  private View view2131297481;

  private View view2131297500;

  private View view2131297493;

  private View view2131297485;

  private View view2131297473;

  /**
   * source is the root view passed to ButterKnife.bind, and every id is looked up inside it. A
   * view that is missing or of the wrong type makes the lookup throw, and the quoted field or
   * method name is used in that error message.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The typed lookups must succeed before any click can reach clickTab, because clickTab and
    // init use these fields.
    target._headInfo = Utils.findRequiredViewAsType(source, R.id.headInfo, "field '_headInfo'", MyInfoHead.class);
    target._verCode = Utils.findRequiredViewAsType(source, R.id.verCode, "field '_verCode'", TextView.class);
    target._readInfoFeed = Utils.findRequiredViewAsType(source, R.id.readInfoFeed, "field '_readInfoFeed'", TextView.class);
    target._tvReadInfoFeed = Utils.findRequiredViewAsType(source, R.id.tvReadInfoFeed, "field '_tvReadInfoFeed'", TextView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    // The same local variable is reused for each tab: it is looked up, kept in its field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tabCash, "method 'clickTab'");
    view2131297475 = view;
    // DebouncingOnClickListener passes a tap on to doClick but drops taps that follow it in quick
    // succession, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All tabs share one handler; clickTab tells them apart by the view's id.
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabMyGoal, "method 'clickTab'");
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabPlan, "method 'clickTab'");
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabGeYan, "method 'clickTab'");
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabGoalWatch, "method 'clickTab'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabFeedback, "method 'clickTab'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabQQ, "method 'clickTab'");
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabShare, "method 'clickTab'");
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabCheckUpdate, "method 'clickTab'");
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabGoodTalk, "method 'clickTab'");
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTimeManger, "method 'clickTab'");
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabPrivate, "method 'clickTab'");
    view2131297487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabHistory, "method 'clickTab'");
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabUserXY, "method 'clickTab'");
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTelC, "method 'clickTab'");
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabMyPurcharse, "method 'clickTab'");
    view2131297485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    // The blacklist tab is bound last, but each tab has its own listener, so the order of binding
    // has no effect on clicks.
    view = Utils.findRequiredView(source, R.id.tabBlack, "method 'clickTab'");
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
  }

  /**
   * Clears the references in the same order they were set, so the fragment and its views can be
   * released.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first and read through the local copy, so any later call sees the
    // binding as already cleared.
    this.target = null;

    // Only the five fields assigned in the constructor are cleared; other fragment state such as
    // rootView is left untouched.
    target._headInfo = null;
    target._verCode = null;
    target._readInfoFeed = null;
    target._tvReadInfoFeed = null;
    target._refreshLayout = null;

    // Removing each listener stops a late tap from calling clickTab on the fragment after
    // unbinding; the field is then set to null so the view can be released.
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297485.setOnClickListener(null);
    view2131297485 = null;
    // The last tab view is cleared here, completing the release of all seventeen.
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
  }
}
