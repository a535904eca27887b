/*
 * Connects MyBalanceDetailActivity to its layout by storing the list, refresh layout and two title
 * views in the activity's fields. Clicks on the titles go to onChangePage(View), and clicks on
 * btBack go to onViewClicked(). unbind nulls those fields, removes the three listeners and throws
 * if called twice.
 */
package com.mimeza.goalcountdown.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBalanceDetailActivity_ViewBinding implements Unbinder {
  private MyBalanceDetailActivity target;

  private View title1Click;

  private View title2Click;

  private View btBackClick;

  public MyBalanceDetailActivity_ViewBinding(MyBalanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout that lacks any of these ids, or gives one another view
   * type, fails here with an error naming the quoted field or method.
   */
  public MyBalanceDetailActivity_ViewBinding(MyBalanceDetailActivity target, View source) {
    this.target = target;

    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    View view;
    // Both titles share onChangePage, which tells them apart by the id of the passed view.
    view = Utils.findRequiredView(source, R.id.title1, "field '_title1' and method 'onChangePage'");
    target._title1 = Utils.castView(view, R.id.title1, "field '_title1'", TextView.class);
    title1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2, "field '_title2' and method 'onChangePage'");
    target._title2 = Utils.castView(view, R.id.title2, "field '_title2'", TextView.class);
    title2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePage(p0);
      }
    });
    // The back button gets no field, and its listener drops the view argument because
    // onViewClicked takes none.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onViewClicked'");
    btBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._refreshLayout = null;
    target._title1 = null;
    target._title2 = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    title1Click.setOnClickListener(null);
    title1Click = null;
    title2Click.setOnClickListener(null);
    title2Click = null;
    btBackClick.setOnClickListener(null);
    btBackClick = null;
  }
}
