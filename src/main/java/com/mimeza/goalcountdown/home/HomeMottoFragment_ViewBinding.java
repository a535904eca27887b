/*
 * Links HomeMottoFragment to the views under a root view. btBack, btSubmit, viewPager and
 * tabLayout are found by id and stored in the fragment's fields. The btBack, btSubmit and btRight
 * buttons get debouncing listeners calling onBack, onSubmit and my. unbind undoes everything and
 * is allowed just once.
 */
package com.mimeza.goalcountdown.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeMottoFragment_ViewBinding implements Unbinder {
  private HomeMottoFragment target;

  private View btBackView;

  private View btSubmitView;

  /**
   * Kept only for unbind, since btRight is bound to the method my and to no field.
   */
  private View btRightView;

  @UiThread
  public HomeMottoFragment_ViewBinding(HomeMottoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btBack, "field 'btBack' and method 'onBack'");
    target.btBack = view;
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "field '_btSubmit' and method 'onSubmit'");
    target._btSubmit = view;
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    // findRequiredViewAsType also casts to the given class. An id on a widget of another type
    // fails here, with an error naming the field.
    target._viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_viewPager'", ViewPager.class);
    target._tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field '_tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btRight, "method 'my'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMottoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target._btSubmit = null;
    target._viewPager = null;
    target._tabLayout = null;

    // The listeners are removed so the button views stop referring to the fragment after unbind.
    btBackView.setOnClickListener(null);
    btBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
