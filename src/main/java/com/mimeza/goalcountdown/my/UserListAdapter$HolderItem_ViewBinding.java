/*
 * Butter Knife view binding for one user list row holder. The constructor finds six child views of
 * the row by id and stores them in the holder's fields, and unbind clears those fields again. Each
 * lookup goes through Utils.findRequiredView or findRequiredViewAsType, which fail when the view
 * is missing or, for the typed calls, is of another class.
 */
package com.mimeza.goalcountdown.my;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public class UserListAdapter$HolderItem_ViewBinding implements Unbinder {
  private UserListAdapter.HolderItem target;

  @UiThread
  public UserListAdapter$HolderItem_ViewBinding(UserListAdapter.HolderItem target, View source) {
    this.target = target;

    target._btInfo = Utils.findRequiredView(source, R.id._btInfo, "field '_btInfo'");
    target._icon = Utils.findRequiredViewAsType(source, R.id._icon, "field '_icon'", ImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id._name, "field '_name'", NameAndFlag.class);
    target._sex = Utils.findRequiredViewAsType(source, R.id._sex, "field '_sex'", SexAndAge.class);
    target._location = Utils.findRequiredViewAsType(source, R.id._location, "field '_location'", TextView.class);
    target.signNew = Utils.findRequiredViewAsType(source, R.id.signNew, "field 'signNew'", TextView.class);
  }

  @Override
  public void unbind() {
    UserListAdapter.HolderItem target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btInfo = null;
    target._icon = null;
    target._name = null;
    target._sex = null;
    target._location = null;
    target.signNew = null;
  }
}
