package com.mimeza.goalcountdown.teamGoal;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;

import java.util.List;

/**
 * The user's teams, one card each. The state button (teamState) reads 0 waiting, 1 sign in today,
 * 2 signed today, 3 ended; a tap on it or on the card (bt) is reported to the fragment.
 */
public class TeamGoalMyAdapter extends BaseQuickAdapter<MyTeamGoalBean.RetDataBean, BaseViewHolder> {
    private static final String[] STATES = {"等待开始", "去签到", "今日已签到", "已结束"};

    public TeamGoalMyAdapter(int layoutResId, @Nullable List<MyTeamGoalBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamGoalBean.RetDataBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.teamState, STATES[item.getState()])
                .addOnClickListener(R.id.teamState)
                .addOnClickListener(R.id.bt);
    }
}
