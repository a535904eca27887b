/*
 * Binds GoalHowToUseActivity's list and refresh layout fields from the window's decor view or a
 * given source view, and routes debounced clicks on the back button to onBack. unbind nulls the
 * fields and removes the listener, throwing IllegalStateException if called a second time.
 */
package com.mimeza.goalcountdown.goal;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoalHowToUseActivity_ViewBinding implements Unbinder {
  private GoalHowToUseActivity target;

  /**
   * The back button has no activity field, so unbind needs this reference to clear its listener.
   */
  private View btBackView;

  public GoalHowToUseActivity_ViewBinding(GoalHowToUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoalHowToUseActivity_ViewBinding(final GoalHowToUseActivity target, View source) {
    this.target = target;

    View view;
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws if btBack is missing from the layout.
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
    GoalHowToUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._refreshLayout = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
