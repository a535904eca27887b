/*
 * Inflates a layout with two options into itself and lets the caller attach a click listener to
 * each one. The caller can also hand it the dialog that contains it.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.GoalToolBinding;

/**
 * Bottom-sheet panel with two choices: create a team goal, or join a team.
 */
public class GoalSelectTool extends LinearLayout {
    protected GoalToolBinding _binding;
    private BottomSheetDialog _dlg = null;

    public GoalSelectTool(Context context) {
        super(context);
        // Passing true attaches the inflated layout inside this LinearLayout itself.
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goal_tool, this, true);
    }

    public void setDialog(BottomSheetDialog dialog) {
        _dlg = dialog;
    }

    /**
     * type1 gets the create listener and type2 the join listener. Passing null leaves that option
     * with no click action.
     */
    public void setOnClick(View.OnClickListener createTeam, View.OnClickListener joinTeam) {
        _binding.type1.setOnClickListener(createTeam);
        _binding.type2.setOnClickListener(joinTeam);
    }
}
