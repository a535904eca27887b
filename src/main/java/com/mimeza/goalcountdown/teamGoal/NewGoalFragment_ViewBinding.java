/*
 * Wires a NewGoalFragment to the views inside its inflated layout. The constructor looks up each
 * view by resource id, stores it in the fragment's fields and attaches click listeners that call
 * the fragment's handler methods; unbind later reverses all of this. The six View fields keep the
 * views that carry listeners so that unbind can detach them, while views with no click handler are
 * only assigned to the fragment. The constructor must run on the inflated layout before the
 * fragment touches its fields, and unbind may be called only once.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewGoalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks the bindings as
   * released and makes a second unbind throw.
   */
  private NewGoalFragment target;

  private View btStartView;
  private View btLeftClickView;
  private View type1ClickView;
  private View type2ClickView;
  private View type3ClickView;
  private View btRightView;

  public NewGoalFragment_ViewBinding(final NewGoalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.btStart, "field '_btStart' and method 'onClickStart'");
    target._btStart = view;
    btStartView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the main thread
    // re-enables it, so a fast double tap reaches onClickStart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btLeft, "field 'btLeft' and method 'onLeft'");
    target.btLeft = view;
    btLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeft();
      }
    });
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field '_recyclerView1'", RecyclerView.class);
    target._recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field '_recyclerView2'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'type1' and method 'clickType1'");
    // castView checks that the found view is a TextView and throws with the field name if it is
    // not; the uncast view is still the one that gets the listener.
    target.type1 = Utils.castView(view, R.id.tab1, "field 'type1'", TextView.class);
    type1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'type2' and method 'clickType2'");
    target.type2 = Utils.castView(view, R.id.tab2, "field 'type2'", TextView.class);
    type2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'type3' and method 'clickType3'");
    target.type3 = Utils.castView(view, R.id.tab3, "field 'type3'", TextView.class);
    type3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType3();
      }
    });
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field '_refreshLayout1'", SmartRefreshLayout.class);
    target._refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field '_refreshLayout2'", SmartRefreshLayout.class);
    // btRight is bound only to onRight, so no fragment field receives it and unbind has no field
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onRight'");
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
    NewGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are nulled here; the views themselves stay in the layout.
    target._btStart = null;
    target.btLeft = null;
    target._recyclerView = null;
    target._recyclerView1 = null;
    target._recyclerView2 = null;
    target.banner = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target._refreshLayout = null;
    target._refreshLayout1 = null;
    target._refreshLayout2 = null;

    // Removing each listener drops the anonymous classes that hold the fragment, so a view that
    // outlives the fragment does not keep it reachable.
    btStartView.setOnClickListener(null);
    btStartView = null;
    btLeftClickView.setOnClickListener(null);
    btLeftClickView = null;
    type1ClickView.setOnClickListener(null);
    type1ClickView = null;
    type2ClickView.setOnClickListener(null);
    type2ClickView = null;
    type3ClickView.setOnClickListener(null);
    type3ClickView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
