/*
 * Shows the mottos submitted on one past day, named by the time extra, in a paged list. Above the
 * list sits a header with a random background image and that day's recommended motto. initView
 * sets up the views, refresh layout and adapter, then asks for page 1. Every request goes through
 * sendGetTodayGeYan, which moves _refreshCount to the requested page before sending. It moves the
 * page back when the body is missing or unsuccessful, or the call fails. With pull-to-refresh off,
 * later requests come only from load-more.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.antpower.fast.LoadingDlg;
import com.antpower.fast.RefreshCount;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMottoHistoryDetailActivity extends FastActivity {
    /**
     * These three views are filled by ButterKnife.bind in initView.
     */
    @BindView(R.id.head)
    MottoHead _mottoHead;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.title)
    TextView _title;
    /**
     * Looked up with findViewById in initView, before the first request, because each response
     * passes it to _refreshCount.
     */
    private SmartRefreshLayout _refreshLayout;
    private HomeMottoTodayAdapter _adapter;

    /**
     * Set from the time extra in initView and sent as the request's datetime. If the extra is
     * missing it holds null.
     */
    private String _date = "";
    /**
     * Its page size is sent as the request limit. Its current page is set before each request and
     * rolled back on failure.
     */
    private RefreshCount _refreshCount = new RefreshCount(20);

    @Override
    protected void refresh() {

    }

    void onBack() {
        finish();
    }

    void onSubmit() {
    }

    /**
     * The page is recorded before the request, so the response can tell page 1, which replaces the
     * list, from later pages, which append to it. A failed request puts back the page before it.
     */
    public void sendGetTodayGeYan(int page) {
        LoadingDlg.showLoading(HomeMottoHistoryDetailActivity.this);
        int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        Net.Req.ReqTodayMotto req = new Net.Req.ReqTodayMotto();
        // Each request carries the id from DataManager's user info, read at send time.
        req.id = DataManager.getInstance().getUserInfo().getId();
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        req.datetime = _date;

        NetManager.getInstance().create(Net.Req.class).getTodayMotto(Net.java2Map(req)).enqueue(new Callback<MottoListTodayBean>() {
            @Override
            public void onResponse(Call<MottoListTodayBean> call, Response<MottoListTodayBean> response) {
                LoadingDlg.hideLoading();
                MottoListTodayBean r = response.body();
                // Retrofit gives a null body for a non-2xx response. That case, like a body that
                // reports no success, takes the rollback path below.
                if (r != null && r.isRet_success() == true) {
                    _refreshCount.setMaxCount(r.getRet_count(), _refreshLayout);
                    if (1 == _refreshCount.getCurrentPage()) {
                        if (r.getRet_data() != null && r.getRet_data().size() > 0) {
                            // Page 1 passes the whole first data object and the total count to
                            // refresh. Later pages append only that object's getAllMotto list.
                            _adapter.refresh(r.getRet_data().get(0), r.getRet_count());
                        }
                        MottoListTodayBean.RetObjectBean retData =
                                (r.getRet_data() != null && r.getRet_data().size() > 0) ? r.getRet_data().get(0) : null;

                        // The header text changes only when the first data object carries a
                        // recommendation; otherwise it keeps what it showed.
                        if (retData != null) {
                            if (retData.getRecommend() != null) {
                                _mottoHead.content.setText(Tool.getOkStr(retData.getRecommend().getContent()));
                                String name = retData.getRecommend().getNickName();
                                if (Tool.isOkStr(name)) {
                                    _mottoHead.user.setText(Tool.addOwnerFlag(name));
                                } else {
                                    // An unusable nickname clears the user line so no earlier name
                                    // stays visible.
                                    _mottoHead.user.setText("");
                                }
                            }

                        }
                    } else {
                        if (r.getRet_data() != null && r.getRet_data().size() > 0) {
                            _adapter.add(r.getRet_data().get(0).getAllMotto());
                        }
                    }

                } else {
                    // Rolls the page back. For example, a load-more from page 2 asks for 3; on
                    // failure the page returns to 2, so the next load-more asks for 3 again.
                    _refreshCount.setCurrentPage(lastPage);
                    _refreshCount.loadOver(false, _refreshLayout);
                }
            }

            @Override
            public void onFailure(Call<MottoListTodayBean> call, Throwable t) {
                LoadingDlg.hideLoading();
                _refreshCount.setCurrentPage(lastPage);
                _refreshCount.loadOver(false, _refreshLayout);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.home_motto_history_detail_activity);
        ButterKnife.bind(this);

        // nextInt(33) gives 0 to 32, and % 20 folds it into 0 to 19, always a valid index into the
        // 20 ids. Values 20 to 32 wrap to 0 to 12, so those 13 images are twice as likely as the
        // other 7.
        int bgIndex = new Random().nextInt(33) % 20;
        // Keeps the image in the memory cache, caches the resource on disk and shows it without an
        // animation.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(false);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.dontAnimate();
        int[] ids = new int[]{R.drawable.motto_bg_1, R.drawable.motto_bg_2, R.drawable.motto_bg_3,
                R.drawable.motto_bg_4, R.drawable.motto_bg_5, R.drawable.motto_bg_6, R.drawable.motto_bg_7
                , R.drawable.motto_bg_8, R.drawable.motto_bg_9, R.drawable.motto_bg_10, R.drawable.motto_bg_11
                , R.drawable.motto_bg_12, R.drawable.motto_bg_13, R.drawable.motto_bg_14, R.drawable.motto_bg_15
                , R.drawable.motto_bg_16, R.drawable.motto_bg_17, R.drawable.motto_bg_18, R.drawable.motto_bg_19
                , R.drawable.motto_bg_20};

        Glide.with(HomeMottoHistoryDetailActivity.this).load(ids[bgIndex])
                .apply(requestOptions)
                .into(_mottoHead.bg);
        _date = getIntent().getStringExtra("time");
        // The title shows the date only when the extra was present and non-empty; the request
        // sends _date either way.
        if (_date != null && _date.length() > 0) {
            _title.setText(String.format("往日心语(%s)", _date));
        }
        _refreshLayout = findViewById(R.id.refreshLayout);

        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendGetTodayGeYan(1);
            }
        });

        // Pull-to-refresh is switched off, so a pull gesture never reaches the listener above.
        // After the first load, only load-more sends requests.
        _refreshLayout.setEnableRefresh(false);

        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the one last recorded; for example, page 2 after the
                // first load succeeds.
                sendGetTodayGeYan(_refreshCount.getCurrentPage() + 1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeMottoHistoryDetailActivity.this);
        _recyclerView.setLayoutManager(linearLayoutManager);
        // 设置间距
        _recyclerView.addItemDecoration(new SpaceItemDecoration(3));
        _adapter = new HomeMottoTodayAdapter(HomeMottoHistoryDetailActivity.this);
        _recyclerView.setAdapter(_adapter);

        // The first page is requested last because its response uses _adapter and _refreshLayout.
        sendGetTodayGeYan(1);
    }
}
