/*
 * Loads the team header with getDetail() on every resume and every pull-to-refresh, and loads a
 * paged list for the chosen tab with getList(). The tab number held in _type goes into each list
 * request. Until the first header reply sets _team, every button except back does nothing. The
 * header's isMember and state decide which buttons show, and the header also fills the plan list,
 * whose buttons start the focus timer for a plan. In the members tab, each row but the user's own
 * gets a message button, and the top-right button messages the whole team.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.RefreshCount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.TeamGoalDetailActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A team's page for the "teamId" extra: its state and days, joining and inviting, and for a
 * member the sign-in, their goal's plan items (each starts a team focus timer) and plan making.
 * Below, three lists: 1 the members' focus records, 2 the members, 3 the team's messages.
 */
public class TeamGoalDetailActivity extends FastActivity {
    /**
     * Indexed by the team's state, which is 0, 1 or 2.
     */
    private static final String[] STATES = {"等待开始", "进行中", "已结束"};
    protected TeamGoalDetailActivityBinding _bind;
    private int _teamId;
    private TeamDetailBean.Team _team;
    /**
     * The open tab. getList sends it as the request type, and each row's binding reads it to
     * decide whether a message button shows.
     */
    private int _type = 1;
    /**
     * Page state for the tab list only. Switching tabs starts it again at page 1.
     */
    private RefreshCount _count = new RefreshCount(10);
    private BaseQuickAdapter<TeamDetailBean.Row, BaseViewHolder> _rows;
    private BaseQuickAdapter<TeamDetailBean.Plan, BaseViewHolder> _plans;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.team_goal_detail_activity);
        _teamId = getIntent().getIntExtra("teamId", 0);
    }

    @Override
    protected void refresh() {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        };
        // One listener serves all these views; onClickView tells them apart by comparing the view
        // itself.
        for (View v : new View[]{_bind.btBack, _bind.btRight, _bind.inviteFriend, _bind.addFriend, _bind.joinTeam,
                _bind.btStart, _bind.makePlan, _bind.planEmpty, _bind.type1, _bind.type2, _bind.type3}) {
            v.setOnClickListener(click);
        }
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the header and page 1 of the open tab together.
                getDetail();
                getList(1);
            }
        });
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(_count.getCurrentPage() + 1);
            }
        });
        _plans = new BaseQuickAdapter<TeamDetailBean.Plan, BaseViewHolder>(R.layout.square_user_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, TeamDetailBean.Plan item) {
                // Plan rows reuse the user row layout, with the avatar hidden and the button
                // shown. For example, a 25-minute plan finished today reads "25分钟 · 今日已完成".
                helper.setGone(R.id.head, false).setGone(R.id.bt, true)
                        .setText(R.id.title, item.planContent)
                        .setText(R.id.content, item.totalTime + "分钟" + (item.finish ? " · 今日已完成" : ""))
                        .setText(R.id.bt, "专注")
                        .addOnClickListener(R.id.bt);
            }
        };
        _plans.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Plan rows exist only after show() has filled them from a loaded team, so _team
                // is set here. The timer gets the plan's text, minutes and id, plus the team id
                // and the team's goal id as aid.
                TeamDetailBean.Plan plan = _plans.getData().get(position);
                Intent intent = new Intent(TeamGoalDetailActivity.this, ActivityTeamToDo.class);
                intent.putExtra("text", plan.planContent);
                intent.putExtra("timeminutes", plan.totalTime);
                intent.putExtra("tid", plan.tid);
                intent.putExtra("teamId", _teamId);
                intent.putExtra("aid", _team.gid);
                startActivity(intent);
            }
        });
        _bind.rvPlan.setLayoutManager(new LinearLayoutManager(this));
        _bind.rvPlan.setAdapter(_plans);
        _rows = new BaseQuickAdapter<TeamDetailBean.Row, BaseViewHolder>(R.layout.square_user_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, TeamDetailBean.Row item) {
                // The message button shows only in the members tab, for a loaded team the user
                // belongs to, and never on the user's own row. The ids are compared as strings.
                // Because && stops early, the user's info is read only when the first three tests
                // pass.
                boolean canChat = _type == 2 && _team != null && _team.isMember
                        && !String.valueOf(item.uid).equals(DataManager.getInstance().getUserInfo().getId());
                DataManager.getInstance().refreshHead(mContext, (ImageView) helper.itemView.findViewById(R.id.head), item.avator);
                helper.setText(R.id.name, item.nickName).setText(R.id.title, item.content)
                        .setText(R.id.content, item.createTime).setText(R.id.bt, "私信")
                        .setGone(R.id.bt, canChat).addOnClickListener(R.id.bt);
            }
        };
        _rows.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                chat(_rows.getData().get(position).uid);
            }
        });
        // Nested scrolling is turned off for this list, which sits below the header in the same
        // page.
        _bind.recyclerView.setNestedScrollingEnabled(false);
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(_rows);
        // Starts on tab 1 and loads its first page.
        selectType(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the header reflects changes made in the screens this
        // page opens, such as signing in, joining or making a plan.
        getDetail();
    }

    private void onClickView(View v) {
        if (v == _bind.btBack) {
            finish();
        } else if (_team == null) {
            return;
        } else if (v == _bind.btRight) {
            chat(0);
        } else if (v == _bind.inviteFriend || v == _bind.addFriend) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The shared text carries the team number, which SearchGoalDialog accepts to open this
            // page again.
            send.putExtra(Intent.EXTRA_TEXT, "我在团队目标「" + _team.title + "」等你，一起坚持吧！在「我的目标」点「加入团队」，输入团队编号：" + _teamId);
            startActivity(Intent.createChooser(send, "邀请好友"));
        } else if (v == _bind.joinTeam) {
            if (!DataManager.getInstance().isLogin()) {
                DataManager.wantUserToRegist(this);
                return;
            }
            // Replaces the static team object that the create steps read, setting only this team's
            // id and title. A teamId above 0 makes the last step join instead of create, and
            // starting at the money step skips the name step.
            CreateTeamGoalName._team = new Net.MyGoal.CreateTeam();
            CreateTeamGoalName._team.teamId = _teamId;
            CreateTeamGoalName._team.title = _team.title;
            startActivity(new Intent(this, CreateTeamGoalMoney.class));
        } else if (v == _bind.btStart) {
            // Checked against the last header loaded. If the user has already signed in today, it
            // stops here.
            if (_team.isSign) {
                tip("今天已经签到过了");
                return;
            }
            Intent intent = new Intent(this, TeamSignActivity.class);
            intent.putExtra("aid", _team.gid);
            intent.putExtra("bSign", true);
            startActivity(intent);
        } else if (v == _bind.makePlan || v == _bind.planEmpty) {
            // Plan making opens only when GoalManager's isGoalReqOk() holds; otherwise the tap
            // does nothing.
            if (GoalManager.getInstance().isGoalReqOk()) {
                GoalManager.getInstance().getGoalReq().GoToActivityModifyPlan(this, _team.myGoal, "" + _team.gid);
            }
        } else {
            // Only the three tab buttons reach this branch, because every other registered view is
            // handled above.
            selectType(v == _bind.type1 ? 1 : v == _bind.type2 ? 2 : 3);
        }
    }

    /** A message to a team mate, or with toId 0 to the whole team. */
    private void chat(int toId) {
        // Both the top-right button, with toId 0, and the row buttons pass through this membership
        // check.
        if (!_team.isMember) {
            tip("加入团队后才能留言");
            return;
        }
        Intent intent = new Intent(this, CreateChatActivity.class);
        intent.putExtra("teamId", _teamId);
        intent.putExtra("toId", toId);
        startActivity(intent);
    }

    private void selectType(int type) {
        _type = type;
        _bind.typeBg1.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        _bind.typeBg2.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        _bind.typeBg3.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
        // Switching tabs reloads from page 1, which replaces the rows of the previous tab.
        getList(1);
    }

    private void getDetail() {
        Net.MyGoal.TeamDetail req = new Net.MyGoal.TeamDetail();
        req.teamId = _teamId;
        NetManager.getInstance().create(Net.MyGoal.class).TeamDetail(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<TeamDetailBean>() {
            @Override
            public void onOk(Call<TeamDetailBean> call, Response<TeamDetailBean> response) {
                TeamDetailBean bean = response.body();
                // A failed reply shows the server's message and closes the page, even when it
                // comes from a refresh.
                if (!bean.ret_success) {
                    tip(bean.ret_msg);
                    finish();
                    return;
                }
                _team = bean.ret_object;
                show();
            }

            @Override
            public void onFailed() {
                // Only the refresh gesture is closed; the page keeps the last header it showed.
                _bind.refreshLayout.finishRefresh(false);
            }
        });
    }

    private void show() {
        boolean member = _team.isMember;
        _bind.title2.setText("团队编号 " + _teamId);
        // The state is used directly as an index into STATES.
        _bind.teamState.setText(STATES[_team.state]);
        _bind.teamTitle.setText(_team.title);
        _bind.teamContent.setText(_team.intro);
        _bind.prepareView.setVisibility(_team.state == 0 ? View.VISIBLE : View.GONE);
        _bind.preDayNum.setText(_team.dayNum + "天后开始");
        _bind.preTime.setText(_team.startTime);
        _bind.runDayNum.setText("挑战" + _team.days + "天");
        // While running, this shows the day number; for example, dayNum 3 gives "今天是第3天". In other
        // states it shows the state's name.
        _bind.runTime.setText(_team.state == 1 ? "今天是第" + _team.dayNum + "天" : STATES[_team.state]);
        _bind.restNum.setText(_team.memberNum + "人参加");
        _bind.startView.setVisibility(_team.state == 1 ? View.VISIBLE : View.GONE);
        _bind.startTime.setText(_team.startTime + " 开始");
        // Join shows for a non-member while the team waits to start, invite for a member while it
        // waits, sign-in for a member while it runs, and plan making for a member until it ends.
        _bind.joinTeam.setVisibility(!member && _team.state == 0 ? View.VISIBLE : View.GONE);
        _bind.addFriend.setVisibility(member && _team.state == 0 ? View.VISIBLE : View.GONE);
        _bind.btStart.setVisibility(member && _team.state == 1 ? View.VISIBLE : View.GONE);
        _bind.btStart.setText(_team.isSign ? "今日已签到" : "签到");
        _bind.makePlan.setVisibility(member && _team.state != 2 ? View.VISIBLE : View.GONE);
        _bind.cvPlan.setVisibility(member ? View.VISIBLE : View.GONE);
        _bind.tipShowContent.setText("我的目标：" + _team.myGoal);
        _bind.planEmpty.setVisibility(member && _team.planList.isEmpty() ? View.VISIBLE : View.GONE);
        // The plan list is replaced whole on each header load.
        _plans.getData().clear();
        _plans.addData(_team.planList);
        _plans.notifyDataSetChanged();
    }

    private void getList(int page) {
        // Set before sending, so the reply knows whether to clear the rows first.
        _count.setCurrentPage(page);
        Net.MyGoal.TeamDetail req = new Net.MyGoal.TeamDetail();
        req.teamId = _teamId;
        req.type = _type;
        req.page = page;
        req.limit = _count.getPageSize();
        NetManager.getInstance().create(Net.MyGoal.class).TeamData(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<TeamDetailBean>() {
            @Override
            public void onOk(Call<TeamDetailBean> call, Response<TeamDetailBean> response) {
                TeamDetailBean bean = response.body();
                _count.setMaxCount(bean.ret_count, _bind.refreshLayout);
                // Page 1 clears the rows before adding; later pages append to what is already
                // there.
                if (1 == _count.getCurrentPage()) {
                    _rows.getData().clear();
                }
                _rows.addData(bean.ret_data);
                _rows.notifyDataSetChanged();
                // The empty hint is updated from the whole list after each page arrives.
                _bind.noMoMo.setVisibility(_rows.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed() {
                // A failed page leaves the rows as they were and only closes the gesture.
                _count.loadOver(false, _bind.refreshLayout);
            }
        });
    }
}
