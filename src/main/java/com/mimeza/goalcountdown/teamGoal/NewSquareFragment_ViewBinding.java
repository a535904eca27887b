/*
 * Connects a NewSquareFragment to its layout. The constructor looks up five views by id and stores
 * them in the fragment's fields, throwing if any is absent or of the wrong type, and unbind clears
 * those fields. None of these views get listeners here; the fragment attaches its own in init.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class NewSquareFragment_ViewBinding implements Unbinder {
  private NewSquareFragment target;

  public NewSquareFragment_ViewBinding(NewSquareFragment target, View source) {
    this.target = target;

    target._tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field '_tabLayout'", TabLayout.class);
    target._viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_viewPager'", ViewPager.class);
    target._search = Utils.findRequiredViewAsType(source, R.id.search_item, "field '_search'", RelativeLayout.class);
    target._btRight = Utils.findRequiredViewAsType(source, R.id.btRight, "field '_btRight'", RelativeLayout.class);
    target._btStart = Utils.findRequiredViewAsType(source, R.id.btStart, "field '_btStart'", ImageView.class);
  }

  /**
   * Clearing target first makes a second call throw "Bindings already cleared."; the views
   * themselves remain in the layout.
   */
  @Override
  public void unbind() {
    NewSquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tabLayout = null;
    target._viewPager = null;
    target._search = null;
    target._btRight = null;
    target._btStart = null;
  }
}
