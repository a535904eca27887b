/*
 * Shows the details of one goal, chosen by the "aid" intent extra, in a RecyclerView inside a
 * pull-to-refresh layout. refresh() binds the views and listeners. onResume and pull-to-refresh
 * both call sendGetDetailInfo, which asks GoalManager's request object to load the content with
 * this activity as the IGoalContent callback. onGetGoalContent stops the spinner, hands the first
 * item to the adapter, records its title, owner uid, first sign id and completion, and checks
 * whether the owner is the current user.
 */
package fast.com.mimeza.mygoal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalContentBean;
import com.mimeza.goalcountdown.widget.CustomDecoration;

public class GoalContentActivity extends FastActivity implements IGoalContent {
    View _btBack;
    RecyclerView _recyclerView;
    GoalContentAdapter _adapter;
    SmartRefreshLayout _refreshLayout;
    /**
     * -1 marks an id not yet known; _aid stays -1 if the extra is missing.
     */
    private int _aid = -1;
    private int _sid = -1;
    private int _uid = -1;
    private String goalName = "";
    private int _completion = 0;
    private boolean _bSign = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.goal_content_activity);
    }

    @Override
    protected void refresh() {
        _btBack = findViewById(R.id.btBack);
        _recyclerView = findViewById(R.id.recyclerView);
        _refreshLayout = findViewById(R.id.refreshLayout);
        _aid = getIntent().getIntExtra("aid", -1);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendGetDetailInfo();
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Load-more is turned off, so its empty listener never does any work.
        _refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(layoutManager);
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.addItemDecoration(new CustomDecoration(this,
                1, R.drawable.decm_height, 0));
        _adapter = new GoalContentAdapter(this);
        _recyclerView.setAdapter(_adapter);
        _btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    protected void refershWatch(){
        _bSign = false;
        if(GoalManager.getInstance().getGoalReq()!=null) {
            // _bSign is reset to false first, so it stays false when no request object exists.
            _bSign = GoalManager.getInstance().getGoalReq().checkIsMyId(_uid);
        }
    }
    private void refeshWatchButton(boolean isOnLook){
        if(!isOnLook)
        {
            if(GoalManager.getInstance().getGoalReq()!=null) {
                GoalManager.getInstance().getGoalReq().checkIsMyId(_uid);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendGetDetailInfo();
    }

    protected void sendGetDetailInfo() {
        // When the request is not ready nothing is sent, and a pull-to-refresh spinner is not
        // finished here.
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().onSendGetGoalContent(
                    GoalContentActivity.this, _aid, this);
        }
    }

    @Override
    public void onGetGoalContent(GoalContentBean bean) {
        // The spinner is finished before the bean is checked, so it stops even on a null or empty
        // reply.
        _refreshLayout.finishRefresh();
        if (bean != null && bean.getRet_data() != null &&
                bean.getRet_data().size() > 0) {
            GoalContentBean.RetDataBean info = bean.getRet_data().get(0);
            _adapter.refresh(info);
            goalName = info.getTitle();
            _uid = info.getUid();
            // This runs after _uid is set, because the ownership check compares against it.
            refershWatch();
            // Only the first sign entry is used; with no entries _sid keeps its earlier value.
            if(info.getSignInfo() != null && info.getSignInfo().size()>0)
            _sid = info.getSignInfo().get(0).getSid();
            _completion = bean.getRet_data().get(0).getCompletion();
            refeshWatchButton(bean.getRet_data().get(0).isIsOnLook());
        }
    }
    @Override
    public void onWatchGoal() {

    }
    @Override
    public void onCancelGoal() {

        // Passing false makes refeshWatchButton run the ownership check again.
        refeshWatchButton(false);
    }

}
