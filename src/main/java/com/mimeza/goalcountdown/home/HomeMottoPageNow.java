/*
 * Shows today's mottos in a pull-to-refresh list under a header card with a random background.
 * init() inflates the layout, connects the refresh and load-more listeners to sendGetTodayGeYan,
 * and asks for page 1. The Retrofit callback then fills the header and replaces the adapter's data
 * on page 1, or appends to it on later pages. A RefreshCount holds the page being loaded and is
 * shared by the listeners and the callback, so a request's page is stored before it is sent and
 * put back when it fails. While the view is attached, EventBus events for a submitted motto or a
 * login trigger a refresh.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.antpower.fast.LoadingDlg;
import com.antpower.fast.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scrollable list of today's mottos with a header item. Pull-to-refresh reloads page 1, and
 * load-more fetches the page after the last one loaded.
 */
public class HomeMottoPageNow extends LinearLayout
{
    private HomeMottoTodayAdapter _adapter;
    private SmartRefreshLayout _refreshLayout;
    /**
     * Paging state that both listeners and the callback read and write; its page size becomes each
     * request's limit.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);
    /**
     * Requests one page of today's mottos for the logged-in user's id and shows a loading dialog
     * that either callback hides. Page 1 replaces the list and the header; any other page appends.
     */
    public void sendGetTodayGeYan(int nextPage)
    {
        LoadingDlg.showLoading(getContext());

        // Stored before the request is sent, so the response handler sees this page; a failed
        // request puts back the page before it, for the next load-more to ask again.
        int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(nextPage);

        Net.Req.ReqTodayMotto req = new Net.Req.ReqTodayMotto();
        req.id = DataManager.getInstance().getUserInfo().getId();
        req.limit = _refreshCount.getPageSize();
        req.page = nextPage;

        NetManager.getInstance().create(Net.Req.class).getTodayMotto(Net.java2Map(req)).enqueue(new Callback<MottoListTodayBean>()
        {
            @Override
            public void onResponse(Call<MottoListTodayBean> call, Response<MottoListTodayBean> response)
            {
                LoadingDlg.hideLoading();

                MottoListTodayBean ret = response.body();
                if(ret == null)
                {
                    _refreshCount.setCurrentPage(lastPage);
                    _refreshCount.loadOver(false,_refreshLayout);
                    return;
                }

                // Set from every non-null answer, later pages included, before the answer's data
                // is used.
                _refreshCount.setMaxCount(ret.getRet_count(),_refreshLayout);

                // Reads the page stored at send time, so a refresh (page 1) resets the adapter and
                // header while load-more appends.
                if(1 == _refreshCount.getCurrentPage())
                {
                    if(ret.getRet_data() != null && ret.getRet_data().size()>0)
                    {
                        // The first element of ret_data carries both the header's recommended
                        // motto and the list; no other element is read.
                        MottoListTodayBean.RetObjectBean retObjectBean = ret.getRet_data().get(0);

                        _adapter.refresh(retObjectBean,ret.getRet_count());

                        // With no recommend, the header keeps the text from the previous refresh.
                        if(retObjectBean != null && retObjectBean.getRecommend() != null)
                        {
                            _mottoHead.content.setText(Tool.getOkStr(retObjectBean.getRecommend().getContent()));

                            String user = retObjectBean.getRecommend().getNickName();
                            // An unusable nickname clears the name rather than leaving the
                            // previous author under the new motto.
                            if(Tool.isOkStr(user))
                            {
                                _mottoHead.user.setText(Tool.addOwnerFlag(user));
                            }
                            else
                                _mottoHead.user.setText("");
                        }
                    }
                }
                else
                {
                    // An empty later page adds nothing, and the stored page stays advanced, so the
                    // next load-more asks for the page after it.
                    if(ret.getRet_data() != null && ret.getRet_data().size()>0)
                    {
                        MottoListTodayBean.RetObjectBean retObjectBean = ret.getRet_data().get(0);
                        _adapter.add(retObjectBean.getAllMotto());
                    }
                }
            }

            @Override
            public void onFailure(Call<MottoListTodayBean> call, Throwable t)
            {
                // The stored page goes back to the one before, so the next load-more asks for
                // the failed page again.
                LoadingDlg.hideLoading();
                _refreshCount.setCurrentPage(lastPage);
                _refreshCount.loadOver(false,_refreshLayout);
            }
        });
    }

    /**
     * Only this constructor runs init(); the XML constructors leave the view empty and make no
     * request.
     */
    public HomeMottoPageNow(Context context)
    {
        super(context);
        init();
    }

    public HomeMottoPageNow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HomeMottoPageNow(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Order matters: _mottoHead, _refreshLayout and _adapter are all assigned before the final
     * sendGetTodayGeYan(1), because its callback writes to all three.
     */
    protected void init()
    {
        View.inflate(getContext(), R.layout.home_motto_today_activity, this);

        // EventBus rejects a second registration of the same subscriber, and onAttachedToWindow
        // may register as well, so both check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        _mottoHead = findViewById(R.id.headItem);


        int[] ids = new int[]{
                R.drawable.motto_bg_1,
                R.drawable.motto_bg_2,
                R.drawable.motto_bg_3,
                R.drawable.motto_bg_4,
                R.drawable.motto_bg_5,
                R.drawable.motto_bg_6,
                R.drawable.motto_bg_7,
                R.drawable.motto_bg_8,
                R.drawable.motto_bg_9,
                R.drawable.motto_bg_10,
                R.drawable.motto_bg_11,
                R.drawable.motto_bg_12,
                R.drawable.motto_bg_13,
                R.drawable.motto_bg_14,
                R.drawable.motto_bg_15,
                R.drawable.motto_bg_16,
                R.drawable.motto_bg_17,
                R.drawable.motto_bg_18,
                R.drawable.motto_bg_19,
                R.drawable.motto_bg_20};
        Random rand = new Random();
        // nextInt(33) gives 0 to 32, and modulo 20 maps it onto the array: 7 picks motto_bg_8, and
        // 27 also gives 7. Indices 0 to 12 therefore each come from two draws, and 13 to 19 from
        // one.
        int bgIndex = rand.nextInt(33)%ids.length;

        // Glide keeps the decoded resource in its disk cache and in memory, and shows it without a
        // fade.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();
        Glide.with(getContext()).
                load(ids[bgIndex]).
                apply(options).
                into(_mottoHead.bg);

        _refreshLayout = findViewById(R.id.refreshLayout);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                // A pull always restarts from page 1.
                sendGetTodayGeYan(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout)
            {
                // One past the last page loaded; a failed page is asked for again.
                sendGetTodayGeYan(_refreshCount.getCurrentPage()+1);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(true);

        // The dimension is in pixels; the cast drops any fraction before the value becomes the
        // spacing between items.
        int padding = (int)getResources().getDimension(R.dimen.y4);
        recyclerView.addItemDecoration(new SpaceItemDecoration(padding));

        _adapter = new HomeMottoTodayAdapter(getContext());
        _adapter._context = getContext();
        recyclerView.setAdapter(_adapter);

        sendGetTodayGeYan(1);
    }


    /**
     * Runs on the main thread because autoRefresh drives the refresh layout, whose refresh
     * listener then loads page 1. A successful submission, posted by HomeMottoSubmitActivity, and
     * a login both lead to the same reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event)
    {
        if(event.getOpType().equals(MessageEvent.MsgSubmitGeYanOk))
        {
            _refreshLayout.autoRefresh();
        }
        if(event.getOpType().equals(MessageEvent.MsgOnLoginOk))
        {
            _refreshLayout.autoRefresh();
        }
    }
    /**
     * Header card whose bg, content and user views are set by init() and by page-1 answers.
     */
    private MottoHead _mottoHead;

    /**
     * Registered again when the page comes back; init() registers it the first time, and a page
     * built from XML, without init(), takes no events.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (_refreshLayout != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Released when the page leaves its screen, so a closed screen's page takes no more events or
     * reloads.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
