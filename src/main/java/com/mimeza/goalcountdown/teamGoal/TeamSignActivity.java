package com.mimeza.goalcountdown.teamGoal;

import fast.com.mimeza.mygoal.GoalSignActivity;

/**
 * The sign-in of a member's team goal ("aid" is the member's own goal, "bSign" as for any goal).
 * With "isShowDetail" the caller opens the team's page afterwards: the screen answers result 99.
 */
public class TeamSignActivity extends GoalSignActivity {

    @Override
    public void finish() {
        if (getIntent().getBooleanExtra("isShowDetail", false)) {
            setResult(99);
        }
        super.finish();
    }
}
