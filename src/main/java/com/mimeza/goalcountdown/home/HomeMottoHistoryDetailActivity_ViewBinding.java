/*
 * Connects a HomeMottoHistoryDetailActivity to its layout. The constructor finds the title, the
 * list and the head view by id and stores them in the activity's fields. It then wires the back
 * and submit buttons to onBack and onSubmit through debouncing click listeners. unbind reverses
 * all of this and can run only once.
 */
package com.mimeza.goalcountdown.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeMottoHistoryDetailActivity_ViewBinding implements Unbinder {
  private HomeMottoHistoryDetailActivity target;

  private View btBackView;
  private View btSubmitView;

  /**
   * Binds against the activity's window decor view, so the layout holding these ids must already
   * be set, or the required lookups throw.
   */
  public HomeMottoHistoryDetailActivity_ViewBinding(HomeMottoHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMottoHistoryDetailActivity_ViewBinding(final HomeMottoHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._mottoHead = Utils.findRequiredViewAsType(source, R.id.headItem, "field '_mottoHead'", MottoHead.class);
    // The button views are kept in fields so unbind can detach their listeners later; the
    // debouncing listener ignores clicks that follow one another too closely.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onSubmit'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMottoHistoryDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._recyclerView = null;
    target._mottoHead = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
