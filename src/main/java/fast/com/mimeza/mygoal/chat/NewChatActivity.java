/*
 * Shows and extends one conversation. initView reads the other user's id and name from the intent,
 * wires a refreshable RecyclerView over _data and the send button, and, when the request object is
 * ready, stores the user's own id and runs load. load fetches the whole history, replaces _data
 * and scrolls to the last message; send posts the trimmed text and on success clears the box and
 * calls load again, so a sent message shows up through that reload rather than being added
 * locally.
 */
package fast.com.mimeza.mygoal.chat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.databinding.NewChatActivityBinding;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation with user "fuid" ("name"): the messages, oldest first (the user's own on the
 * right), and the box to write to him.
 */
public class NewChatActivity extends FastActivity {
    public interface CallChatToSb {
        void ChatToSbSuccess(ChattingBean bean);

        void ChatToSbFaile();
    }

    private NewChatActivityBinding _bind;
    /**
     * Zero when the intent has no fuid extra, since getIntExtra falls back to the default given in
     * initView.
     */
    private int _fuid;
    /**
     * Compared with each message's fromId to pick a side; it stays 0 when the request object was
     * not ready in initView.
     */
    private int _myId;
    private List<ChattingBean.RetDataBean> _data = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> _adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.new_chat_activity);
        _fuid = getIntent().getIntExtra("fuid", 0);
        _bind.title.setText(Tool.getOkNick(getIntent().getStringExtra("name")));
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.refreshLayout.setEnableLoadMore(false);
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        _adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ChattingBean.RetDataBean info = _data.get(position);
                // Both branches set gravity and background on every bind, because a recycled row
                // may still carry the other side's style.
                boolean mine = info.getFromId() == _myId;
                ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
                ((TextView) holder.itemView.findViewById(R.id.time)).setText(Tool.parseServerTimeToStr(info.getCreateTime()));
                TextView content = holder.itemView.findViewById(R.id.content);
                content.setText(Tool.getOkStr(info.getContent()));
                content.setBackgroundResource(mine ? R.color.lightBlue : R.color.white);
            }

            @Override
            public int getItemCount() {
                return _data.size();
            }
        };
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(_adapter);
        _bind.btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // _myId is set before the first load so rows bind to the right side from the start;
        // Tool.getInt turns the string id into an int, with 0 passed as the fallback.
        if (GoalManager.getInstance().isGoalReqOk()) {
            _myId = Tool.getInt(GoalManager.getInstance().getGoalReq().getMyId(), 0);
            load();
        }
    }

    /**
     * Builds a fresh request for each call, the user's own id as uid and the other user as fuid,
     * so content added by send never leaks into a later load.
     */
    private MyInfoHead.Call.ReqChatting req() {
        MyInfoHead.Call.ReqChatting req = new MyInfoHead.Call.ReqChatting();
        req.uid = GoalManager.getInstance().getGoalReq().getMyId();
        req.fuid = _fuid;
        return req;
    }

    private void load() {
        GoalManager.getInstance().getGoalReq().ChatToSb(req(), new CallChatToSb() {
            @Override
            public void ChatToSbSuccess(ChattingBean bean) {
                _bind.refreshLayout.finishRefresh();
                _data.clear();
                if (bean != null && bean.getRet_data() != null)
                    _data.addAll(bean.getRet_data());
                _adapter.notifyDataSetChanged();
                // Scrolls to the last index, the newest message; with no messages that index would
                // be -1, hence the guard.
                if (_data.size() > 0)
                    _bind.recyclerView.scrollToPosition(_data.size() - 1);
            }

            @Override
            public void ChatToSbFaile() {
                _bind.refreshLayout.finishRefresh(false);
            }
        });
    }

    private void send() {
        // Trimmed first, so text made only of spaces reaches the check as an empty string.
        String text = _bind.content.getText().toString().trim();
        if (!Tool.isOkStr(text) || !GoalManager.getInstance().isGoalReqOk())
            return;
        MyInfoHead.Call.ReqChatting req = req();
        req.content = text;
        // The box is cleared only on success, so a failed send keeps the text for another try
        // while the reply's message is shown as a tip.
        GoalManager.getInstance().getGoalReq().Chat(req, new MyInfoHead.CallBack() {
            @Override
            public void CallBack(CommonRetBean1 bean) {
                if (bean.isRet_success()) {
                    _bind.content.setText("");
                    // Reloading rather than appending keeps _data in the order the history arrives
                    // and picks up any replies sent meanwhile.
                    load();
                } else {
                    Tool.Tip(Tool.getOkStr(bean.getRet_msg()), NewChatActivity.this);
                }
            }
        });
    }
}
