/*
 * Connects MyModifyInfoActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view under source, assigns the activity's fields and gives
 * nine buttons a debouncing listener that forwards to onViewClicked. Every clickable view is also
 * kept here, so unbind can later clear both the activity's references and the listeners. unbind
 * may run only once.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MyModifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared.
   */
  private MyModifyInfoActivity target;

  /**
   * Kept only so unbind can detach each listener, including those on buttons that have no field on
   * the activity.
   */
  private View btLoginOutView;
  private View btSureView;
  private View btRightView;
  private View btCloseView;
  private View btHeadView;
  private View btNickView;
  private View btSexView;
  private View btLocationView;
  private View btAgeView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public MyModifyInfoActivity_ViewBinding(MyModifyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyModifyInfoActivity_ViewBinding(final MyModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not the given class. The
    // quoted description names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // For views that are both a field and a click target, the lookup and the cast are done
    // separately so that the same view is also kept for its listener.
    view = Utils.findRequiredView(source, R.id.btLoginOut, "field 'btLoginOut' and method 'onViewClicked'");
    target.btLoginOut = Utils.castView(view, R.id.btLoginOut, "field 'btLoginOut'", TextView.class);
    btLoginOutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btRight, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.btRight, "field 'btRight'", RelativeLayout.class);
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btClose, btHead, btNick, btSex, btLocation and btAge are click targets only and are assigned
    // to no activity field.
    view = Utils.findRequiredView(source, R.id.btClose, "method 'onViewClicked'");
    btCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btHead, "method 'onViewClicked'");
    btHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btNick, "method 'onViewClicked'");
    btNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSex, "method 'onViewClicked'");
    btSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLocation, "method 'onViewClicked'");
    btLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAge, "method 'onViewClicked'");
    btAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and then the listeners. A second call finds target already
   * null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyModifyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nick = null;
    target.sex = null;
    target.location = null;
    target.btLoginOut = null;
    target.btSure = null;
    target.age = null;
    target.btRight = null;

    btLoginOutView.setOnClickListener(null);
    btLoginOutView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    btCloseView.setOnClickListener(null);
    btCloseView = null;
    btHeadView.setOnClickListener(null);
    btHeadView = null;
    btNickView.setOnClickListener(null);
    btNickView = null;
    btSexView.setOnClickListener(null);
    btSexView = null;
    btLocationView.setOnClickListener(null);
    btLocationView = null;
    btAgeView.setOnClickListener(null);
    btAgeView = null;
  }
}
