/*
 * Lists the signed-in user's purchased study items in a paged RecyclerView with pull-to-refresh.
 * The first load and pull-to-refresh ask for page 1, and load-more asks for the page after the
 * current one. getHaveBuy sends the request, and its callback either replaces the adapter's rows
 * (page 1) or appends to them. _refreshCount holds the current page and page size that these steps
 * share, and loadOver ends the refresh or load-more animation.
 */
package com.mimeza.goalcountdown.goods;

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
import com.mimeza.goalcountdown.databinding.ActivityStudyCenterMyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Response;

//学习中心我的商品
public class ActivityStudyCenterMy extends FastActivity {

    private ActivityStudyCenterMyBinding _binding;
    private AdpterStudyCenterMy _adapter;

    /**
     * Created with 10. Its page size is sent as the request limit, and its current page decides
     * between replacing and appending.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_study_center_my);
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHaveBuy(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After the first load the current page is 1, so this requests page 2, then 3, and
                // so on.
                getHaveBuy(_refreshCount.getCurrentPage() + 1);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(linearLayoutManager);
        _adapter = new AdpterStudyCenterMy(this);
        _binding.recyclerView.setNestedScrollingEnabled(false);
        _binding.recyclerView.setAdapter(_adapter);

        // This is the initial load. The adapter must already be set here, because a signed-out
        // user gets an immediate _adapter.refresh.
        getHaveBuy(1);

        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void refresh() {

    }

    private void getHaveBuy(int page) {


        // When signed out, refresh(null) shows the single no-data row, and loadOver(true) stops
        // any running refresh without sending a request.
        if (!DataManager.getInstance().isLogin()) {
            _adapter.refresh(null);
            _refreshCount.loadOver(true, _binding.refreshLayout);
            return;
        }

        showLoading();
        // The page is stored before the request, because the callback reads getCurrentPage() to
        // choose between replace and append. A failed request puts the page shown before back.
        final int shownPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        Net.ReqAsk.ReqStudyCenterMy studyCenterMy = new Net.ReqAsk.ReqStudyCenterMy();
        // getUserInfo is only reached after the login check above.
        studyCenterMy.uid = DataManager.getInstance().getUserInfo().getId();
        studyCenterMy.limit = _refreshCount.getPageSize();
        studyCenterMy.page = page;

        NetManager.getInstance().create(Net.ReqAsk.class).getStudyCenterMy(Net.java2Map(studyCenterMy))
                .enqueue(new NetManager.CallbackEx<Net.ReqAsk.BackStudyCenterMy>() {
                    @Override
                    public void onOk(Call<Net.ReqAsk.BackStudyCenterMy> call, Response<Net.ReqAsk.BackStudyCenterMy> response) {
                        hideLoading();
                        if (200 == response.code()) {
                            Net.ReqAsk.BackStudyCenterMy back = response.body();
                            _refreshCount.setMaxCount(back.ret_count, _binding.refreshLayout);
                            // Page 1 replaces the list, for example after pull-to-refresh. Page 2
                            // or later is appended to the rows already shown.
                            if (1 == _refreshCount.getCurrentPage()) {
                                _adapter.refresh(back.ret_data);
                            }
                            else {
                                _adapter.add(back.ret_data);
                            }
                            _refreshCount.loadOver(true, _binding.refreshLayout);
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                        // For example, page 2 is shown and load-more asks for page 3. On failure
                        // the page goes back to 2, so the next load-more asks for page 3 again.
                        _refreshCount.setCurrentPage(shownPage);
                        _refreshCount.loadOver(false, _binding.refreshLayout);
                    }
                });
    }
}
