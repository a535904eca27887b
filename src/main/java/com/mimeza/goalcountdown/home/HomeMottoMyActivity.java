/*
 * Shows the logged-in user's own motto history in a paged list with pull-to-refresh and load-more.
 * initView binds the views, sets up the adapter and both listeners, then loads page 1. getList
 * sends a request for one page, and its callback either replaces the adapter's rows or appends to
 * them. The RefreshCount holds the page size and current page, shared by getList, its callback and
 * the load-more listener. The adapter calls getList(1) again after an edit is saved.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.antpower.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MyGeYanHistoryBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HomeMottoMyActivity extends FastActivity {
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;

    /**
     * Created in initView; getList uses it in both branches, so getList must not run before
     * initView.
     */
    HomeMottoMyAdapter _adapter;
    /**
     * Page size 20 is sent as the request limit on every page.
     */
    private RefreshCount _refreshCount = new RefreshCount(20);

    /**
     * Called by the view binding's back-button listener.
     */
    void onBack() {
        finish();
    }

    public void getList(int page) {
        if (DataManager.getInstance().isLogin()) {
            Net.Req.ReqPage request = new Net.Req.ReqPage();
            request.page = page;
            request.limit = _refreshCount.getPageSize();
            request.uid = DataManager.getInstance().getUserInfo().getId();
            // The page is recorded before the request. The callback uses it to choose between
            // replacing and appending, and load-more uses it to pick the next page; a failed
            // request puts back the page before it.
            int lastPage = _refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(page);
            showLoading();
            NetManager.getInstance().create(Net.Req.class).getMyHistoryGeYan(Net.java2Map(request))
                    .enqueue(new NetManager.CallbackEx<MyGeYanHistoryBean>() {
                        @Override
                        public void onOk(Call<MyGeYanHistoryBean> call, Response<MyGeYanHistoryBean> response) {
                            hideLoading();
                            MyGeYanHistoryBean bean = response.body();
                            _refreshCount.setMaxCount(bean.getRet_count(), _refreshLayout);
                            // The choice rests on the stored page, not the response: page 1
                            // replaces the whole list, so a refresh drops earlier pages, and any
                            // later page is appended after the rows already shown.
                            if (1 == _refreshCount.getCurrentPage()) {
                                _adapter.refresh(bean.getRet_data());
                            } else {
                                _adapter.add(bean.getRet_data());
                            }
                        }

                        @Override
                        public void onFailed() {
                            _refreshCount.setCurrentPage(lastPage);
                            _refreshCount.loadOver(false, _refreshLayout);
                            hideLoading();
                        }
                    });

        } else {
            // When not logged in no request is sent; the empty list makes the adapter show its
            // single no-data row, and loadOver is called on the refresh layout.
            _adapter.refresh(new ArrayList<>());
            _refreshCount.loadOver(true, _refreshLayout);
        }
    }

    /**
     * Does nothing here; the list reloads only through getList.
     */
    @Override
    protected void refresh() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView because it looks the views up in the
        // inflated layout.
        setContentView(R.layout.home_motto_my_activity);
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(linearLayoutManager);
        _recyclerView.addItemDecoration(new SpaceItemDecoration(3));

        // The adapter gets this activity so its edit dialog can call getList(1) after a save.
        _adapter = new HomeMottoMyAdapter(this, this);
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);

        // Pull-to-refresh always reloads from page 1.
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one loaded. For example, after page 2 it
                // requests page 3.
                getList(_refreshCount.getCurrentPage() + 1);
            }
        });

        // First load, made after both listeners are in place.
        getList(1);
    }
}
