/*
 * Reuses a shared dialog layout: its reason box becomes a number-only field for a team number, and
 * its centre button becomes a search button. A positive number closes the dialog and opens the
 * team page for that number; anything else shows a hint and keeps the dialog open. showInput()
 * moves focus to the box and asks for the soft keyboard.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.R;

/**
 * Asks for the number of a team a friend shared and opens that team, where the user can join it.
 */
public class SearchGoalDialog extends Dialog {
    private EditText _edit;

    public SearchGoalDialog(final Activity activity) {
        super(activity, R.style.MyDialog);
        setContentView(R.layout.dlg_common6);
        ((TextView) findViewById(R.id.text)).setText("输入好友分享的团队编号，加入团队");
        _edit = findViewById(R.id.rtReason);
        _edit.setVisibility(View.VISIBLE);
        _edit.setHint("团队编号");
        _edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        TextView bt = findViewById(R.id.btCenter);
        bt.setText("查找");
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or non-numeric text becomes 0 and is refused, as are negative numbers.
                // Whether the team exists is left to the team page, which closes with the server's
                // message when its detail request fails.
                int teamId = Tool.getInt(_edit.getText().toString(), 0);
                if (teamId <= 0) {
                    Tool.Tip("请输入团队编号", activity);
                    return;
                }
                dismiss();
                Intent intent = new Intent(activity, TeamGoalDetailActivity.class);
                intent.putExtra("teamId", teamId);
                activity.startActivity(intent);
            }
        });
    }

    public void showInput() {
        _edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(_edit, InputMethodManager.SHOW_IMPLICIT);
    }
}
