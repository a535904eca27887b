/*
 * Shows two paged lists of balance records in one RecyclerView, and two title tabs switch between
 * them. Tab 0 loads through getCashDetail into _adapterCash, and tab 1 through getDetail into
 * _adapter. setChosePage swaps the adapter and records the tab in _currentPage, which the
 * pull-to-refresh and load-more listeners read to pick a fetch. Both fetches share _refreshCount:
 * they store the requested page before the call, roll it back on failure and read it on success to
 * replace or append. initView starts on tab 0 with page 1.
 */
package com.mimeza.goalcountdown.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.antpower.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CashChangeBean;
import com.mimeza.goalcountdown.bean.CashDetailBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Response;

public class MyBalanceDetailActivity extends FastActivity {
    /**
     * These view fields are filled by ButterKnife.bind in initView and are null before it.
     */
    RecyclerView _recyclerView;
    SmartRefreshLayout _refreshLayout;
    /**
     * One counter serves both tabs, so a tab switch restarts it with a page-1 request instead of
     * keeping each tab's position.
     */
    RefreshCount _refreshCount = new RefreshCount(10);
    TextView _title1;
    TextView _title2;
    private MyBalanceDetailAdapter _adapter;
    private MyCashDetailAdapter _adapterCash;
    /**
     * Selected tab, 0 or 1, not a page number; only setChosePage writes it.
     */
    private int _currentPage = 0;

    @Override
    protected void refresh() {
    }

    /**
     * Loads one page for tab 1 into _adapter; the request carries the page, a limit from
     * _refreshCount.getPageSize() and the id of the user held by DataManager.
     */
    protected void getDetail(int page) {
        Net.Req.ReqPage req = new Net.Req.ReqPage();
        req.page = page;
        req.limit = _refreshCount.getPageSize();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        // The page is recorded before the request. onOk reads it back to decide between replacing
        // and appending; onFailed takes it back, so the next load-more asks for it again.
        _refreshCount.setCurrentPage(page);
        Call<CashChangeBean> call = NetManager.getInstance().create(Net.Req.class).cashChange(Net.java2Map(req));
        call.enqueue(new NetManager.CallbackEx<CashChangeBean>() {
            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.setCurrentPage(page - 1);
                _refreshCount.loadOver(false, _refreshLayout);
            }

            @Override
            public void onOk(Call<CashChangeBean> call, Response<CashChangeBean> response) {
                hideLoading();
                CashChangeBean bean = response.body();
                _refreshCount.setMaxCount(bean.getRet_count(), _refreshLayout);
                _refreshCount.loadOver(true, _refreshLayout);
                // The page stored at request time decides the outcome: page 1 replaces the rows,
                // so a pull-to-refresh after several load-mores starts the list over; any later
                // page is appended.
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(bean.getRet_data());
                } else {
                    _adapter.add(bean.getRet_data());
                }
            }
        });
    }

    /**
     * Same flow as getDetail for tab 0: cashDetail request, CashDetailBean response, rows into
     * _adapterCash.
     */
    private void getCashDetail(int page) {
        Net.Req.ReqPage req = new Net.Req.ReqPage();
        req.page = page;
        req.limit = _refreshCount.getPageSize();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        _refreshCount.setCurrentPage(page);
        Call<CashDetailBean> call = NetManager.getInstance().create(Net.Req.class).cashDetail(Net.java2Map(req));
        call.enqueue(new NetManager.CallbackEx<CashDetailBean>() {
            @Override
            public void onFailed() {
                hideLoading();
                // If page 1 fails, the stored page becomes 0, so a following load-more asks for
                // page 1 again.
                _refreshCount.setCurrentPage(page - 1);
                _refreshCount.loadOver(false, _refreshLayout);
            }

            @Override
            public void onOk(Call<CashDetailBean> call, Response<CashDetailBean> response) {
                hideLoading();
                CashDetailBean bean = response.body();
                _refreshCount.setMaxCount(bean.getRet_count(), _refreshLayout);
                _refreshCount.loadOver(true, _refreshLayout);
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapterCash.refresh(bean.getRet_data());
                } else {
                    _adapterCash.add(bean.getRet_data());
                }
            }
        });
    }

    /**
     * Each title selects its tab and reloads that tab from page 1; clicks from any other id are
     * ignored.
     */
    void onChangePage(View view) {
        switch (view.getId()) {
            case R.id.title1:
                setChosePage(0);
                getCashDetail(1);
                break;

            case R.id.title2:
                setChosePage(1);
                getDetail(1);
                break;
        }
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.my_balance_detail_activity);
        // Must follow setContentView, since binding searches the window's views, and precede the
        // listeners below, which use _refreshLayout.
        ButterKnife.bind(this);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts the visible tab at page 1.
                if (_currentPage == 0) {
                    getCashDetail(1);
                } else {
                    getDetail(1);
                }
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (_currentPage == 0) {
                    // Next page is the last loaded page plus one. For example, after page 2 was
                    // loaded, load-more asks for page 3.
                    getCashDetail(_refreshCount.getCurrentPage() + 1);
                } else {
                    getDetail(_refreshCount.getCurrentPage() + 1);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(linearLayoutManager);
        // Both adapters are built once and kept, and setChosePage only switches which one is
        // shown, so each keeps its rows while hidden.
        _adapter = new MyBalanceDetailAdapter(this);
        _adapterCash = new MyCashDetailAdapter(this);
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.addItemDecoration(new SpaceItemDecoration((int) this.getResources().getDimension(R.dimen.y10)));
        setChosePage(0);
        getCashDetail(1);
    }

    private void setChosePage(int page) {
        if (page == 0) {
            _title1.setTextColor(getResources().getColor(R.color.white));
            _title2.setTextColor(getResources().getColor(R.color.titleUnChosed));
            // A swapped-in adapter shows the rows it held when last visible until the page-1 fetch
            // that follows replaces them.
            _recyclerView.setAdapter(_adapterCash);
        } else {
            _title1.setTextColor(getResources().getColor(R.color.titleUnChosed));
            _title2.setTextColor(getResources().getColor(R.color.white));
            _recyclerView.setAdapter(_adapter);
        }
        _currentPage = page;
    }
}
