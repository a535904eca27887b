/*
 * Exposes the ten views of the team_make_plan_activity layout as final typed fields and provides
 * static inflate and bind factories for it. The inflate overloads pass the layout id to
 * inflateInternal, and the bind overloads pass it to the base bind lookup. When none is given,
 * DataBindingUtil's default component is filled in. A subclass finds the views and supplies them
 * through the protected constructor, so every field is set before a factory returns.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class TeamMakePlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPlan;

  @NonNull
  public final RelativeLayout backHome;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btnModifyClassify;

  /**
   * Filled from the view whose layout id is class_Setting; the field name has no underscore.
   */
  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final LinearLayout llPlanItem;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow ASCII name order; five of them are TextView, so swapped arguments still
   * compile but bind the wrong views.
   */
  protected TeamMakePlanActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPlan, RelativeLayout backHome, TextView btLeft,
      TextView btnModifyClassify, ImageView classSetting, TextView deleteAll, LinearLayout llPlanItem,
      RecyclerView recyclerViewPlan, RelativeLayout top, TextView tvTitle) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlan = addPlan;
    this.backHome = backHome;
    this.btLeft = btLeft;
    this.btnModifyClassify = btnModifyClassify;
    this.classSetting = classSetting;
    this.deleteAll = deleteAll;
    this.llPlanItem = llPlanItem;
    this.recyclerViewPlan = recyclerViewPlan;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  /**
   * parent provides the root's layout parameters, and attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static TeamMakePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TeamMakePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TeamMakePlanActivityBinding>inflateInternal(inflater, R.layout.team_make_plan_activity, parent, attachToParent, component);
  }

  @NonNull
  public static TeamMakePlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TeamMakePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamMakePlanActivityBinding>inflateInternal(inflater, R.layout.team_make_plan_activity, null, false, component);
  }

  /**
   * view must be the root of team_make_plan_activity; nothing is inflated.
   */
  public static TeamMakePlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeamMakePlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning the binding for this layout id.
    return (TeamMakePlanActivityBinding)bind(component, view, R.layout.team_make_plan_activity);
  }
}
