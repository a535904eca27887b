/*
 * Shows one scrollable, paged list inside a pull-to-refresh layout, filled either with goals or
 * with team square entries according to the type given at construction. Pull-down reloads page 1
 * and pull-up asks for the page after the last loaded one; both go through getList or
 * getTeamSquareData. A first page is not shown right away: getHot fetches hot search names first,
 * and showPage then replaces the adapter's contents with both. Later pages are appended straight
 * to the adapter. The paging state lives in _count and is shared by all the loaders.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.antpower.fast.LoadingDlg;
import com.antpower.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.square.GoalMainAdapter;
import com.mimeza.goalcountdown.teamGoal.TeamSquareAdapter;
import com.mimeza.goalcountdown.teamGoal.TeamSquareBean;
import com.mimeza.goalcountdown.widget.CustomDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.HotSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

//我的、个人、团队目标全部采用此页面创建显示

public class NewGoal extends LinearLayout {

    /**
     * Tracks the page size, the last page that loaded and the server's total; every request reads
     * its limit and next page from here.
     */
    private RefreshCount _count = new RefreshCount(5);
    private SmartRefreshLayout _refreshLayout;

    private GoalMainAdapter _goalAdapter;
    private TeamSquareAdapter _teamAdapter;

    Activity _context;
    private int _type = 1;

    /**
     * The type selects the content: 1 and 2 load the goal list, 3 loads the team square. Any other
     * value sets no adapter and loads nothing.
     */
    public NewGoal(Activity activity, int type, ViewPager pager) {
        super(activity);
        _context = activity;
        inflate(activity, R.layout.goal_item_my_page, this);
        // Page size 5 is the limit sent with each list request, so each load-more adds at most
        // five items.
        _count.setPageSize(5);
        _type = type;
        _refreshLayout = findViewById(R.id.refreshLayout);
        _refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new CustomDecoration(activity, 1, R.drawable.decoration_fenge,
                R.dimen.x20));
        _goalAdapter = new GoalMainAdapter(getContext(), true, true);
        _teamAdapter = new TeamSquareAdapter(getContext());
        // Pull-down always restarts from page 1, and the result replaces the list through the hot
        // search path.
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                if (_type == 1) {
                    //我的目标

                    getList(1);
                } else if (_type == 2) {
                    //个人目标

                    getList(1);
                } else if (_type == 3) {
                    //团队目标
                    getTeamSquareData(1);
                }
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the page after the one last loaded.
                if (_type == 1) {
                    //我的目标

                    getList(_count.getCurrentPage() + 1);
                } else if (_type == 2) {
                    //个人目标

                    getList(_count.getCurrentPage() + 1);
                } else if (_type == 3) {
                    //团队目标
                    getTeamSquareData(_count.getCurrentPage() + 1);
                }
            }
        });

        //填充布局
        if (_type == 1) {
            //我的目标

            getList(1);
            recyclerView.setAdapter(_goalAdapter);
        } else if (_type == 2) {
            //个人目标
            getList(1);
            recyclerView.setAdapter(_goalAdapter);
        } else if (_type == 3) {
            //团队目标
            recyclerView.setAdapter(_teamAdapter);
            getTeamSquareData(1);
        }

    }

    /**
     * These constructors only call the superclass: no layout is inflated and _count's layout and
     * adapters are not wired, so the loading methods need the activity constructor.
     */
    public NewGoal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewGoal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reloads the team square at the page last recorded in _count; the type argument does not
     * change the request sent.
     */
    public void refreshTeamData(int type) {

        //标识是从哪个fragment切过来的 1、从mygoal  2、从team fragment
        if (type == 1) {
            getTeamSquareData(_count.getCurrentPage());
        } else {
            getTeamSquareData(_count.getCurrentPage());
        }

    }

    /**
     * Builds the goal list request from _type, the page size and the page, adds the logged-in
     * user's id, and shows a loading dialog until the callback runs.
     */
    public void getList(final int page) {
        Net.Req.ReqGetGoalList req = new Net.Req.ReqGetGoalList();
        req.type = _type;
        req.limit = _count.getPageSize();
        req.page = page;
        // For type 3 without a login no request is made: the goal adapter is emptied, _count is
        // told loading ended successfully and load-more is switched off.
        if (3 == _type && !DataManager.getInstance().isLogin()) {
            _goalAdapter.refresh(new ArrayList<GoalListBean.RetDataBean>(), null);

            _count.loadOver(true, _refreshLayout);
            _refreshLayout.setEnableLoadMore(false);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        LoadingDlg.showLoading(_context);
        NetManager.getInstance().create(Net.Req.class)
                .GetAimsList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GoalListBean>() {
            @Override
            public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                LoadingDlg.hideLoading();
                // The page is recorded once it has loaded, so a load-more after a failed one asks
                // for the same page again.
                _count.setCurrentPage(page);
                GoalListBean bean = response.body();
                // The server's total count is passed with the refresh layout to _count, which also
                // keeps the current page.
                _count.setMaxCount(bean.getRet_count(), _refreshLayout);

                //得到热搜数据
                if (1 == _count.getCurrentPage()) {
                    getHot(bean, null);
                } else {
                    _goalAdapter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                _count.loadOver(false, _refreshLayout);
            }
        });
    }

    //取得热搜数据
    private void getHot(GoalListBean goalBean, TeamSquareBean teamBean) {
        // Asks for up to 1000 hot search entries but keeps only the names of the first five.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", "1000");
        NetManager.getInstance().create(Net.Req.class).hotSearch(map).enqueue(new NetManager.CallbackEx<HotSearchBean>() {
            @Override
            public void onOk(Call<HotSearchBean> call, Response<HotSearchBean> response) {
                HotSearchBean hotBean = response.body();
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                if (hotBean != null) {
                    // With 8 entries returned the list holds the first 5 names; with 3 it holds
                    // all 3; a null body leaves it empty.
                    for (int i = 0; i < 5 && i < hotBean.getRet_data().size(); i++) {
                        list.add(hotBean.getRet_data().get(i).getName());
                    }
                }

                showPage(goalBean, teamBean, list);

            }

            @Override
            public void onFailed() {
                // Without hot names the page still shows the goals or teams it downloaded.
                showPage(goalBean, teamBean, new ArrayList<String>());
            }
        });
    }

    private void showPage(GoalListBean goalBean, TeamSquareBean teamBean, ArrayList<String> list) {
        // Callers pass exactly one non-null bean. A goal-list bean takes precedence and
        // fills _goalAdapter; otherwise the team bean fills _teamAdapter.
        if (goalBean != null)
            _goalAdapter.refresh(goalBean.getRet_data(), list);
        else if (teamBean != null)
            _teamAdapter.refresh(teamBean.getRet_data(), list);
    }

    //团队广场数据
    private void getTeamSquareData(final int page) {
        // Team square requests send _type as the hot value, so a page built with type 3 sends 3.
        Net.MyGoal.GetGoalList req = new Net.MyGoal.GetGoalList();
        req.page = page;
        req.limit = _count.getPageSize();
        req.hot = _type;
        LoadingDlg.showLoading(_context);
        NetManager.getInstance().create(Net.MyGoal.class).GetGoalList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<TeamSquareBean>() {
            @Override
            public void onOk(Call<TeamSquareBean> call, Response<TeamSquareBean> response) {
                LoadingDlg.hideLoading();
                _count.setCurrentPage(page);
                TeamSquareBean bean = response.body();
                // A reply whose success flag is false updates only the current page and leaves the
                // list and _count's total untouched.
                if (bean.isRet_success()) {
                    _count.setMaxCount(bean.getRet_count(), _refreshLayout);

                    //得到热搜数据
                    if (1 == _count.getCurrentPage()) {
                        getHot(null, bean);
                    } else {
                        _teamAdapter.add(bean.getRet_data());
                    }
                    // On page 1 this runs before the hot search reply arrives, so the new rows
                    // appear later, when showPage refreshes the adapter.
                    _teamAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                _count.loadOver(false, _refreshLayout);
            }
        });
    }

}
