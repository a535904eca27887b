/*
 * Connects a PlanContentWidget to its views by id and sends debounced clicks to its handlers. The
 * title view both fills _title and calls onEdit, btTitle calls onClickTitle, and btShare calls
 * share. The three clickable views are kept so unbind can remove their listeners. unbind may run
 * only once and throws IllegalStateException if the bindings were already cleared.
 */
package com.mimeza.goalcountdown.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanContentWidget_ViewBinding implements Unbinder {
  private PlanContentWidget target;

  private View title;
  private View btTitle;
  private View btShare;

  @UiThread
  public PlanContentWidget_ViewBinding(PlanContentWidget target) {
    this(target, target);
  }

  @UiThread
  public PlanContentWidget_ViewBinding(final PlanContentWidget target, View source) {
    this.target = target;

    View view;
    // The title view is both a field and a click target, so it is found once and then cast.
    // castView fails with the quoted field name if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.title, "field '_title' and method 'onEdit'");
    target._title = Utils.castView(view, R.id.title, "field '_title'", TextView.class);
    title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEdit();
      }
    });
    // _titleChosePic, _upNode and _downNode are plain Views, so they get no type check.
    target._titleChosePic = Utils.findRequiredView(source, R.id.levelChose, "field '_titleChosePic'");
    target._repeatFlag = Utils.findRequiredViewAsType(source, R.id.repeatFlag, "field '_repeatFlag'", ImageView.class);
    target._upNode = Utils.findRequiredView(source, R.id.upNode, "field '_upNode'");
    target._downNode = Utils.findRequiredView(source, R.id.downNode, "field '_downNode'");
    target._contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field '_contentList'", LinearLayout.class);
    View titleButton;
    titleButton = Utils.findRequiredView(source, R.id.btTitle, "method 'onClickTitle'");
    btTitle = titleButton;
    titleButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTitle();
      }
    });
    View shareButton;
    shareButton = Utils.findRequiredView(source, R.id.btShare, "method 'share'");
    btShare = shareButton;
    shareButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the method still clear the widget's
    // fields after marking the binding as released.
    PlanContentWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._titleChosePic = null;
    target._repeatFlag = null;
    target._upNode = null;
    target._downNode = null;
    target._contentList = null;

    title.setOnClickListener(null);
    title = null;
    btTitle.setOnClickListener(null);
    btTitle = null;
    btShare.setOnClickListener(null);
    btShare = null;
  }
}
