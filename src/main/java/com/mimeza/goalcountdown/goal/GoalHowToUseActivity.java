/*
 * Shows a read-only list of help entries for a type. initView sets the layout, binds views,
 * installs the adapter with row spacing, turns off both refresh gestures and calls getList with
 * the intent's type extra, which defaults to 1. A successful response replaces the adapter's data.
 */
package com.mimeza.goalcountdown.goal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.HelpListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.mimeza.goalcountdown.widget.SpaceItemDecoration;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GoalHowToUseActivity extends FastActivity {

    RecyclerView _recyclerView;
    SmartRefreshLayout _refreshLayout;

    GoalHowToUseAdapter _adapter;

    public void getList(int type) {
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getHelpList(type).enqueue(new NetManager.CallbackEx<ArrayList<HelpListBean>>() {
            @Override
            public void onOk(Call<ArrayList<HelpListBean>> call, Response<ArrayList<HelpListBean>> response) {
                hideLoading();
                // A null body clears the list, because refresh treats null as empty.
                _adapter.refresh(response.body());
            }

            @Override
            public void onFailed() {
                // On failure the list keeps what it already showed; only the loading indicator is
                // hidden.
                hideLoading();

            }
        });
    }

    void onBack() {
        finish();
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.goal_how_to_use_activity);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(layoutManager);
        // Rows are separated by the y3 dimension, whose float pixel value is cast down to whole
        // pixels.
        _recyclerView.addItemDecoration(new SpaceItemDecoration((int)getResources().getDimension(R.dimen.y3)));
        _adapter = new GoalHowToUseAdapter(this);
        _recyclerView.setAdapter(_adapter);
        // Pull-to-refresh and load-more are both off because getList fetches the whole list in one
        // response; the empty refresh override fits this.
        _refreshLayout.setEnableRefresh(false);
        _refreshLayout.setEnableLoadMore(false);
        getList(getIntent().getIntExtra("type", 1));
    }

    @Override
    protected void refresh() {

    }
}
