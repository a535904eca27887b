package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Context;
import android.view.View;

import com.mimeza.goalcountdown.square.GoalMainAdapter;
import com.mimeza.goalcountdown.teamGoal.NewGoalFragment;

import java.util.ArrayList;
import java.util.List;

import fast.com.mimeza.mygoal.bean.GoalListBean;

/**
 * The goal rows of the square for the goals the user watches; an empty list offers the way to
 * the square.
 */
public class NewGoalMainAdapter extends GoalMainAdapter {

    public NewGoalMainAdapter(Context context, boolean showUser, boolean isSquare) {
        super(context, showUser, isSquare);
    }

    public void refresh(List<GoalListBean.RetDataBean> list, ArrayList<String> hotNames, final NewGoalFragment.ToSquare toSquare) {
        _onEmpty = toSquare == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSquare.onClick();
            }
        };
        refresh(list, hotNames);
    }
}
