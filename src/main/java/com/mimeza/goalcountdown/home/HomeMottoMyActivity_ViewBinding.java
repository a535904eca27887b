/*
 * Connects a HomeMottoMyActivity to its layout. The list and the refresh layout are found by id
 * and stored in the activity's fields. The back button calls onBack through a debouncing listener.
 * unbind clears both fields and the listener, and it throws if called a second time.
 */
package com.mimeza.goalcountdown.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeMottoMyActivity_ViewBinding implements Unbinder {
  private HomeMottoMyActivity target;

  private View btBackView;

  public HomeMottoMyActivity_ViewBinding(HomeMottoMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids makes the constructor throw.
   */
  public HomeMottoMyActivity_ViewBinding(final HomeMottoMyActivity target, View source) {
    this.target = target;

    View view;
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMottoMyActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._refreshLayout = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
