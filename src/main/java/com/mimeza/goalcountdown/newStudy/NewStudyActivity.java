/*
 * Loads all articles once per refresh and filters them locally: getData stores the reply in _data,
 * and showTab passes the StudyAdapter only those items whose eventType equals _tab. A tab click
 * only re-filters and sends no request. getData also rebuilds the goods panel from a second
 * request, adding one clickable text row per item that opens the buy screen with that item's
 * ClassId. Pulling to refresh repeats both requests, and loading more is disabled.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.databinding.NewStudyFragmentBinding;
import com.mimeza.goalcountdown.study.StudyAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The study centre: the articles of one of four kinds (学习方法, 学习观点, 学霸养成, 生涯规划, the
 * article's eventType 1 to 4) and the courses and goods for sale, each opening its detail.
 */
public class NewStudyActivity extends FastActivity {
    private NewStudyFragmentBinding _bind;
    private StudyAdapter _adapter;
    private List<GoalAdBean.RetDataBean> _data = new ArrayList<>();
    /**
     * The selected tab, 1 to 4, compared with each article's eventType in showTab; it starts at
     * the first tab.
     */
    private int _tab = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.new_study_fragment);
        _bind.banner.setVisibility(View.GONE);
        _bind.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final View[] tabs = {_bind.tabStudyMethod, _bind.tabStudyViews, _bind.tabStudyGays, _bind.tabCareerPlanning};
        for (int i = 0; i < tabs.length; i++) {
            // Copying the index into a final local gives each listener its own tab number, so
            // button i selects tab i + 1.
            final int tab = i + 1;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (View t : tabs)
                        t.setBackgroundColor(t == v ? Color.parseColor("#333D7EF0") : Color.TRANSPARENT);
                    _tab = tab;
                    showTab();
                }
            });
        }
        // The first tab is highlighted at the start to match the initial _tab of 1 before any
        // click.
        tabs[0].setBackgroundColor(Color.parseColor("#333D7EF0"));
        _adapter = new StudyAdapter(this, StudyAdapter.METHOD);
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(_adapter);
        _bind.refreshLayout.setEnableLoadMore(false);
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        getData();
    }

    /* 方法技巧显示视频标记，观点显示日期，其余显示阅读和点赞数 */
    private void showTab() {
        List<GoalAdBean.RetDataBean> list = new ArrayList<>();
        for (GoalAdBean.RetDataBean item : _data) {
            if (item.getEventType() == _tab)
                list.add(item);
        }
        // Tab 1 uses the METHOD style, tab 2 the VIEWS style, and tabs 3 and 4 the MAIN style.
        _adapter.refresh(list, false, _tab == 1 ? StudyAdapter.METHOD : _tab == 2 ? StudyAdapter.VIEWS : StudyAdapter.MAIN);
    }

    private void getData() {
        NetManager.getInstance().create(Net.Req.class).getGoalAd().enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                _bind.refreshLayout.finishRefresh();
                // A null list keeps the previous articles, so the current tab is still redrawn
                // from the old list.
                if (response.body().getRet_data() != null) {
                    _data = response.body().getRet_data();
                }
                showTab();
            }

            @Override
            public void onFailed() {
                // The pull spinner is also stopped on failure, leaving _data and the list
                // unchanged.
                _bind.refreshLayout.finishRefresh();
            }
        });
        NetManager.getInstance().create(Net.StudyCenter.class).GetShopList().enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterGoodsDetail>() {
            @Override
            public void onOk(Call<Net.StudyCenter.BackStudyCenterGoodsDetail> call, Response<Net.StudyCenter.BackStudyCenterGoodsDetail> response) {
                // Old rows are removed before the null check, so an empty reply leaves the panel
                // blank rather than showing stale rows.
                _bind.good2.removeAllViews();
                if (response.body().ret_data == null)
                    return;
                for (final Net.StudyCenter.StudyCenterGoodsDetailItem item : response.body().ret_data) {
                    TextView row = new TextView(NewStudyActivity.this);
                    row.setPadding(30, 20, 30, 20);
                    // Each row shows the shop name, the stage name and the price after ￥. The two
                    // names pass through Tool.getOkStr, and the price is formatted as it is.
                    row.setText(String.format("%s  %s  ￥%s", Tool.getOkStr(item.ShopName), Tool.getOkStr(item.StageName), item.Price));
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent it = new Intent(NewStudyActivity.this, ActivityStudyCenterBuy.class);
                            it.putExtra("classId", item.ClassId);
                            startActivity(it);
                        }
                    });
                    _bind.good2.addView(row);
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }
}
