/*
 * Inflates the new_goal_tool layout through data binding and lets a caller attach one click
 * listener to each of its three type views. A bottom sheet dialog can be handed in and is kept in
 * a field.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.NewGoalToolBinding;

public class NewGoalSelectTool extends LinearLayout {


    /**
     * Set only by the single-argument constructor; with the attribute constructors it stays null
     * and setOnClick would fail.
     */
    protected NewGoalToolBinding _binding;
    private Context context;

    public NewGoalSelectTool(Context context) {
        super(context);
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_goal_tool, this, true);
        this.context = context;
    }

    public NewGoalSelectTool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewGoalSelectTool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stored here for the caller; nothing in this class reads it.
     */
    private BottomSheetDialog _dlg = null;

    public void setDialog(BottomSheetDialog dialog) {
        _dlg = dialog;
    }

    /**
     * Each listener goes to its matching view, type1 to type3; passing null clears that view's
     * listener.
     */
    public void setOnClick(View.OnClickListener click1, View.OnClickListener click2, View.OnClickListener click3) {
        _binding.type1.setOnClickListener(click1);
        _binding.type2.setOnClickListener(click2);
        _binding.type3.setOnClickListener(click3);
    }
}
