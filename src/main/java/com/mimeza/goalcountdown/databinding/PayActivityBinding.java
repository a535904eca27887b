/*
 * Gives typed access to the views of the pay_activity layout through eight public final fields.
 * The static inflate overloads create the hierarchy through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an already inflated view; both are keyed by R.layout.pay_activity. The
 * constructor assigns each view once, so the fields stay fixed for the life of the binding.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class PayActivityBinding extends ViewDataBinding {
  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout payNodeZfb;

  @NonNull
  public final RelativeLayout rlT4;

  /**
   * The four type views and line4 are plain View, so only View methods such as setVisibility or
   * setOnClickListener can be used on them without a cast.
   */
  @NonNull
  public final View type1;

  @NonNull
  public final View type2;

  @NonNull
  public final View type3;

  @NonNull
  public final View type4;

  @NonNull
  public final TextView yue;

  /**
   * The views arrive in alphabetical field order, matching the declarations above, and are stored
   * unchanged.
   */
  protected PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line4, RelativeLayout payNodeZfb, RelativeLayout rlT4, View type1, View type2,
      View type3, View type4, TextView yue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line4 = line4;
    this.payNodeZfb = payNodeZfb;
    this.rlT4 = rlT4;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.yue = yue;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached for the
    // caller to place.
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, null, false, component);
  }

  public static PayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the pay_activity binding class, which is why the result can be cast to
    // this type.
    return (PayActivityBinding)bind(component, view, R.layout.pay_activity);
  }
}
