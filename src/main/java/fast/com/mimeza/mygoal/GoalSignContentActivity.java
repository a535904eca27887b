/*
 * Loads one sign-in and its comments page by page through GoalManager's request object. Page 1
 * goes to the adapter as a fresh start and later pages as additions; pull to refresh reloads page
 * 1, and load more asks for the next page. _page is set when a request goes out and read when its
 * reply arrives, so each reply is treated as the last requested page. The adapter calls
 * setTalkToId to pick the reply target, and sending a comment resets the box and reloads from page
 * 1.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalSignContentBean;
import fast.com.mimeza.mygoal.databinding.GoalSignContentActivityBinding;

/**
 * One sign-in ("sid" of goal "aid") with its comments, ten a page, and the box to comment on it or
 * to answer a comment (setTalkToId picks which).
 */
public class GoalSignContentActivity extends FastActivity implements IGoalSignContent {
    private GoalSignContentActivityBinding _bind;
    private GoalSignContentAdapter _adapter;
    private int _sid;
    private int _aid;
    /**
     * The page size, also used to decide whether more pages exist.
     */
    private static final int LIMIT = 10;
    private int _page = 1;
    /** The comment answered; 0 is the sign-in itself. */
    private int _rcid = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.goal_sign_content_activity);
        _sid = getIntent().getIntExtra("sid", -1);
        _aid = getIntent().getIntExtra("aid", -1);
        _adapter = new GoalSignContentAdapter(this);
        // Gives the adapter this activity so that its rows can call setTalkToId.
        _adapter._fatherNode = this;
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(_adapter);
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }
        });
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(_page + 1);
            }
        });
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        load(1);
    }

    private void load(int page) {
        if (!GoalManager.getInstance().isGoalReqOk())
            return;
        // Set before the reply comes back; onSignContent uses it to tell a refresh from a next
        // page.
        _page = page;
        IGoalReq.ReqGoalSignInfo req = new IGoalReq.ReqGoalSignInfo();
        req.sid = _sid;
        req.page = page;
        req.limit = LIMIT;
        GoalManager.getInstance().getGoalReq().onSendGetGoalSignContent(this, req, this);
    }

    private void send() {
        String text = _bind.content.getText().toString().trim();
        if (!Tool.isOkStr(text)) {
            Tool.Tip("请输入评论内容", this);
            return;
        }
        if (!GoalManager.getInstance().isGoalReqOk())
            return;
        IGoalReq.ReqGoalTalk req = new IGoalReq.ReqGoalTalk();
        req.sid = _sid;
        req.aid = _aid;
        // Type 0 comments on the sign-in itself; type 1 answers comment _rcid.
        req.type = _rcid == 0 ? 0 : 1;
        req.rcid = _rcid;
        req.context = text;
        GoalManager.getInstance().getGoalReq().onSengGoalTalk(this, req, this);
    }

    /**
     * Points the box at comment cid (0: the sign-in) of nickName, quoting quote; show brings up
     * the keyboard.
     */
    public void setTalkToId(int cid, String nickName, String quote, boolean show) {
        _rcid = cid;
        // The hint names the person being answered, followed by the quoted text.
        _bind.content.setHint("回复 " + Tool.getOkNick(nickName) + Tool.getOkStr(quote));
        if (show) {
            _bind.content.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(_bind.content, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onSignContent(GoalSignContentBean bean, boolean ok) {
        // Both spinners are stopped on every reply, failed or not.
        _bind.refreshLayout.finishRefresh();
        _bind.refreshLayout.finishLoadMore();
        if (!ok || bean == null || bean.getRet_data() == null || bean.getRet_data().size() == 0)
            return;
        GoalSignContentBean.RetDataBean info = bean.getRet_data().get(0);
        // The reply's aid replaces the one from the extra, so comments sent later use the goal id
        // from the server.
        _aid = info.getAid();
        // More pages exist while the comments fetched so far are fewer than the total: on page 2
        // with a total of 25, 20 < 25 keeps load more on.
        boolean hasMore = _page * LIMIT < info.getCommentNum();
        if (1 == _page)
            _adapter.refresh(info);
        else
            _adapter.add(info.getCommemt(), hasMore);
        _bind.refreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void onGoalTalk(boolean ok) {
        if (!ok) {
            Tool.Tip("评论失败", this);
            return;
        }
        // After a comment is sent, the box and the reply target reset to the sign-in itself, and
        // the list reloads from page 1.
        _bind.content.setText("");
        _bind.content.setHint("说点什么鼓励一下吧");
        _rcid = 0;
        Tool.hideKeyboard(this);
        load(1);
    }
}
