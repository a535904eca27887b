/*
 * Shows the team square in a RecyclerView. Position 0 is a header: a bare LinearLayout that
 * GoalMainAdapter.showHot fills with the hot class names. Every later position shows one team from
 * _data, shifted by one. refresh replaces both lists and redraws everything, and add appends teams
 * after the current ones. Tapping a team row starts TeamGoalDetailActivity with that team's
 * teamId.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.NewItemSquareTeamBinding;
import com.mimeza.goalcountdown.square.GoalMainAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The team square: the hot classes as tags, then one row per team; a row opens the team.
 */
public class TeamSquareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed by RetDataBean.getState(), so a team's state has to be 0, 1 or 2 for its row to
     * bind.
     */
    private static final String[] STATES = {"等待开始，可加入", "进行中", "已结束"};
    private Context _context;
    private List<TeamSquareBean.RetDataBean> _data = new ArrayList<>();
    private ArrayList<String> _hotNames = new ArrayList<>();

    public TeamSquareAdapter(Context context) {
        _context = context;
    }

    public void refresh(List<TeamSquareBean.RetDataBean> list, ArrayList<String> hotNames) {
        // Copies the given list, so later add calls grow this adapter's own list rather than the
        // caller's.
        _data = new ArrayList<>(list);
        _hotNames = hotNames;
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing teams, so the rows already shown keep their positions.
     */
    public void add(List<TeamSquareBean.RetDataBean> list) {
        _data.addAll(list);
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty team list still gives one row.
        return 1 + _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Team rows are inflated through data binding so that onBindViewHolder can recover the
        // binding from the root view with DataBindingUtil.getBinding.
        View view = viewType == 0 ? new LinearLayout(_context) : DataBindingUtil.inflate(LayoutInflater.from(_context),
                R.layout.new_item_square_team, parent, false).getRoot();
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            GoalMainAdapter.showHot(_context, (LinearLayout) holder.itemView, _hotNames);
            return;
        }
        // The header takes position 0, so position 1 shows _data.get(0).
        final TeamSquareBean.RetDataBean item = _data.get(position - 1);
        NewItemSquareTeamBinding bind = DataBindingUtil.getBinding(holder.itemView);
        bind.title.setText(item.getTitle());
        // For example, days 21, memberNum 5 and teamId 300 give the start time followed by "开始 ·
        // 21天 · 5人参加 · 编号300".
        bind.content.setText(String.format("%s开始 · %d天 · %d人参加 · 编号%d", item.getStartTime(), item.getDays(),
                item.getMemberNum(), item.getTeamId()));
        bind.state.setText(STATES[item.getState()]);
        // The listener is set again on every bind and captures this bind's item, so a recycled row
        // opens the team it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, TeamGoalDetailActivity.class);
                intent.putExtra("teamId", item.getTeamId());
                _context.startActivity(intent);
            }
        });
    }
}
