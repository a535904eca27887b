/*
 * Runs a profile screen around one request, getFriendInfo, which load(page) sends and
 * onGetOtherInfo answers by filling the header and then replacing (page 1) or appending to the
 * goal list. _page and _name are the state shared between calls. load records the page it asks
 * for, so the callback knows whether to refresh or add. The callback stores the nickname that the
 * fans, follows and chat taps pass on later. initView must run first: it wires the list and
 * buttons, and it asks for the first page only when GoalManager reports the request object ready.
 * A follow request ends in onAttentionOther, which reloads page 1 so the follow label and counts
 * come back from the server.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.bean.OtherPersonInfo;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import fast.com.mimeza.mygoal.databinding.OtherInfoActivityBinding;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

/**
 * Another user ("fid"): who he is, his fans and the users he follows, his goals ten a page; follow
 * him, write to him or put him on the blacklist.
 */
public class OtherInfoActivity extends FastActivity implements IOtherInfo {
    /**
     * Page size sent with each request and used in the load-more check; with ret_count 25, pages 1
     * and 2 keep load-more on (10 < 25, 20 < 25) and page 3 turns it off (30 < 25 is false).
     */
    private static final int LIMIT = 10;
    private OtherInfoActivityBinding _bind;
    private GoalMyListAdapter _adapter;
    /**
     * Target user id from the "fid" extra, 0 when the extra is missing; it feeds the request, the
     * self-check, both blacklist calls and chat.
     */
    private int _fid;
    /**
     * Page last requested by load, not last received; onGetOtherInfo reads it to choose between
     * refresh and append and to compute load-more.
     */
    private int _page = 1;
    /**
     * Nickname from the last good reply; it stays empty until one arrives, so a tap on fans,
     * follows or chat before then passes an empty name.
     */
    private String _name = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.other_info_activity);
        _fid = getIntent().getIntExtra("fid", 0);
        // Starts with no data; the first onGetOtherInfo fills it.
        _adapter = new GoalMyListAdapter(this, null);
        _adapter.setShowOhter(true);
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(_adapter);
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down always restarts at page 1, so the list is replaced rather than
                // appended.
                load(1);
            }
        });
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the one last requested in load.
                load(_page + 1);
            }
        });
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without a ready request object nothing below runs: the fans, follows, follow, chat and
        // blacklist taps stay unwired and no page is loaded, which leaves only back.
        if (!GoalManager.getInstance().isGoalReqOk())
            return;
        final IGoalReq goalReq = GoalManager.getInstance().getGoalReq();
        // On one's own profile, follow, chat and blacklist are hidden and the blacklist query is
        // skipped; their listeners are still set below, but the buttons are gone.
        if (goalReq.checkIsMyId(_fid)) {
            _bind.btAttention.setVisibility(View.GONE);
            _bind.btChat.setVisibility(View.GONE);
            _bind.btBlack.setVisibility(View.GONE);
        } else if (goalReq.checkIsLogin()) {
            goalReq.IsBlack(chatReq(), new MyInfoHead.CallBack() {
                @Override
                public void CallBack(CommonRetBean1 bean) {
                    showBlack(bean.getRet_code());
                }
            });
        }
        _bind.fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same call as the follows button below except for the kind argument (3 here, 2
                // there); _name is read at tap time, so it is the latest nickname.
                goalReq.showUserList(OtherInfoActivity.this, _fid, 3, _name);
            }
        });
        _bind.attentions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goalReq.showUserList(OtherInfoActivity.this, _fid, 2, _name);
            }
        });
        _bind.btAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the target id; the answer arrives in onAttentionOther, which reloads
                // page 1.
                IGoalReq.ReqFriendInfo req = new IGoalReq.ReqFriendInfo();
                req.fuid = "" + _fid;
                goalReq.attentionUser(OtherInfoActivity.this, req, OtherInfoActivity.this);
            }
        });
        _bind.btChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to log in and nothing else happens; the blacklist
                // button does the same.
                if (!goalReq.checkIsLogin()) {
                    goalReq.reLogin(OtherInfoActivity.this);
                    return;
                }
                Intent intent = new Intent(OtherInfoActivity.this, NewChatActivity.class);
                intent.putExtra("fuid", _fid);
                intent.putExtra("name", _name);
                startActivity(intent);
            }
        });
        _bind.btBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!goalReq.checkIsLogin()) {
                    goalReq.reLogin(OtherInfoActivity.this);
                    return;
                }
                // The reply's ret_msg is shown as a tip and its ret_code resets the label, so the
                // button text follows the server's answer rather than a local flag.
                goalReq.BlackList(chatReq(), new MyInfoHead.CallBack() {
                    @Override
                    public void CallBack(CommonRetBean1 bean) {
                        Tool.Tip(Tool.getOkStr(bean.getRet_msg()), OtherInfoActivity.this);
                        showBlack(bean.getRet_code());
                    }
                });
            }
        });
        // The first page is requested only after every button is wired; its answer fills the
        // header too.
        load(1);
    }

    /**
     * Builds the body of both blacklist calls: the current user's id from the request object and
     * _fid as the other user.
     */
    private MyInfoHead.Call.ReqChatting chatReq() {
        MyInfoHead.Call.ReqChatting req = new MyInfoHead.Call.ReqChatting();
        req.uid = GoalManager.getInstance().getGoalReq().getMyId();
        req.fuid = _fid;
        return req;
    }

    /** code 1: he is on the blacklist. */
    private void showBlack(int code) {
        // Any code but 1 shows the plain blacklist label, including 0 and error codes.
        _bind.btBlack.setText(1 == code ? "取消拉黑" : "拉黑");
    }

    private void load(int page) {
        // Recorded before the request goes out, so the callback can tell a refresh (page 1) from
        // an append.
        _page = page;
        IGoalReq.ReqFriendInfo req = new IGoalReq.ReqFriendInfo();
        req.fuid = "" + _fid;
        req.page = page;
        req.limit = LIMIT;
        GoalManager.getInstance().getGoalReq().getFriendInfo(this, req, this);
    }

    @Override
    public void onGetOtherInfo(OtherPersonInfo info) {
        // Both spinners are stopped on every answer, success or not, so a failed load does not
        // leave the layout busy.
        _bind.refreshLayout.finishRefresh();
        _bind.refreshLayout.finishLoadMore();
        // On failure the header and list keep what they showed before; only a tip appears.
        if (info == null || !info.isRet_success()) {
            Tool.Tip("用户不存在", this);
            return;
        }
        OtherPersonInfo.RetObjectBean user = info.getRet_object();
        // _name takes the nickname after Tool.getOkNick, for the fans, follows and chat screens;
        // the header below gets the raw nickname.
        _name = Tool.getOkNick(user.getNickName());
        _bind.nameAndFlag.setName(user.getNickName());
        _bind.nameAndFlag.setJob(user.getType());
        _bind.location.setText(Tool.getOkStr(user.getProvince()));
        _bind.sex.setSexAndAge(Tool.getSexStr(user.getGender()), user.getAge());
        GoalManager.getInstance().refreshHead(this, _bind.head, user.getAvator());
        _bind.fans.setText("粉丝 " + user.getFans());
        _bind.attentions.setText("关注 " + user.getAttentions());
        _bind.btAttention.setText(user.isIsAttention() ? "已关注" : "关注");
        // Page 1 replaces the list; any other page appends to it.
        if (1 == _page)
            _adapter.refresh(info.getRet_data());
        else
            _adapter.add(info.getRet_data());
        // Load-more stays on while the items asked for so far, _page * LIMIT, are fewer than
        // ret_count; page 2 with ret_count 20 gives 20 < 20, which is false, so it turns off.
        _bind.refreshLayout.setEnableLoadMore(_page * LIMIT < info.getRet_count());
    }

    @Override
    public void onAttentionOther(int retCode) {
        // The result code is not used; reloading page 1 fetches the follow label and counts from
        // the server and also resets the list to its first page.
        load(1);
    }
}
