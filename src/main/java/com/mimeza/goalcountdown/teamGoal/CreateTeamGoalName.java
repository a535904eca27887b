/*
 * Collects a title, an intro, a day count and a start date from a date dialog, then puts them in a
 * new static CreateTeam object and opens the money step. The chosen date is held in _startTime
 * until next() copies it. next() checks login first, then that a title, a positive day count and a
 * date are all present. The later steps read the static _team, so it must be set here, or by the
 * join button on the team page, before they open.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamNameBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * First step of creating a team goal: its name, intro, days and start date (tomorrow at the
 * earliest, so friends can join before it starts). Then the challenge-money step.
 */
public class CreateTeamGoalName extends FastActivity {
    /**
     * The team being created (teamId 0) or joined, filled step by step; CreateTeamMyGoal sends it.
     */
    static Net.MyGoal.CreateTeam _team;
    protected ActivityCreateTeamNameBinding _binding;
    /**
     * The date as year-month-day with a two-digit month and day. It stays null until a date is
     * picked, and next() refuses to go on while it is null.
     */
    private String _startTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_create_team_name);
    }

    @Override
    protected void refresh() {
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // The dialog opens on tomorrow, counted from today's date and time.
                c.add(Calendar.DAY_OF_MONTH, 1);
                DatePickerDialog dlg = new DatePickerDialog(CreateTeamGoalName.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker counts months from 0, so 1 is added. For example, month 0 and
                        // day 7 become "-01-07".
                        _startTime = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
                        _binding.startTime.setText(_startTime + " 开始");
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The earliest allowed time is one second before the dialog's starting value. That
                // keeps the starting day selectable while blocking today and any earlier day.
                dlg.getDatePicker().setMinDate(c.getTimeInMillis() - 1000);
                dlg.show();
            }
        });
        _binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        if (!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(this);
            return;
        }
        String name = _binding.editName.getText().toString().trim();
        // 0 is the fallback passed to Tool.getInt. Like negative numbers, it fails the check
        // below.
        int days = Tool.getInt(_binding.editDays.getText().toString(), 0);
        if (name.isEmpty() || days <= 0 || _startTime == null) {
            tip("请填写团队目标名称、挑战天数和开始日期");
            return;
        }
        // A fresh object replaces any earlier one, including a join target set from a team page,
        // so that target does not carry into a new team.
        _team = new Net.MyGoal.CreateTeam();
        _team.title = name;
        _team.intro = _binding.editIntro.getText().toString();
        _team.days = days;
        _team.startTime = _startTime;
        startActivity(new Intent(this, CreateTeamGoalMoney.class));
    }
}
