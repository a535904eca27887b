/*
 * Binds a GoalFragment to a given root view: it looks up the start button, list and refresh layout
 * into the fragment's fields and attaches debounced click listeners for onClickStart, onRight and
 * onLeft. Unlike the activity binding it offers only the two-argument constructor, so the caller
 * must supply the source view. unbind clears the fields and listeners and throws if called twice.
 */
package com.mimeza.goalcountdown.goal;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoalFragment_ViewBinding implements Unbinder {
  private GoalFragment target;

  private View btStartView;
  private View btRightView;
  /**
   * btRight and btLeft have click handlers but no fragment field, so these references are what
   * unbind uses to remove their listeners.
   */
  private View btLeftView;

  public GoalFragment_ViewBinding(final GoalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btStart, "field '_btStart' and method 'onClickStart'");
    target._btStart = view;
    btStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onRight'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
    // findRequiredView throws if btLeft is absent from the layout, naming onLeft in its message.
    view = Utils.findRequiredView(source, R.id.btLeft, "method 'onLeft'");
    btLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeft();
      }
    });
  }

  @Override
  public void unbind() {
    GoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind stop at the check above.
    this.target = null;

    target._btStart = null;
    target._recyclerView = null;
    target._refreshLayout = null;

    btStartView.setOnClickListener(null);
    btStartView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    btLeftView.setOnClickListener(null);
    btLeftView = null;
  }
}
