/*
 * Gives typed access to the views of the new_test_activity layout. The inflate overloads create
 * the hierarchy through ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated view; both are keyed by R.layout.new_test_activity. The constructor stores each view
 * with an id in a public final field, which callers then use to attach adapters and listeners.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btnToLast;

  /**
   * Filled from the view with id R.id.class_Setting, as the subclass's id map shows, so renaming
   * that id in the layout changes this field's name.
   */
  @NonNull
  public final ImageView classSetting;

  /**
   * A CardView from the v7 support library, not the androidx one, so code that touches it must
   * import the support class.
   */
  @NonNull
  public final CardView cvShow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both lists are RecyclerViews, so each needs its own adapter and layout manager before it shows
   * items.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * The views arrive in field order; the subclass maps each one from the slot given to its id.
   */
  protected NewTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btBack, RelativeLayout btRight, TextView btnToLast, ImageView classSetting,
      CardView cvShow, ImageView ivClose, SmartRefreshLayout refreshLayout, RecyclerView rvChild,
      RecyclerView rvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRight = btRight;
    this.btnToLast = btnToLast;
    this.classSetting = classSetting;
    this.cvShow = cvShow;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvChild = rvChild;
    this.rvTitle = rvTitle;
  }

  @NonNull
  public static NewTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewTestActivityBinding>inflateInternal(inflater, R.layout.new_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<NewTestActivityBinding>inflateInternal(inflater, R.layout.new_test_activity, null, false, component);
  }

  public static NewTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the lookup return the subclass for new_test_activity, so the cast holds
    // for views inflated from that layout.
    return (NewTestActivityBinding)bind(component, view, R.layout.new_test_activity);
  }
}
