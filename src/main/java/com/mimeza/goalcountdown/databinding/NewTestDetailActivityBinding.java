/*
 * Gives typed access to the views of the new_test_detail_activity layout, the largest here with 27
 * fields. The static inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view; both are keyed by
 * R.layout.new_test_detail_activity. The constructor assigns each view to its public final field,
 * in the same alphabetical order as the field declarations. Callers fill the two RecyclerViews and
 * the two WebViews and show or hide the linear groups through these fields.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class NewTestDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final TextView btFreeResult;

  @NonNull
  public final TextView btResult;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btTest;

  @NonNull
  public final TextView btTestFree;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView buyVip;

  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final TextView enbg;

  @NonNull
  public final TextView enbg1;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final TextView ivXindong;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llFloatBtn;

  /**
   * llKong is typed as plain View, unlike the other ll fields, which are LinearLayouts, so
   * LinearLayout methods on it need a cast.
   */
  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final View llKong;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Both lists need their own adapter and layout manager before they show items.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTestContent;

  @NonNull
  public final TextView testPrice;

  @NonNull
  public final TextView title;

  /**
   * Typed as WebView, so content goes in through WebView methods such as loadUrl or
   * loadDataWithBaseURL, not through setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final WebView tvContentFree;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvXinDong;

  /**
   * The 27 view parameters line up one to one with the fields above. The subclass supplies them
   * from the slots of its id map, so the order here and the casts there must change together.
   */
  protected NewTestDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btBack, TextView btFreeResult, TextView btResult,
      RelativeLayout btRight, TextView btTest, TextView btTestFree, TextView btnBuy,
      TextView buyVip, ImageView classSetting, TextView enbg, TextView enbg1, ImageView ivBG,
      TextView ivXindong, LinearLayout llBottom, LinearLayout llCost, LinearLayout llFloatBtn,
      LinearLayout llFree, View llKong, LinearLayout llLike, RecyclerView rvRecommend,
      RecyclerView rvTestContent, TextView testPrice, TextView title, WebView tvContent,
      WebView tvContentFree, TextView tvTip, TextView tvXinDong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btFreeResult = btFreeResult;
    this.btResult = btResult;
    this.btRight = btRight;
    this.btTest = btTest;
    this.btTestFree = btTestFree;
    this.btnBuy = btnBuy;
    this.buyVip = buyVip;
    this.classSetting = classSetting;
    this.enbg = enbg;
    this.enbg1 = enbg1;
    this.ivBG = ivBG;
    this.ivXindong = ivXindong;
    this.llBottom = llBottom;
    this.llCost = llCost;
    this.llFloatBtn = llFloatBtn;
    this.llFree = llFree;
    this.llKong = llKong;
    this.llLike = llLike;
    this.rvRecommend = rvRecommend;
    this.rvTestContent = rvTestContent;
    this.testPrice = testPrice;
    this.title = title;
    this.tvContent = tvContent;
    this.tvContentFree = tvContentFree;
    this.tvTip = tvTip;
    this.tvXinDong = tvXinDong;
  }

  @NonNull
  public static NewTestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewTestDetailActivityBinding>inflateInternal(inflater, R.layout.new_test_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewTestDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewTestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no layout parameters from a
    // parent until the caller adds it.
    return ViewDataBinding.<NewTestDetailActivityBinding>inflateInternal(inflater, R.layout.new_test_detail_activity, null, false, component);
  }

  public static NewTestDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewTestDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.new_test_detail_activity, so the lookup returns that layout's subclass and
    // the cast holds for views from that layout.
    return (NewTestDetailActivityBinding)bind(component, view, R.layout.new_test_detail_activity);
  }
}
