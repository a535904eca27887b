/*
 * Fills four fields of a balance-detail row holder from the row view, each lookup required, and
 * nulls them on unbind. A second unbind throws because the target is already cleared.
 */
package com.mimeza.goalcountdown.my;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MyBalanceDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private MyBalanceDetailAdapter.MyHolder target;

  @UiThread
  public MyBalanceDetailAdapter$MyHolder_ViewBinding(MyBalanceDetailAdapter.MyHolder target, View source) {
    this.target = target;

    // MyCashDetailAdapter's own holder looks up this same flagPic id and hides it.
    target.flagPic = Utils.findRequiredViewAsType(source, R.id.flagPic, "field 'flagPic'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBalanceDetailAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flagPic = null;
    target.tip = null;
    target.num = null;
    target.time = null;
  }
}
