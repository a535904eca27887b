/*
 * A self-contained history page that lists mottos for the current user in a paged list with
 * pull-to-refresh. init inflates the layout and registers with EventBus. It then wires refresh to
 * page 1 and load-more to the next page, sets up HomeMottoHistoryAdapter and starts the first
 * load. sendGetHistoryGeYan stores the requested page before sending, and the response replaces
 * the rows for page 1 or appends them for later pages. EventBus messages for a submitted motto or
 * a successful login start an automatic refresh.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.antpower.fast.LoadingDlg;
import com.antpower.fast.MessageEvent;
import com.antpower.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListHistoryBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMottoPageHistory extends LinearLayout {

    private SmartRefreshLayout _refreshLayout;
    private HomeMottoHistoryAdapter _adapter;
    /**
     * Page size 10 is sent as the limit; its current page is shared by the load-more listener, the
     * request and both callbacks.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    /**
     * Only this constructor calls init; the two attribute constructors leave the page with no
     * layout, refresh layout or adapter.
     */
    public HomeMottoPageHistory(Context context) {
        super(context);
        init();
    }

    public HomeMottoPageHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMottoPageHistory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void init() {
        inflate(getContext(), R.layout.home_motto_history_activity, this);
        // The check prevents a second register of the same object, which EventBus rejects by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        _refreshLayout = findViewById(R.id.refreshLayout);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                sendGetHistoryGeYan(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the stored one, so after page 2 it requests page 3.
                sendGetHistoryGeYan(_refreshCount.getCurrentPage() + 1);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        // The y30 dimension is read in pixels and cut to a whole number for the spacing between
        // rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.y30)));
        _adapter = new HomeMottoHistoryAdapter();
        // The context is set on the adapter's field before the adapter is attached to the list.
        _adapter._context = getContext();
        recyclerView.setAdapter(_adapter);

        // First load, made after the listeners and the adapter exist, since the response uses
        // both.
        sendGetHistoryGeYan(1);
    }

    /**
     * Delivered on the main thread, so the layout can be touched here; autoRefresh fires the
     * refresh listener, which loads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        if (event.getOpType().equals(MessageEvent.MsgSubmitGeYanOk)) {
            _refreshLayout.autoRefresh();
        }
        if (event.getOpType().equals(MessageEvent.MsgOnLoginOk)) {
            _refreshLayout.autoRefresh();
        }
    }

    /**
     * Registered again when the page comes back; init() registers it the first time, and a page
     * built from XML, without init(), takes no events.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (_refreshLayout != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Released when the page leaves its screen, so a closed screen's page takes no more events.
     */
    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void sendGetHistoryGeYan(int page) {
        // The loading dialog is shown on every call and hidden in both callbacks, including the
        // null-body path.
        LoadingDlg.showLoading(getContext());

        // The page is stored before the request so the response knows whether to replace or
        // append; a failed request puts back the page before it.
        int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        Net.Req.ReqTodayMotto param = new Net.Req.ReqTodayMotto();
        // Unlike HomeMottoMyActivity there is no login check; the id is read from the user info
        // directly.
        param.id = DataManager.getInstance().getUserInfo().getId();
        param.limit = _refreshCount.getPageSize();
        param.page = page;
        NetManager.getInstance().create(Net.Req.class).getHistoryMotto(Net.java2Map(param))
                .enqueue(new Callback<MottoListHistoryBean>() {
                    @Override
                    public void onResponse(Call<MottoListHistoryBean> call, Response<MottoListHistoryBean> response) {
                        LoadingDlg.hideLoading();
                        MottoListHistoryBean data = response.body();
                        // Retrofit gives a null body for a non-success HTTP response; that case is
                        // treated as a failure, so the page goes back and the list is left as it
                        // was.
                        if (data == null) {
                            _refreshCount.setCurrentPage(lastPage);
                            _refreshCount.loadOver(false, _refreshLayout);
                            return;
                        }

                        // Page 1 replaces the rows and later pages are appended; with page size
                        // 10, loading page 3 adds its rows after the 20 already shown.
                        _refreshCount.setMaxCount(data.getRet_count(), _refreshLayout);
                        if (1 == _refreshCount.getCurrentPage()) {
                            _adapter.refresh(data.getRet_data());
                        } else {
                            _adapter.add(data.getRet_data());
                        }
                    }

                    @Override
                    public void onFailure(Call<MottoListHistoryBean> call, Throwable t) {
                        // On failure the stored page goes back to the one before, so the next
                        // load-more asks for the failed page again.
                        LoadingDlg.hideLoading();
                        _refreshCount.setCurrentPage(lastPage);
                        _refreshCount.loadOver(false, _refreshLayout);
                    }
                });
    }
}
