/*
 * Binds UserListActivity's views by id. The constructor looks up the list, refresh layout and
 * title into the activity's fields, and wires the back button to onBack through a debouncing click
 * listener. unbind reverses this and may run only once, because the cleared target makes a second
 * call throw.
 */
package com.mimeza.goalcountdown.my;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserListActivity_ViewBinding implements Unbinder {
  private UserListActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view2131296383;

  @UiThread
  public UserListActivity_ViewBinding(UserListActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserListActivity_ViewBinding(final UserListActivity target, View source) {
    this.target = target;

    View view;
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field '_centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._refreshLayout = null;
    target._centerTitle = null;

    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
