/*
 * Shows a vertical list of five placeholder team-goal rows. initView inflates the layout through
 * data binding, attaches a TeamGoalMyAdapter to the RecyclerView and then hands it five
 * default-constructed beans; refresh does nothing.
 */
package com.mimeza.goalcountdown;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.antpower.fast.FastActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.databinding.ActivityEmptyBinding;
import com.mimeza.goalcountdown.teamGoal.MyTeamGoalBean;
import com.mimeza.goalcountdown.teamGoal.TeamGoalMyAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmptyActiviy extends FastActivity {
    protected ActivityEmptyBinding _binding;
    private TeamGoalMyAdapter teamGoalMyAdapter;
    private List<MyTeamGoalBean.RetDataBean> list = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_empty);

        // The adapter starts with no data, so rows arrive only through the addData call below.
        teamGoalMyAdapter = new TeamGoalMyAdapter(R.layout.item_my_team_goal, null);
        initRecyclerView(_binding.recyclerView1, teamGoalMyAdapter, LinearLayoutManager.VERTICAL);

        // Clearing first keeps the list at exactly five beans if initView runs again on the same
        // instance.
        list.clear();
        for (int i = 0; i < 5; i++) {
            MyTeamGoalBean.RetDataBean bean = new MyTeamGoalBean.RetDataBean();
            list.add(bean);
        }
        teamGoalMyAdapter.addData(list);
        teamGoalMyAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the RecyclerView a LinearLayoutManager in the requested orientation, vertical here;
     * setHasFixedSize(false) lets its size follow the content.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(orientation);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void refresh() {
    }
}
