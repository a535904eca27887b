/*
 * Connects a PlanContentLineItem to its inflated views. The constructor looks up the level and
 * levelChose images and the content text by id, stores them in the item's fields, and sends
 * debounced clicks on the btContent view to onViewClicked. unbind may run only once. It nulls
 * those fields and detaches the click listener, and a second call throws IllegalStateException.
 */
package com.mimeza.goalcountdown.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanContentLineItem_ViewBinding implements Unbinder {
  private PlanContentLineItem target;

  private View btContent;

  @UiThread
  public PlanContentLineItem_ViewBinding(PlanContentLineItem target) {
    // The item itself is the view root, so its layout must already be inflated before this
    // constructor runs.
    this(target, target);
  }

  @UiThread
  public PlanContentLineItem_ViewBinding(final PlanContentLineItem target, View source) {
    this.target = target;

    // If the id is missing or has another view type, findRequiredViewAsType throws with the quoted
    // field name, so a layout change shows up at bind time.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
    target.levelChose = Utils.findRequiredViewAsType(source, R.id.levelChose, "field 'levelChose'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btContent, "method 'onViewClicked'");
    btContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanContentLineItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level = null;
    target.levelChose = null;
    target.content = null;

    btContent.setOnClickListener(null);
    btContent = null;
  }
}
