/*
 * Paged list of users whose source is chosen by the intent's "type" extra: fans, watch, goal
 * watchers, or the list titled 黑名单 (type 5). initView sets the title, wires pull-to-refresh to
 * page 1 and load-more to the next page, and starts the first load. Each loader stores the
 * requested page in _refreshCount before the call. onOk then uses that page to decide between
 * replacing the adapter's rows (page 1) and appending them, and onFailed steps the page back by
 * one. All loaders share _refreshCount, _type and _shid.
 */
package com.mimeza.goalcountdown.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.FastActivity;
import com.antpower.fast.RefreshCount;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Response;

public class UserListActivity extends FastActivity {

    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    @BindView(R.id.centerTitle)
    TextView _centerTitle;
    /**
     * Page bookkeeping for every loader, created with 20. Its page size becomes the request limit.
     */
    private RefreshCount _refreshCount = new RefreshCount(20);

    /**
     * TYPE_USER_LIST is the default type but has no loader branch below, so a screen started with
     * it makes no request and shows an empty list.
     */
    public static final int TYPE_USER_LIST = 1;
    public static final int TYPE_WATCH = 2;
    public static final int TYPE_FANS = 3;
    public static final int TYPE_GOAL_WATCH_USER_LIST = 4;

    private UserListAdapter _adapter;
    /**
     * Id from the "id" extra, or -1 if missing. It is sent as uid for fans, watch and 黑名单, and as
     * aid for goal watchers.
     */
    private int _shid = 0;
    private int _type = TYPE_USER_LIST;
    private String _name = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_list_activity);
        ButterKnife.bind(this);
        _shid = getIntent().getIntExtra("id", -1);
        _type = getIntent().getIntExtra("type", TYPE_USER_LIST);
        _name = getIntent().getStringExtra("name");
        // The name-based titles are set only when Tool.isOkStr accepts the name; otherwise the
        // layout's title stays.
        if (Tool.isOkStr(_name)) {
            _name = Tool.getOkNick(_name);
            if (TYPE_FANS == _type) {
                _centerTitle.setText(_name + "/粉丝列表");
            } else if (TYPE_WATCH == _type) {
                _centerTitle.setText(_name + "/关注列表");
            }else if(5==_type){
                _centerTitle.setText("黑名单");
            }else if (TYPE_GOAL_WATCH_USER_LIST==_type){
                _centerTitle.setText("关注");
            }
        }
        // Repeated outside the name check so goal watchers get the 关注 title even when no name is
        // passed.
        if(TYPE_GOAL_WATCH_USER_LIST==_type){
            _centerTitle.setText("关注");
        }
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1, which makes onOk replace the rows
                // instead of appending them.
                if (TYPE_FANS == _type) {
                    getFans(1);
                } else if (TYPE_WATCH == _type) {
                    getWatch(1);
                }else if (TYPE_GOAL_WATCH_USER_LIST==_type){
                    getGoalWatchUserList(1);
                }else if (5==_type){//黑名单
                    getBlackList(1);
                }
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (TYPE_FANS == _type) {
                    // Asks for the page after the last one recorded. A failed load has already
                    // rolled that number back, so the same page is retried.
                    getFans(_refreshCount.getCurrentPage() + 1);
                } else if (TYPE_WATCH == _type) {
                    getWatch(_refreshCount.getCurrentPage() + 1);
                }else if (TYPE_GOAL_WATCH_USER_LIST==_type){
                    getGoalWatchUserList(_refreshCount.getCurrentPage()+1);
                }else if(5==_type){
                    getBlackList(_refreshCount.getCurrentPage()+1);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(manager);
        // 初始化adapter
        _adapter = new UserListAdapter(this);
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);

        if (TYPE_FANS == _type) {
            getFans(1);
        } else if (TYPE_WATCH == _type) {
            getWatch(1);
        }else if(TYPE_GOAL_WATCH_USER_LIST==_type){
            // Only this type sets the page size again, to the same 20 used at construction.
            _refreshCount.setPageSize(20);
            getGoalWatchUserList(1);
        }else if(5==_type){
            getBlackList(1);
        }
    }

    /**
     * Loads the users that _shid watches; uid is sent as a string built from the int id.
     */
    private void getWatch(int page) {
        showLoading();
        Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        req.uid = _shid + "";
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        // Recorded before the call so onOk knows which page this response belongs to.
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).getMyWatch(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserListBean>() {
            @Override
            public void onOk(Call<UserListBean> call, Response<UserListBean> response) {
                hideLoading();
                UserListBean retBean = response.body();
                // Hands the server's total count and the refresh layout to _refreshCount before
                // the rows are updated.
                _refreshCount.setMaxCount(retBean.getRet_count(), _refreshLayout);
                // Page 1 replaces all rows, and an empty page 1 shows the adapter's placeholder;
                // later pages are appended.
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(retBean.getRet_data());
                } else {
                    _adapter.add(retBean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // Rolls the page back so the failed page is requested again. For example, a failed
                // page 3 leaves current page 2, and the next load-more asks for 3; a failed
                // refresh leaves 0.
                _refreshCount.setCurrentPage(page - 1);
                // Reports the failed load to _refreshCount together with the layout.
                _refreshCount.loadOver(false, _refreshLayout);
            }
        });
    }

    /**
     * Same request shape and paging as getWatch, but calls getMyFans.
     */
    private void getFans(int page) {
        showLoading();
        Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        req.uid = _shid + "";
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).getMyFans(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserListBean>() {
            @Override
            public void onOk(Call<UserListBean> call, Response<UserListBean> response) {
                hideLoading();
                UserListBean retBean = response.body();
                _refreshCount.setMaxCount(retBean.getRet_count(), _refreshLayout);
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(retBean.getRet_data());
                } else {
                    _adapter.add(retBean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.setCurrentPage(page - 1);
                _refreshCount.loadOver(false, _refreshLayout);
            }
        });
    }

    /**
     * Goal watchers use ReqGetGoalWatchList, which takes the id in aid instead of uid.
     */
    protected void getGoalWatchUserList(int page){
        Net.Req.ReqGetGoalWatchList req=new Net.Req.ReqGetGoalWatchList();
        req.aid=_shid;
        req.limit=_refreshCount.getPageSize();
        req.page=page;
        _refreshCount.setCurrentPage(page);
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getGoalWatchList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserListBean>() {
            @Override
            public void onOk(Call<UserListBean> call, Response<UserListBean> response) {
                hideLoading();
                UserListBean retData=response.body();
                _refreshCount.setMaxCount(retData.getRet_count(),_refreshLayout);
                if (1==_refreshCount.getCurrentPage()){
                    _adapter.refresh(retData.getRet_data());
                }else{
                    _adapter.add(retData.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.setCurrentPage(page - 1);
                _refreshCount.loadOver(false,_refreshLayout);
            }
        });
    }

    @OnClick(R.id.btBack)
    void onBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty; all loading starts from initView and the refresh and load-more listeners.
     */
    @Override
    protected void refresh() {

    }

    /**
     * The 黑名单 list uses the Net.Chat service with an int uid, unlike the string uid in the fans
     * and watch requests.
     */
    private void getBlackList(int page) {
        Net.Chat.ReqGetGoalSchoolGoalWithId req=new Net.Chat.ReqGetGoalSchoolGoalWithId();
        req.uid=_shid;
        req.limit=_refreshCount.getPageSize();
        req.page=page;
        _refreshCount.setCurrentPage(page);
        // Response handling matches the other loaders: record the total count, then replace rows
        // on page 1 or append them on later pages.
        NetManager.getInstance().create(Net.Chat.class).GetBlackList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserListBean>() {
            @Override
            public void onOk(Call<UserListBean> call, Response<UserListBean> response) {
                hideLoading();
                UserListBean retDataBean=response.body();
                _refreshCount.setMaxCount(retDataBean.getRet_count(),_refreshLayout);
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(retDataBean.getRet_data());
                } else {
                    _adapter.add(retDataBean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.setCurrentPage(page - 1);
                _refreshCount.loadOver(false, _refreshLayout);
            }
        });
    }
}
