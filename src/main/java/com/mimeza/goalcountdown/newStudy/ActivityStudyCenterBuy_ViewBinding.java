/*
 * Connects ActivityStudyCenterBuy's annotated fields to views found under the window's decor view.
 * It routes clicks on rlType3, btLearn, btBuy and btBack to onBuyTools, onLearn, onBuy and onBack.
 * The clicked views are kept in their own fields so unbind can detach the listeners; unbind then
 * clears target and every bound field, and throws if it runs a second time.
 */
package com.mimeza.goalcountdown.newStudy;

import android.support.annotation.CallSuper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.gongwen.marqueen.SimpleMarqueeView;

public class ActivityStudyCenterBuy_ViewBinding implements Unbinder {
  private ActivityStudyCenterBuy target;

  private View rlType3Click;

  private View btLearnClick;

  private View btBuyClick;

  private View btBackClick;

  /**
   * Binds against the activity's decor view, so setContentView must already have run or the
   * required lookups throw.
   */
  public ActivityStudyCenterBuy_ViewBinding(ActivityStudyCenterBuy target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStudyCenterBuy_ViewBinding(final ActivityStudyCenterBuy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type; the description
    // string names the field in that error.
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._buyer = Utils.findRequiredViewAsType(source, R.id.buyer, "field '_buyer'", SimpleMarqueeView.class);
    target._lessonTitle = Utils.findRequiredViewAsType(source, R.id.lessonTitle, "field '_lessonTitle'", TextView.class);
    target._lessonTip = Utils.findRequiredViewAsType(source, R.id.lessonTip, "field '_lessonTip'", TextView.class);
    target._buyNum = Utils.findRequiredViewAsType(source, R.id.buyNum, "field '_buyNum'", TextView.class);
    target._lessonIntroduce = Utils.findRequiredViewAsType(source, R.id.lessonIntroduce, "field '_lessonIntroduce'", TextView.class);
    target._jieSaoTitle = Utils.findRequiredViewAsType(source, R.id.jieSaoTitle, "field '_jieSaoTitle'", TextView.class);
    target._unBuyNode = Utils.findRequiredView(source, R.id.unBuyNode, "field '_unBuyNode'");
    target._price = Utils.findRequiredViewAsType(source, R.id.price, "field '_price'", TextView.class);
    target._priceType3 = Utils.findRequiredViewAsType(source, R.id.priceType3, "field '_priceType3'", TextView.class);
    target._rlType2 = Utils.findRequiredViewAsType(source, R.id.rlType2, "field '_rlType2'", RelativeLayout.class);
    // rlType3 is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept in rlType3Click for the listener.
    view = Utils.findRequiredView(source, R.id.rlType3, "field '_rlType3' and method 'onBuyTools'");
    target._rlType3 = Utils.castView(view, R.id.rlType3, "field '_rlType3'", RelativeLayout.class);
    rlType3Click = view;
    // A debounced listener passes on one click and drops further clicks until a reset it posts to
    // the main thread has run, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTools();
      }
    });
    target._needPoint = Utils.findRequiredViewAsType(source, R.id.needPoint, "field '_needPoint'", TextView.class);
    target._btBuyByVip = Utils.findRequiredView(source, R.id.btBuyByVip, "field '_btBuyByVip'");
    view = Utils.findRequiredView(source, R.id.btLearn, "field '_btLearn' and method 'onLearn'");
    target._btLearn = Utils.castView(view, R.id.btLearn, "field '_btLearn'", TextView.class);
    btLearnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearn();
      }
    });
    target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btBuy, "field '_btBuy' and method 'onBuy'");
    // btBuy is declared as a plain View, so no cast is needed.
    target._btBuy = view;
    btBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
    // btBack has no field; it is looked up only to attach the onBack listener.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityStudyCenterBuy target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._buyer = null;
    target._lessonTitle = null;
    target._lessonTip = null;
    target._buyNum = null;
    target._lessonIntroduce = null;
    target._jieSaoTitle = null;
    target._unBuyNode = null;
    target._price = null;
    target._priceType3 = null;
    target._rlType2 = null;
    target._rlType3 = null;
    target._needPoint = null;
    target._btBuyByVip = null;
    target._btLearn = null;
    target._webView = null;
    target._btBuy = null;

    // Detaching the listeners releases the anonymous classes that hold target, after which the
    // views no longer call into the activity.
    rlType3Click.setOnClickListener(null);
    rlType3Click = null;
    btLearnClick.setOnClickListener(null);
    btLearnClick = null;
    btBuyClick.setOnClickListener(null);
    btBuyClick = null;
    btBackClick.setOnClickListener(null);
    btBackClick = null;
  }
}
