/*
 * Copies the four row views of a motto holder into its fields when the binding is made, and clears
 * them on unbind; after that the binding cannot be used again.
 */
package com.mimeza.goalcountdown.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

/**
 * Binds a row of the user's own mottos: its text, time and the edit and use buttons.
 */
public class HomeMottoMyAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set. It becomes null once unbind has run, which marks the binding
   * as spent.
   */
  private HomeMottoMyAdapter.MyHolder target;

  @UiThread
  public HomeMottoMyAdapter$MyHolder_ViewBinding(HomeMottoMyAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without the id fails here instead of leaving a null
    // field.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.btEdit, "field 'btEdit'", TextView.class);
    target.btUse = Utils.findRequiredViewAsType(source, R.id.btUse, "field 'btUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMottoMyAdapter.MyHolder target = this.target;
    // A second unbind call lands here and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.time = null;
    target.btEdit = null;
    target.btUse = null;
  }
}
