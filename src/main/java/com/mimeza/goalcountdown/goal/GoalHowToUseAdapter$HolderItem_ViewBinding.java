/*
 * Binds one help-list row: the content TextView goes into the holder's field, and a debounced
 * click on the show-url button calls the holder's show method. unbind clears both and throws if
 * called again.
 */
package com.mimeza.goalcountdown.goal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class GoalHowToUseAdapter$HolderItem_ViewBinding implements Unbinder {
  private GoalHowToUseAdapter.HolderItem target;

  private View btShowUrlView;

  public GoalHowToUseAdapter$HolderItem_ViewBinding(final GoalHowToUseAdapter.HolderItem target, View source) {
    this.target = target;

    View view;
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    // If btShowUrl is missing from the row layout, findRequiredView throws with show named in the
    // message.
    view = Utils.findRequiredView(source, R.id.btShowUrl, "method 'show'");
    btShowUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
  }

  @Override
  public void unbind() {
    GoalHowToUseAdapter.HolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check.
    this.target = null;

    target._content = null;

    btShowUrlView.setOnClickListener(null);
    btShowUrlView = null;
  }
}
