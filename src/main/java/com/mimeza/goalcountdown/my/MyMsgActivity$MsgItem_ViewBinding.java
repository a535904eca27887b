package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

/**
 * Wires MsgItem's bound fields and the click on R.id.bt. Every view is required, so a missing id
 * throws when binding, naming the field.
 */
public class MyMsgActivity$MsgItem_ViewBinding implements Unbinder {
  private MyMsgActivity.MsgItem target;

  private View btView;

  public MyMsgActivity$MsgItem_ViewBinding(final MyMsgActivity.MsgItem target, View source) {
    this.target = target;

    View view;
    target._flagPic = Utils.findRequiredViewAsType(source, R.id.flagPic, "field '_flagPic'", ImageView.class);
    target._numbg1 = Utils.findRequiredView(source, R.id.numbg1, "field '_numbg1'");
    target._numbg2 = Utils.findRequiredView(source, R.id.numbg2, "field '_numbg2'");
    target._num = Utils.findRequiredViewAsType(source, R.id.num, "field '_num'", TextView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field '_bt' and method 'onEnterDetail'");
    target._bt = view;
    btView = view;
    // The debouncing listener drops rapid repeated clicks before calling onEnterDetail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterDetail();
      }
    });
  }

  @Override
  public void unbind() {
    MyMsgActivity.MsgItem target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._flagPic = null;
    target._numbg1 = null;
    target._numbg2 = null;
    target._num = null;
    target._title = null;
    target._content = null;
    target._bt = null;

    btView.setOnClickListener(null);
    btView = null;
  }
}
