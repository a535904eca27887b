/*
 * Keeps one search word in _key and loads the goals that match it, page by page, into a
 * GoalMainAdapter, which also shows the hot-class tags. The search button, the keyboard's search
 * action and an incoming "tag" extra all go through search(), which sets _key and asks for page 1.
 * Pull-to-refresh and load-more reuse that same _key through getList, so later paging follows the
 * last word accepted, not what the box holds now. _count holds the page across requests, and each
 * reply reads it to choose between replacing and appending.
 */
package com.mimeza.goalcountdown.square;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.RefreshCount;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.SearchActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Searches the running goals by a word of their title, intro or class. The "tag" extra searches
 * at once; with no word the hot classes show as tags.
 */
public class SearchActivity extends FastActivity {
    protected SearchActivityBinding _bind;
    /**
     * Holds the page being loaded, and its page size is sent as the request limit. getList sets
     * the page before each request, and the reply checks it.
     */
    private RefreshCount _count = new RefreshCount(10);
    private GoalMainAdapter _adapter;
    /**
     * The word actually searched. It is empty until search() sets one, and getList sends no
     * request while it is empty.
     */
    private String _key = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.search_activity);
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        _bind.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the editor still handles it
                // after the search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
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
                // The page after the last one requested. For example, after pages 1 and 2 this
                // asks for 3.
                getList(_count.getCurrentPage() + 1);
            }
        });
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _adapter = new GoalMainAdapter(this, true, true);
        _bind.recyclerView.setAdapter(_adapter);
        String tag = getIntent().getStringExtra("tag");
        if (Tool.isOkStr(tag)) {
            Tool.setEditText(_bind.editSearch, tag);
            search();
        } else {
            getHot();
        }
    }

    private void search() {
        // Trimmed, so a box of only spaces counts as empty. _key is overwritten before the check,
        // so after an empty attempt, refresh and load-more stop instead of repeating the previous
        // word.
        _key = _bind.editSearch.getText().toString().trim();
        if (_key.isEmpty()) {
            tip("请输入要搜索的内容");
            return;
        }
        // The keyboard is hidden only once a word has been accepted.
        Tool.hideKeyboard(this);
        getList(1);
    }

    private void getList(int page) {
        // With nothing to search, the gesture is closed through _count.loadOver(true, ...) and no
        // request is sent.
        if (_key.isEmpty()) {
            _count.loadOver(true, _bind.refreshLayout);
            return;
        }
        // Set before sending, so the reply below can tell page 1, which replaces the list, from
        // later pages, which append.
        _count.setCurrentPage(page);
        Net.Req.ReqSearchGoal req = new Net.Req.ReqSearchGoal();
        req.key = _key;
        req.page = page;
        req.limit = _count.getPageSize();
        // The user id is added only when someone is logged in; a guest's search goes without it.
        if (DataManager.getInstance().isLogin()) {
            req.uid = DataManager.getInstance().getUserInfo().getId();
        }
        showLoading();
        NetManager.getInstance().create(Net.Req.class).searchGoal(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GoalListBean>() {
            @Override
            public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                hideLoading();
                GoalListBean bean = response.body();
                _count.setMaxCount(bean.getRet_count(), _bind.refreshLayout);
                // Page 1 passes null as the adapter's second argument, the slot that getHot fills
                // with tag names. The "nothing found" hint shows only when a first page reports a
                // total of 0.
                if (1 == _count.getCurrentPage()) {
                    _adapter.refresh(bean.getRet_data(), null);
                    if (bean.getRet_count() == 0) {
                        tip("没有找到相关的目标");
                    }
                } else {
                    _adapter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // On failure only the layout is told; the list keeps what it had.
                _count.loadOver(false, _bind.refreshLayout);
            }
        });
    }

    private void getHot() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", "10");
        NetManager.getInstance().create(Net.Req.class).hotSearch(map).enqueue(new NetManager.CallbackEx<HotSearchBean>() {
            @Override
            public void onOk(Call<HotSearchBean> call, Response<HotSearchBean> response) {
                // Only the names are kept. They go in the adapter's second slot with null as the
                // first, the reverse of how search results are passed.
                ArrayList<String> names = new ArrayList<>();
                for (HotSearchBean.RetDataBean item : response.body().getRet_data()) {
                    names.add(item.getName());
                }
                _adapter.refresh(null, names);
            }

            // A failed hot list leaves the screen as it is.
            @Override
            public void onFailed() {
            }
        });
    }
}
