/*
 * Fills the day fields and the start choice from the GoalManager draft. On Next, it checks the two
 * numbers and writes all three values back to the draft before opening the next creation step. The
 * back button only finishes, so edits not confirmed with Next are not written to the draft.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;

/**
 * Goal creation, step 2: how many days to sign in, how many days off are allowed and whether the
 * challenge starts today or tomorrow; the draft in GoalManager keeps them for the last step.
 */
public class GoalCreateSetTimeActivity extends FastActivity {
    EditText _totalDay;
    EditText _restDay;
    RadioGroup _beginGroup;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.goal_create_set_time_activity);
        _totalDay = findViewById(R.id.totalDay);
        _restDay = findViewById(R.id.restDay);
        _beginGroup = findViewById(R.id.beginGroup);
        GoalManager gm = GoalManager.getInstance();
        Tool.setEditText(_totalDay, "" + gm.getGoalTotalDay());
        _restDay.setText("" + gm.getGoalRestDay());
        // The draft stores the start as an int: 1 checks today, and any other value checks
        // tomorrow.
        _beginGroup.check(gm.getGoalIsTodayBegin() == 1 ? R.id.beginToday : R.id.beginTomorrow);
        findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.showGoalRule(GoalCreateSetTimeActivity.this);
            }
        });
        findViewById(R.id.btNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        // Text that Tool.getInt cannot parse becomes 0, which the check below then rejects for the
        // total.
        int total = Tool.getInt(_totalDay.getText().toString(), 0);
        int rest = Tool.getInt(_restDay.getText().toString(), 0);
        if (total < 1) {
            Tool.Tip("挑战天数最少1天", this);
            return;
        }
        // Rest days must be fewer than total days so that at least one day needs a sign-in; a
        // total of 30 allows 0 to 29 rest days.
        if (rest < 0 || rest >= total) {
            Tool.Tip("请假天数要少于挑战天数", this);
            return;
        }
        GoalManager.getInstance().setGoalTotalDay(total);
        GoalManager.getInstance().setGoalRestDay(rest);
        // Stored as 1 for today and 0 for tomorrow, the same values initView reads back.
        GoalManager.getInstance().setGoalIsTodayBegin(_beginGroup.getCheckedRadioButtonId() == R.id.beginToday ? 1 : 0);
        startActivity(new Intent(this, GoalCreatePointActivity.class));
    }
}
