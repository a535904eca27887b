/*
 * Binds a header row: the constructor looks up text_title in the row view and stores it as the
 * holder's _title, and unbind clears that field and drops the holder.
 */
package com.mimeza.goalcountdown.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

/**
 * Binds a header row's title.
 */
public class AdpterStudyCenterMy$HolderTile_ViewBinding implements Unbinder {
  private AdpterStudyCenterMy.HolderTile target;

  public AdpterStudyCenterMy$HolderTile_ViewBinding(AdpterStudyCenterMy.HolderTile target, View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.text_title, "field '_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpterStudyCenterMy.HolderTile target = this.target;
    // A second unbind throws, because the holder reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
  }
}
