/*
 * Connects the result screen's layout to ActivitySelfEvaluationResultMbti. The constructor looks
 * up each view by id, stores it in the activity's fields, and attaches debounced click listeners
 * that call the activity's handlers. Each detail section has two clickable views, the icon
 * btOpenXqN and a separate btShowXqN, and both go to the same openDetailN, so either one toggles
 * the section. Clickable views are also kept in this object's own fields so unbind can detach
 * their listeners. unbind reverses the constructor and may run only once.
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

public class ActivitySelfEvaluationResultMbti_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
     */
    private ActivitySelfEvaluationResultMbti target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View viewBtOpenXq1;
    private View viewBtOpenXq2;
    private View viewBtOpenXq3;
    private View viewBtBack;
    private View viewBtShowXq1;
    private View viewBtShowXq2;
    private View viewBtShowXq3;
    private View viewBtRetest;

    /**
     * Binds against the activity's window decor view, so setContentView must already have run.
     */
    public ActivitySelfEvaluationResultMbti_ViewBinding(ActivitySelfEvaluationResultMbti activitySelfEvaluationResultMbti) {
        this(activitySelfEvaluationResultMbti, activitySelfEvaluationResultMbti.getWindow().getDecorView());
    }


    public ActivitySelfEvaluationResultMbti_ViewBinding(final ActivitySelfEvaluationResultMbti activitySelfEvaluationResultMbti, View view) {
        this.target = activitySelfEvaluationResultMbti;
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view has another type. The header title is found through the id R.id.title.
        activitySelfEvaluationResultMbti._headBarTitle = Utils.findRequiredViewAsType(view, R.id.title, "field '_headBarTitle'", TextView.class);
        activitySelfEvaluationResultMbti._scoreTitle1 = Utils.findRequiredViewAsType(view, R.id.scoreTitle1, "field '_scoreTitle1'", TextView.class);
        activitySelfEvaluationResultMbti._scoreTitle2 = Utils.findRequiredViewAsType(view, R.id.scoreTitle2, "field '_scoreTitle2'", TextView.class);
        activitySelfEvaluationResultMbti._xqShow1 = Utils.findRequiredViewAsType(view, R.id.xqShow1, "field '_xqShow1'", LinearLayout.class);
        activitySelfEvaluationResultMbti._xqData1 = Utils.findRequiredViewAsType(view, R.id.xqData1, "field '_xqData1'", LinearLayout.class);
        // The icon is looked up once as a plain View, cast to ImageView for the field, and given
        // the click listener, so the same view serves as both field and button.
        View viewBtOpenXq1Temp = Utils.findRequiredView(view, R.id.btOpenXq1, "field '_btOpenXq1' and method 'openDetail1'");
        activitySelfEvaluationResultMbti._btOpenXq1 = Utils.castView(viewBtOpenXq1Temp, R.id.btOpenXq1, "field '_btOpenXq1'", ImageView.class);
        viewBtOpenXq1 = viewBtOpenXq1Temp;
        // DebouncingOnClickListener drops clicks that follow another before it re-enables itself,
        // so a rapid double tap does not open and then close the section.
        viewBtOpenXq1Temp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activitySelfEvaluationResultMbti.openDetail1(view);
            }
        });
        activitySelfEvaluationResultMbti._xqShow2 = Utils.findRequiredViewAsType(view, R.id.xqShow2, "field '_xqShow2'", LinearLayout.class);
        activitySelfEvaluationResultMbti._xqData2 = Utils.findRequiredViewAsType(view, R.id.xqData2, "field '_xqData2'", LinearLayout.class);
        View viewBtOpenXq2Temp = Utils.findRequiredView(view, R.id.btOpenXq2, "field '_btOpenXq2' and method 'openDetail2'");
        activitySelfEvaluationResultMbti._btOpenXq2 = Utils.castView(viewBtOpenXq2Temp, R.id.btOpenXq2, "field '_btOpenXq2'", ImageView.class);
        viewBtOpenXq2 = viewBtOpenXq2Temp;
        viewBtOpenXq2Temp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activitySelfEvaluationResultMbti.openDetail2(view);
            }
        });
        activitySelfEvaluationResultMbti._xqShow3 = Utils.findRequiredViewAsType(view, R.id.xqShow3, "field '_xqShow3'", LinearLayout.class);
        activitySelfEvaluationResultMbti._xqData3 = Utils.findRequiredViewAsType(view, R.id.xqData3, "field '_xqData3'", LinearLayout.class);
        View viewBtOpenXq3Temp = Utils.findRequiredView(view, R.id.btOpenXq3, "field '_btOpenXq3' and method 'openDetail3'");
        activitySelfEvaluationResultMbti._btOpenXq3 = Utils.castView(viewBtOpenXq3Temp, R.id.btOpenXq3, "field '_btOpenXq3'", ImageView.class);
        viewBtOpenXq3 = viewBtOpenXq3Temp;
        viewBtOpenXq3Temp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activitySelfEvaluationResultMbti.openDetail3(view);
            }
        });
        // The back and retest buttons have no field; they are bound only for their click handlers.
        View viewBtBackTemp = Utils.findRequiredView(view, R.id.btBack, "method 'onBack'");
        viewBtBack = viewBtBackTemp;
        viewBtBackTemp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activitySelfEvaluationResultMbti.onBack();
            }
        });
        // Second trigger for section 1, calling the same openDetail1 as the icon; sections 2 and 3
        // repeat this pattern below.
        View viewBtShowXq1Temp = Utils.findRequiredView(view, R.id.btShowXq1, "method 'openDetail1'");
        viewBtShowXq1 = viewBtShowXq1Temp;
        viewBtShowXq1Temp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activitySelfEvaluationResultMbti.openDetail1(view);
            }
        });
        View viewBtShowXq2Temp = Utils.findRequiredView(view, R.id.btShowXq2, "method 'openDetail2'");
        viewBtShowXq2 = viewBtShowXq2Temp;
        viewBtShowXq2Temp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activitySelfEvaluationResultMbti.openDetail2(view);
            }
        });
        View viewBtShowXq3Temp = Utils.findRequiredView(view, R.id.btShowXq3, "method 'openDetail3'");
        viewBtShowXq3 = viewBtShowXq3Temp;
        viewBtShowXq3Temp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activitySelfEvaluationResultMbti.openDetail3(view);
            }
        });
        View viewBtRetestTemp = Utils.findRequiredView(view, R.id.btRetest, "method 'reTest'");
        viewBtRetest = viewBtRetestTemp;
        viewBtRetestTemp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activitySelfEvaluationResultMbti.reTest();
            }
        });
        // Argument order sets the activity's indices: tip1..tip4 become _tip.get(0..3) and
        // pro1..pro8 become _pro.get(0..7). The activity pairs these as bars 0/1, 2/3, 4/5 and 6/7
        // for its four axes, so reordering the arguments changes which bars each axis fills.
        activitySelfEvaluationResultMbti._tip = Utils.listOf(Utils.findRequiredViewAsType(view, R.id.tip1, "field '_tip'", TextView.class), Utils.findRequiredViewAsType(view, R.id.tip2, "field '_tip'", TextView.class), Utils.findRequiredViewAsType(view, R.id.tip3, "field '_tip'", TextView.class), Utils.findRequiredViewAsType(view, R.id.tip4, "field '_tip'", TextView.class));
        activitySelfEvaluationResultMbti._pro = Utils.listOf(Utils.findRequiredViewAsType(view, R.id.pro1, "field '_pro'", ProgressBar.class), Utils.findRequiredViewAsType(view, R.id.pro2, "field '_pro'", ProgressBar.class), Utils.findRequiredViewAsType(view, R.id.pro3, "field '_pro'", ProgressBar.class), Utils.findRequiredViewAsType(view, R.id.pro4, "field '_pro'", ProgressBar.class), Utils.findRequiredViewAsType(view, R.id.pro5, "field '_pro'", ProgressBar.class), Utils.findRequiredViewAsType(view, R.id.pro6, "field '_pro'", ProgressBar.class), Utils.findRequiredViewAsType(view, R.id.pro7, "field '_pro'", ProgressBar.class), Utils.findRequiredViewAsType(view, R.id.pro8, "field '_pro'", ProgressBar.class));
    }

    /**
     * Clears every activity field, detaches each listener view and drops it, then returns. A
     * second call finds target null and throws IllegalStateException.
     */
    public void unbind() {
        ActivitySelfEvaluationResultMbti activitySelfEvaluationResultMbti = this.target;
        if (activitySelfEvaluationResultMbti != null) {
            this.target = null;
            activitySelfEvaluationResultMbti._headBarTitle = null;
            activitySelfEvaluationResultMbti._scoreTitle1 = null;
            activitySelfEvaluationResultMbti._scoreTitle2 = null;
            activitySelfEvaluationResultMbti._xqShow1 = null;
            activitySelfEvaluationResultMbti._xqData1 = null;
            activitySelfEvaluationResultMbti._btOpenXq1 = null;
            activitySelfEvaluationResultMbti._xqShow2 = null;
            activitySelfEvaluationResultMbti._xqData2 = null;
            activitySelfEvaluationResultMbti._btOpenXq2 = null;
            activitySelfEvaluationResultMbti._xqShow3 = null;
            activitySelfEvaluationResultMbti._xqData3 = null;
            activitySelfEvaluationResultMbti._btOpenXq3 = null;
            activitySelfEvaluationResultMbti._tip = null;
            activitySelfEvaluationResultMbti._pro = null;
            // Removing the listeners stops these views from holding the activity through the
            // anonymous listener classes.
            this.viewBtOpenXq1.setOnClickListener(null);
            this.viewBtOpenXq1 = null;
            this.viewBtOpenXq2.setOnClickListener(null);
            this.viewBtOpenXq2 = null;
            this.viewBtOpenXq3.setOnClickListener(null);
            this.viewBtOpenXq3 = null;
            this.viewBtBack.setOnClickListener(null);
            this.viewBtBack = null;
            this.viewBtShowXq1.setOnClickListener(null);
            this.viewBtShowXq1 = null;
            this.viewBtShowXq2.setOnClickListener(null);
            this.viewBtShowXq2 = null;
            this.viewBtShowXq3.setOnClickListener(null);
            this.viewBtShowXq3 = null;
            this.viewBtRetest.setOnClickListener(null);
            this.viewBtRetest = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
