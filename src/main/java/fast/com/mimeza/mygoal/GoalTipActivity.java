/*
 * Shows the goal tips screen and sends the user to three places from it: back out of the screen,
 * on to GoalCreateNameActivity, or to the full goal rules through GoalManager.showGoalRule.
 * Everything is wired once in initView, through the data-binding object. A scroll listener hides
 * the scroll hint animation while the content sits at its bottom and shows it again otherwise.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.antpower.fast.FastActivity;

import fast.com.mimeza.mygoal.databinding.GoalTipActivityBinding;

public class GoalTipActivity extends FastActivity {
    private GoalTipActivityBinding _bind;
    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(GoalTipActivity.this, R.layout.goal_tip_activity);
        // Paint.setFlags replaces every flag with the underline flag alone, which turns off
        // anti-aliasing, so the next line has to turn it back on.
        _bind.lookAllText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        _bind.lookAllText.getPaint().setAntiAlias(true);

        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        _bind.btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(GoalTipActivity.this, GoalCreateNameActivity.class);
                startActivity(i);
            }
        });

        _bind.lookAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.showGoalRule(GoalTipActivity.this);
            }
        });

        // The bottom is reached when scrollY equals the child's height minus the viewport's
        // height. For example, with a 2000 px child and an 800 px view, the hint hides only at
        // exactly 1200 and shows again at any other offset.
        _bind.nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Hide the scroll hint once the bottom is reached
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    _bind.gifView.setVisibility(View.GONE);
                } else {
                    _bind.gifView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void refresh() {

    }
}
