/*
 * Shows a paged, pull-to-refresh list of history goals for the logged-in user. refresh() wires the
 * back button and the refresh and load-more listeners, builds the adapter and then loads page 1.
 * getList stores the requested page in _count before the request, so the response can replace the
 * list for page 1 or append for later pages. If the request fails, the page counter is rolled
 * back. With no login, no request is made: the list is emptied and load-more is turned off.
 */
package com.mimeza.goalcountdown.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.MyGoalHistoryWatchActivityBinding;
import com.mimeza.goalcountdown.square.GoalMainAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalListBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class MyGoalHistoryWatchActivity extends FastActivity {
    protected MyGoalHistoryWatchActivityBinding _bind;
    /**
     * Built with 10; getList sends getPageSize() as the request limit, and the load-more handler
     * reads the current page back from it.
     */
    protected RefreshCount _count = new RefreshCount(10);
    protected GoalMainAdapter _adapter;

    public void getList(int nPage) {
        // Recorded before the request so onOk can read getCurrentPage() to choose between
        // replacing and appending.
        _count.setCurrentPage(nPage);
        Net.Req.ReqGetGoalList req = new Net.Req.ReqGetGoalList();
        req.type = 3;
        req.limit = _count.getPageSize();
        req.page = nPage;
        req.isHistory = 1;
        // Guest path: shows an empty list and disables load-more, so only a pull-to-refresh after
        // logging in can fill it.
        if (!DataManager.getInstance().isLogin()) {
            ArrayList<GoalListBean.RetDataBean> lst = new ArrayList<>();
            _adapter.refresh(lst, null);
            _count.loadOver(true, _bind.refreshLayout);
            _bind.refreshLayout.setEnableLoadMore(false);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).GetAimsList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GoalListBean>() {
            @Override
            public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                hideLoading();
                GoalListBean bean = response.body();
                _count.setMaxCount(bean.getRet_count(), _bind.refreshLayout);
                // Page 1 comes from the initial load or a pull-to-refresh and replaces the list;
                // any higher page comes from load-more and is appended.
                if (1 == _count.getCurrentPage()) {
                    _adapter.refresh(bean.getRet_data(), null);
                } else {
                    _adapter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // Undoes the page set at the top of getList. Example: load-more requests page 3
                // and fails, so the counter returns to 2 and the next load-more asks for page 3
                // again.
                _count.setCurrentPage(nPage - 1);
                _count.loadOver(false, _bind.refreshLayout);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.my_goal_history_watch_activity);
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page after the last one recorded in _count.
                getList(_count.getCurrentPage() + 1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _bind.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is created here, so getList must not run before refresh(), because it uses
        // _adapter on both the guest path and the success path.
        _adapter = new GoalMainAdapter(this, true,false);
        _bind.recyclerView.setNestedScrollingEnabled(false);
        _bind.recyclerView.setAdapter(_adapter);
        getList(1);
    }
}
