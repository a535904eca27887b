/*
 * The picker's indexes 1 to 36 stand for 5 to 180 minutes through labels built in the constructor.
 * The sure button reports the chosen index times five.
 */
package com.mimeza.goalcountdown.newPlan;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.mimeza.goalcountdown.R;

/**
 * Picks a duration, 5 to 180 minutes in steps of 5 (25 at first); 确定 hands it to CallSure.
 */
public class PlanTimeDialog extends Dialog {

    public interface CallSure {
        void timeSure(int time);
    }

    private CallSure _callSure;

    public PlanTimeDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.plan_time_dialog);
        final NumberPicker picker = findViewById(R.id.minutes);
        String[] values = new String[36];
        for (int i = 0; i < values.length; i++) {
            values[i] = (i + 1) * 5 + "分钟";
        }
        picker.setMinValue(1);
        picker.setMaxValue(values.length);
        picker.setDisplayedValues(values);
        // Index 5 is shown first, labelled 25分钟, and the wheel does not wrap past either end.
        picker.setValue(5);
        picker.setWrapSelectorWheel(false);
        findViewById(R.id.btCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btSure).setOnClickListener(v -> {
            dismiss();
            if (_callSure != null) {
                // The dialog closes even when no callback is set; for example, index 12 reports 60
                // minutes.
                _callSure.timeSure(picker.getValue() * 5);
            }
        });
    }

    public void setCallSure(CallSure callSure) {
        _callSure = callSure;
    }
}
