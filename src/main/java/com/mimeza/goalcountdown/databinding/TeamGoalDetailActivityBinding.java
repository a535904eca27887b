/*
 * Exposes the views of the team_goal_detail_activity layout as final typed fields and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Each factory ends in ViewDataBinding: the inflate overloads pass
 * R.layout.team_goal_detail_activity to inflateInternal, and the bind overloads pass it to the
 * base bind lookup. When the caller gives no component, DataBindingUtil's default component is
 * filled in. The class is abstract; a subclass finds the views and hands them to the protected
 * constructor, so the fields are set before any factory returns.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Declares view fields and factories only, with no binding variables or setters, so any content
 * shown in these views is set on the fields directly.
 */
public abstract class TeamGoalDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriend;

  @NonNull
  public final ImageView bigBg;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final CardView cvPlan;

  /**
   * GifImageView comes from the android-gif-drawable library; the view at this id must be of that
   * class, because the subclass casts it before passing it in.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final TextView joinTeam;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout makePlan;

  @NonNull
  public final TextView noMoMo;

  @NonNull
  public final TextView planEmpty;

  @NonNull
  public final TextView preDayNum;

  @NonNull
  public final TextView preTime;

  @NonNull
  public final LinearLayout prepareView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the library of that name; typing it
   * here lets callers attach its listeners without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView restNum;

  @NonNull
  public final TextView runDayNum;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout startView;

  @NonNull
  public final TextView teamContent;

  @NonNull
  public final TextView teamState;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final LinearLayout textBg;

  @NonNull
  public final TextView tipShowContent;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final LinearLayout type2;

  @NonNull
  public final LinearLayout type3;

  /**
   * The three typeBg fields are plain View, so only View methods such as visibility or background
   * are reachable without a cast.
   */
  @NonNull
  public final View typeBg1;

  @NonNull
  public final View typeBg2;

  @NonNull
  public final View typeBg3;

  @NonNull
  public final TextView typeText1;

  @NonNull
  public final TextView typeText2;

  @NonNull
  public final TextView typeText3;

  /**
   * Parameters follow the fields in ASCII name order, not layout order. Most are TextView or
   * LinearLayout, so two swapped arguments still compile but bind the wrong views; subclasses must
   * match this order exactly.
   */
  protected TeamGoalDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriend, ImageView bigBg, LinearLayout bt, RelativeLayout btBack,
      RelativeLayout btRight, TextView btStart, CardView cvPlan, GifImageView gifView,
      TextView inviteFriend, TextView joinTeam, LinearLayout llImages, LinearLayout makePlan,
      TextView noMoMo, TextView planEmpty, TextView preDayNum, TextView preTime,
      LinearLayout prepareView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView restNum, TextView runDayNum, TextView runTime, RecyclerView rvPlan,
      TextView startTime, LinearLayout startView, TextView teamContent, TextView teamState,
      TextView teamTitle, LinearLayout textBg, TextView tipShowContent, TextView title2,
      LinearLayout type1, LinearLayout type2, LinearLayout type3, View typeBg1, View typeBg2,
      View typeBg3, TextView typeText1, TextView typeText2, TextView typeText3) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass for
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.bigBg = bigBg;
    this.bt = bt;
    this.btBack = btBack;
    this.btRight = btRight;
    this.btStart = btStart;
    this.cvPlan = cvPlan;
    this.gifView = gifView;
    this.inviteFriend = inviteFriend;
    this.joinTeam = joinTeam;
    this.llImages = llImages;
    this.makePlan = makePlan;
    this.noMoMo = noMoMo;
    this.planEmpty = planEmpty;
    this.preDayNum = preDayNum;
    this.preTime = preTime;
    this.prepareView = prepareView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.restNum = restNum;
    this.runDayNum = runDayNum;
    this.runTime = runTime;
    this.rvPlan = rvPlan;
    this.startTime = startTime;
    this.startView = startView;
    this.teamContent = teamContent;
    this.teamState = teamState;
    this.teamTitle = teamTitle;
    this.textBg = textBg;
    this.tipShowContent = tipShowContent;
    this.title2 = title2;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.typeBg1 = typeBg1;
    this.typeBg2 = typeBg2;
    this.typeBg3 = typeBg3;
    this.typeText1 = typeText1;
    this.typeText2 = typeText2;
    this.typeText3 = typeText3;
  }

  /**
   * Inflates with the default component; as with LayoutInflater, parent supplies the root's layout
   * parameters and attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static TeamGoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TeamGoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id decides what inflateInternal builds; the type argument only declares the
    // expected result type.
    return ViewDataBinding.<TeamGoalDetailActivityBinding>inflateInternal(inflater, R.layout.team_goal_detail_activity, parent, attachToParent, component);
  }

  /**
   * No parent is used, so the root is created detached and its layout_ attributes have nothing to
   * resolve against until it is added somewhere.
   */
  @NonNull
  public static TeamGoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TeamGoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamGoalDetailActivityBinding>inflateInternal(inflater, R.layout.team_goal_detail_activity, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of team_goal_detail_activity; nothing is
   * inflated.
   */
  public static TeamGoalDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeamGoalDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or builds the binding for this layout id; the cast relies on that id
    // mapping to this type.
    return (TeamGoalDetailActivityBinding)bind(component, view, R.layout.team_goal_detail_activity);
  }
}
