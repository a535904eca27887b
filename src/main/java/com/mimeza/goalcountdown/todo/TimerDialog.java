/*
 * Reuses PlanTimeDialog's duration picker and also shows its planText field, so one confirmation
 * yields both the time and the focus text. The listener is hooked in through setCallSure.
 */
package com.mimeza.goalcountdown.todo;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.PlanTimeDialog;

/**
 * The self-discipline clock's dialog: the duration of PlanTimeDialog plus what to focus on
 * (null when left blank).
 */
public class TimerDialog extends PlanTimeDialog {

    public interface onSelectOnclickListener {
        void onSelectClick(int time, String plan);
    }

    public TimerDialog(Context context) {
        super(context);
        findViewById(R.id.planText).setVisibility(View.VISIBLE);
    }

    public void setSelectOnclickListener(final onSelectOnclickListener listener) {
        setCallSure(time -> {
            // The text is read when the user confirms, not when the listener is set. Text rejected
            // by Tool.isOkStr is passed as null; other text is passed trimmed.
            String plan = ((EditText) findViewById(R.id.planText)).getText().toString();
            listener.onSelectClick(time, Tool.isOkStr(plan) ? plan.trim() : null);
        });
    }
}
