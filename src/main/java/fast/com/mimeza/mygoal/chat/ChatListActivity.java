/*
 * Shows the logged-in user's conversations in a RecyclerView inside a pull-to-refresh layout.
 * initView wires the views and an adapter that reads straight from _data; each onResume and each
 * pull calls load, which asks the goal request object for the list and on success replaces _data
 * before notifying the adapter. bindRow fills one row and attaches two taps, to the other user's
 * info and to NewChatActivity.
 */
package fast.com.mimeza.mygoal.chat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.databinding.ChatListActivityBinding;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's conversations, latest first, each with its last message and unread count; a tap
 * opens the conversation, the avatar the other user.
 */
public class ChatListActivity extends FastActivity {
    /**
     * Callback pair given to GetChatList: success receives the parsed list, failure receives
     * nothing, so a failure only ends the refresh.
     */
    public interface CallGetChatList {
        void GetChatListSuccess(ChatListBean bean);

        void GetChatListFaile();
    }

    private ChatListActivityBinding _bind;
    /**
     * Shared by the adapter and load; it is cleared and refilled in place, never replaced, so the
     * adapter keeps reading the same instance.
     */
    private List<ChatListBean.RetDataBean> _data = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> _adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.chat_list_activity);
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
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindRow(holder.itemView, _data.get(position));
            }

            @Override
            public int getItemCount() {
                return _data.size();
            }
        };
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(_adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again each time the screen comes back into view, including the first
        // time, since initView itself never calls load.
        load();
    }

    private void load() {
        // Without a ready request object or a login there is nothing to ask, so the method returns
        // before building a request.
        if (!GoalManager.getInstance().isGoalReqOk() || !GoalManager.getInstance().isLogin())
            return;
        MyInfoHead.Call.ReqChatting req = new MyInfoHead.Call.ReqChatting();
        req.uid = GoalManager.getInstance().getGoalReq().getMyId();
        GoalManager.getInstance().getGoalReq().GetChatList(req, new CallGetChatList() {
            @Override
            public void GetChatListSuccess(ChatListBean bean) {
                // Ends the refresh first, then replaces the rows; a null bean or null list leaves
                // _data empty, so no rows from an earlier load stay on screen.
                _bind.refreshLayout.finishRefresh();
                _data.clear();
                if (bean != null && bean.getRet_data() != null)
                    _data.addAll(bean.getRet_data());
                _adapter.notifyDataSetChanged();
            }

            @Override
            public void GetChatListFaile() {
                _bind.refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Runs on every bind, so both listeners are re-created and capture this row's info; a recycled
     * view therefore never acts on an earlier row's user.
     */
    private void bindRow(View row, final ChatListBean.RetDataBean info) {
        ImageView head = row.findViewById(R.id.head);
        GoalManager.getInstance().refreshHead(this, head, info.getAvator());
        ((TextView) row.findViewById(R.id.name)).setText(Tool.getOkNick(info.getNickName()));
        ((TextView) row.findViewById(R.id.content)).setText(Tool.getOkStr(info.getContent()));
        ((TextView) row.findViewById(R.id.time)).setText(Tool.parseServerTimeToStr(info.getCreateTime()));
        TextView count = row.findViewById(R.id.count);
        // Prefixing an empty string turns the int into text; setText with a bare int would be
        // taken as a string resource id.
        count.setText("" + info.getCount());
        count.setVisibility(info.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.showOtherInfo(info.getUid(), ChatListActivity.this);
            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys fuid and name must match what NewChatActivity reads; the uid goes as an
                // int, which is why that side uses getIntExtra.
                Intent intent = new Intent(ChatListActivity.this, NewChatActivity.class);
                intent.putExtra("fuid", info.getUid());
                intent.putExtra("name", info.getNickName());
                startActivity(intent);
            }
        });
    }
}
