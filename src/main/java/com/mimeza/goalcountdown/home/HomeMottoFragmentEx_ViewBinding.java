/*
 * Connects HomeMottoFragmentEx to the views under a given root. The constructor finds btBack,
 * btSubmit, viewPager, tabLayout and btRight by id and stores the first four in the fragment's
 * fields. It gives the three buttons debouncing click listeners that call onBack, onSubmit and my.
 * unbind reverses all of this and can run only once.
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

public class HomeMottoFragmentEx_ViewBinding implements Unbinder {
  private HomeMottoFragmentEx target;

  private View btBackView;

  private View btSubmitView;

  /**
   * btRight has no matching field in the fragment. This reference exists only so unbind can remove
   * its listener.
   */
  private View btRightView;

  @UiThread
  public HomeMottoFragmentEx_ViewBinding(HomeMottoFragmentEx target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The text names the field and method
    // for that error.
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
    HomeMottoFragmentEx target = this.target;
    // Clearing target before anything else makes a second unbind call fail with the exception
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target._btSubmit = null;
    target._viewPager = null;
    target._tabLayout = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
