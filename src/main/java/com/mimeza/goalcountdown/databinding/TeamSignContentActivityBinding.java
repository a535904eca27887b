/*
 * Exposes the 22 views of the team_sign_content_activity layout as final typed fields, plus static
 * inflate and bind factories for that layout. The inflate overloads pass the layout id to
 * inflateInternal, and the bind overloads pass it to the base bind lookup. DataBindingUtil's
 * default component is used when none is given. A subclass supplies the views through the
 * protected constructor, so the fields are fixed before a factory returns. No binding variables
 * exist, so content is set on the views directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class TeamSignContentActivityBinding extends ViewDataBinding {
  /**
   * The field has the same simple name as its type. Where a name could mean either, Java reads it
   * as the field, so inside this class the widget class's static members need its qualified name.
   */
  @NonNull
  public final SexAndAge SexAndAge;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final TextView btFocus;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final LinearLayout commentHead;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final TextView identify;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llImages2;

  @NonNull
  public final TextView location;

  /**
   * SmartRefreshLayout is that library's pull-to-refresh container, typed so its listeners can be
   * set without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyPeople;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayout talkNode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  /**
   * Typed as EditText, so callers can read and change its text without a cast.
   */
  @NonNull
  public final EditText write;

  /**
   * Parameters follow ASCII name order, which is why the capitalised SexAndAge comes first.
   * llImages and llImages2 are adjacent LinearLayouts, so swapping them still compiles but binds
   * the wrong views.
   */
  protected TeamSignContentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SexAndAge SexAndAge, LinearLayout bt, RelativeLayout btBack,
      TextView btFocus, RelativeLayout btRight, LinearLayout commentHead, TextView content,
      ImageView headPic, TextView identify, LinearLayout llImages, LinearLayout llImages2,
      TextView location, SmartRefreshLayout refreshLayout, TextView replyPeople,
      RecyclerView rvList, TextView send, LinearLayout talkNode, TextView title, TextView toUser,
      TextView tvTime, TextView userName, EditText write) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.SexAndAge = SexAndAge;
    this.bt = bt;
    this.btBack = btBack;
    this.btFocus = btFocus;
    this.btRight = btRight;
    this.commentHead = commentHead;
    this.content = content;
    this.headPic = headPic;
    this.identify = identify;
    this.llImages = llImages;
    this.llImages2 = llImages2;
    this.location = location;
    this.refreshLayout = refreshLayout;
    this.replyPeople = replyPeople;
    this.rvList = rvList;
    this.send = send;
    this.talkNode = talkNode;
    this.title = title;
    this.toUser = toUser;
    this.tvTime = tvTime;
    this.userName = userName;
    this.write = write;
  }

  /**
   * parent supplies the root's layout parameters, and attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static TeamSignContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TeamSignContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TeamSignContentActivityBinding>inflateInternal(inflater, R.layout.team_sign_content_activity, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent for the root's layout_ attributes.
   */
  @NonNull
  public static TeamSignContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TeamSignContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamSignContentActivityBinding>inflateInternal(inflater, R.layout.team_sign_content_activity, null, false, component);
  }

  /**
   * view must be the root of team_sign_content_activity; nothing is inflated.
   */
  public static TeamSignContentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeamSignContentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning the binding for this layout id.
    return (TeamSignContentActivityBinding)bind(component, view, R.layout.team_sign_content_activity);
  }
}
