/*
 * Binds the views of the NewGoalActivity layout to the activity's fields and routes clicks on six
 * of them to its handler methods. The constructor looks each view up by id under the source view,
 * stores it on the target and keeps the clickable ones in its own fields. unbind() reverses this
 * once: it clears the target's fields, removes the listeners and drops its own references. It must
 * run at most once per binding, because a second call throws.
 */
package com.mimeza.goalcountdown.goal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewGoalActivity_ViewBinding implements Unbinder {
  private NewGoalActivity target;

  /**
   * Each clickable view is held here as well as on the target, so unbind() can still reach it to
   * remove its listener after the target's fields are nulled.
   */
  private View btStartView;

  private View btLeftView;

  private View tab1View;

  private View tab2View;

  private View tab3View;

  private View btRightView;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's whole window.
   */
  public NewGoalActivity_ViewBinding(NewGoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewGoalActivity_ViewBinding(final NewGoalActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent; a
    // missing required view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.btStart, "field '_btStart' and method 'onClickStart'");
    target._btStart = view;
    btStartView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on start calls onClickStart
    // a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    target.backHome = Utils.findRequiredViewAsType(source, R.id.backHome, "field 'backHome'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btLeft, "field 'btLeft' and method 'onLeft'");
    // The view is found once and then cast, so the same instance serves both as the typed field
    // and as the click source.
    target.btLeft = Utils.castView(view, R.id.btLeft, "field 'btLeft'", RelativeLayout.class);
    btLeftView = view;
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
    target.type1 = Utils.castView(view, R.id.tab1, "field 'type1'", TextView.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'type2' and method 'clickType2'");
    target.type2 = Utils.castView(view, R.id.tab2, "field 'type2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'type3' and method 'clickType3'");
    target.type3 = Utils.castView(view, R.id.tab3, "field 'type3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType3();
      }
    });
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field '_refreshLayout1'", SmartRefreshLayout.class);
    target._refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field '_refreshLayout2'", SmartRefreshLayout.class);
    // btRight has no field on the activity; it is bound only for its click handler, so unbind()
    // clears just its listener.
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
    NewGoalActivity target = this.target;
    // A null target means unbind() already ran; failing here stops the listeners below from being
    // cleared twice on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btStart = null;
    target.backHome = null;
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

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    btStartView.setOnClickListener(null);
    btStartView = null;
    btLeftView.setOnClickListener(null);
    btLeftView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
