/*
 * Wires the result activity's view fields and click handlers to views under a given root, and
 * undoes that wiring in unbind. Each lookup is a required one and throws when the id is missing or
 * the view has the wrong type. Click listeners are DebouncingOnClickListener instances, which drop
 * a click that comes right after another. The button views are kept in fields so that unbind can
 * detach their listeners.
 */
package com.mimeza.goalcountdown.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class ActivitySelfEvaluationResultHld_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ActivitySelfEvaluationResultHld target;

  private View btOpenXqView;

  private View btBackView;

  private View btOpenXq2View;

  private View btRetestView;

  /**
   * Searches the whole window through the decor view, so the activity must have set its content
   * view first.
   */
  public ActivitySelfEvaluationResultHld_ViewBinding(ActivitySelfEvaluationResultHld target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySelfEvaluationResultHld_ViewBinding(final ActivitySelfEvaluationResultHld target,
      View source) {
    this.target = target;

    View view;
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field '_headBarTitle'", TextView.class);
    target._scoreTitle1 = Utils.findRequiredViewAsType(source, R.id.scoreTitle1, "field '_scoreTitle1'", TextView.class);
    target._scoreTitle2 = Utils.findRequiredViewAsType(source, R.id.scoreTitle2, "field '_scoreTitle2'", TextView.class);
    target._textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field '_textScore'", TextView.class);
    target._xqShow = Utils.findRequiredViewAsType(source, R.id.xqShow, "field '_xqShow'", LinearLayout.class);
    target._xqData = Utils.findRequiredViewAsType(source, R.id.xqData, "field '_xqData'", LinearLayout.class);
    // One lookup serves both the _btOpenXq field and its click handler. btOpenXq2 gets only a
    // handler.
    view = Utils.findRequiredView(source, R.id.btOpenXq, "field '_btOpenXq' and method 'openDetail'");
    target._btOpenXq = Utils.castView(view, R.id.btOpenXq, "field '_btOpenXq'", ImageView.class);
    btOpenXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btOpenXq2, "method 'openDetail'");
    btOpenXq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRetest, "method 'reTest'");
    btRetestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTest();
      }
    });
    // List order maps index 0 to score1_1 through index 5 to score6_1. The activity's row loop
    // relies on this order.
    target._score1 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.score1_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score2_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score3_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score4_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score5_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score6_1, "field '_score1'", TextView.class));
    target._score2 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.score1_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score2_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score3_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score4_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score5_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score6_2, "field '_score2'", ProgressBar.class));
  }

  @Override
  public void unbind() {
    ActivitySelfEvaluationResultHld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target._scoreTitle1 = null;
    target._scoreTitle2 = null;
    target._textScore = null;
    target._xqShow = null;
    target._xqData = null;
    target._btOpenXq = null;
    target._score1 = null;
    target._score2 = null;

    // Detaching the listeners stops a later click from calling into the released activity.
    btOpenXqView.setOnClickListener(null);
    btOpenXqView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btOpenXq2View.setOnClickListener(null);
    btOpenXq2View = null;
    btRetestView.setOnClickListener(null);
    btRetestView = null;
  }
}
