/*
 * Gives typed access to the views of the new_study_fragment layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.new_study_fragment, so callers always get this type back. The constructor stores each
 * view that has an id in a public final field. Those fields are never reassigned, so a caller can
 * keep the binding and read its views for as long as the inflated hierarchy lives.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class NewStudyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backHome;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btMore2;

  @NonNull
  public final TextView btnModifyClassify;

  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final LinearLayout good2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four tab fields are typed as plain View, so only View methods such as setOnClickListener
   * can be used on them without a cast.
   */
  @NonNull
  public final View tabCareerPlanning;

  @NonNull
  public final View tabStudyGays;

  @NonNull
  public final View tabStudyMethod;

  @NonNull
  public final View tabStudyViews;

  /**
   * Takes the views in field order, not in layout order; the subclass picks each one out of its
   * bindings array by the slot that view's id was given. A new field therefore needs a parameter
   * here and a matching cast there.
   */
  protected NewStudyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backHome, Banner banner, TextView btLeft, TextView btMore2,
      TextView btnModifyClassify, ImageView classSetting, LinearLayout good2,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View tabCareerPlanning,
      View tabStudyGays, View tabStudyMethod, View tabStudyViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.banner = banner;
    this.btLeft = btLeft;
    this.btMore2 = btMore2;
    this.btnModifyClassify = btnModifyClassify;
    this.classSetting = classSetting;
    this.good2 = good2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabCareerPlanning = tabCareerPlanning;
    this.tabStudyGays = tabStudyGays;
    this.tabStudyMethod = tabStudyMethod;
    this.tabStudyViews = tabStudyViews;
  }

  @NonNull
  public static NewStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewStudyFragmentBinding>inflateInternal(inflater, R.layout.new_study_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewStudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, so the caller must
    // add it, for example by returning it from onCreateView.
    return ViewDataBinding.<NewStudyFragmentBinding>inflateInternal(inflater, R.layout.new_study_fragment, null, false, component);
  }

  public static NewStudyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewStudyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.new_study_fragment, whose binding
    // class extends this one.
    return (NewStudyFragmentBinding)bind(component, view, R.layout.new_study_fragment);
  }
}
