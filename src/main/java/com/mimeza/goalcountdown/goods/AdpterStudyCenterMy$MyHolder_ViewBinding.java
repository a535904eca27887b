/*
 * Binds a purchase row: the constructor looks up four views in the row and stores them in the
 * holder's fields. Each lookup fails with that field's name if the id is missing or has a
 * different type. unbind clears all four fields and drops the holder.
 */
package com.mimeza.goalcountdown.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

/**
 * Binds a purchase row's picture, title, button and tip.
 */
public class AdpterStudyCenterMy$MyHolder_ViewBinding implements Unbinder {
  private AdpterStudyCenterMy.MyHolder target;

  public AdpterStudyCenterMy$MyHolder_ViewBinding(AdpterStudyCenterMy.MyHolder target, View source) {
    this.target = target;

    target._pic = Utils.findRequiredViewAsType(source, R.id.pic, "field '_pic'", ImageView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._btLearn = Utils.findRequiredViewAsType(source, R.id.bt_learn, "field '_btLearn'", TextView.class);
    target._tip = Utils.findRequiredViewAsType(source, R.id.tip, "field '_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpterStudyCenterMy.MyHolder target = this.target;
    // A second unbind throws, because the holder reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._pic = null;
    target._title = null;
    target._btLearn = null;
    target._tip = null;
  }
}
