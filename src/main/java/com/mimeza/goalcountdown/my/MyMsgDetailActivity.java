package com.mimeza.goalcountdown.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.RefreshCount;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserNotify;
import com.mimeza.goalcountdown.databinding.MyMsgDetailActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.mimeza.goalcountdown.widget.SpaceItemDecoration;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of notifications for one category. The request, title and paging all come from the
 * extras MyMsgActivity.MsgItem sends.
 */
public class MyMsgDetailActivity extends FastActivity {
    private MyMsgDetailActivityBinding _bind;
    private Net.Req.ReqGetUserNotify _req;
    private MyMsgDetailAdapter _adapter;
    /**
     * Page size is 10.
     */
    private RefreshCount _count=new RefreshCount(10);

    /**
     * Writes the user id, page and page size into the shared _req, so each call overwrites the
     * previous paging fields. The page is recorded before the reply arrives, and taken back when
     * the reply fails or is unsuccessful.
     */
    private void getInfo(int page) {
        _count.setCurrentPage(page);
        _req.uid= DataManager.getInstance().getUserInfo().getId();
        _req.page=page;
        _req.limit=_count.getPageSize();
        _req.isRead=-1;
        // action must be non-null, and every row in MyMsgActivity stores at least an empty string.
        // A comma-joined action list goes to getUserNotifyEx and a single action to getUserNotify,
        // the same split the list screen uses.
        if(_req.action.contains(",")){
            NetManager.getInstance().create(Net.Req.class).getUserNotifyEx(Net.java2Map(_req))
                    .enqueue(new NetManager.CallbackEx<UserNotify>() {
                        @Override
                        public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                            UserNotify ret=response.body();
                            if(ret.isRet_success()){

                                // The total count is given to the refresh layout first. The page's
                                // unread items are then reported as read before the rows are
                                // shown.
                                _count.setMaxCount(ret.getRet_count(),_bind.refreshLayout);
                                _adapter.setRead(ret.getRet_data());
                                // Page 1 (first load or pull to refresh) replaces the list; later
                                // pages append.
                                if(1 == _count.getCurrentPage()){
                                    _adapter.refresh(ret.getRet_data());
                                }
                                else{
                                    _adapter.add(ret.getRet_data());
                                }
                            }
                            else{
                                _count.setCurrentPage(page-1);
                                _count.loadOver(false,_bind.refreshLayout);
                            }
                        }

                        @Override
                        public void onFailed() {
                            // Ends the load with false so the refresh indicator stops.
                            _count.setCurrentPage(page-1);
                            _count.loadOver(false,_bind.refreshLayout);
                        }
                    });
        }
        else{
            NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(_req))
                    .enqueue(new NetManager.CallbackEx<UserNotify>() {
                        @Override
                        public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                            UserNotify ret=response.body();
                            if(ret.isRet_success()){

                                _count.setMaxCount(ret.getRet_count(),_bind.refreshLayout);
                                _adapter.setRead(ret.getRet_data());
                                if(1 == _count.getCurrentPage()){
                                    _adapter.refresh(ret.getRet_data());
                                }
                                else{
                                    _adapter.add(ret.getRet_data());
                                }
                            }
                            else{
                                _count.setCurrentPage(page-1);
                                _count.loadOver(false,_bind.refreshLayout);
                            }
                        }

                        @Override
                        public void onFailed() {
                            _count.setCurrentPage(page-1);
                            _count.loadOver(false,_bind.refreshLayout);
                        }
                    });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind =DataBindingUtil.setContentView(this,R.layout.my_msg_detail_activity);
        // The title is set only when the extra passes Tool.isOkStr; otherwise the layout's own
        // text stays.
        _req=Tool.fromJson(getIntent().getStringExtra("info"), Net.Req.ReqGetUserNotify.class);

        String title=getIntent().getStringExtra("title");
        if(Tool.isOkStr(title)){
            _bind.title.setText(title);
        }
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        _bind.recyclerView.setLayoutManager(layoutManager);

        _bind.recyclerView.addItemDecoration(new SpaceItemDecoration((int)getResources().getDimension(R.dimen.y3)));

        _adapter =new MyMsgDetailAdapter(this);
        _bind.recyclerView.setAdapter(_adapter);

        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInfo(1);
            }
        });
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page after the last one loaded.
                getInfo(_count.getCurrentPage()+1);
            }
        });

        // First load, made after the adapter and listeners are in place so the reply has somewhere
        // to go.
        getInfo(1);
    }
}
