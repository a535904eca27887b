/*
 * Builds the message screen from a data-binding layout with back, chat and notify buttons. On each
 * resume, if a user is logged in, it fires two independent asynchronous requests whose results
 * fill the two unread badges through showNum. The chat badge sums the counts of every entry in the
 * main-message reply, and the notify badge takes the reminder count for the current user id.
 * Failed requests leave the badges as they were.
 */
package com.mimeza.goalcountdown.newChat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.InfomationBean;
import com.mimeza.goalcountdown.databinding.ActivityNewInfoBinding;
import com.mimeza.goalcountdown.my.MyMsgActivity;

import fast.com.mimeza.mygoal.chat.ChatListActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The message page: private chats (ChatListActivity) and notifications (MyMsgActivity), each with
 * its unread count, refreshed on every resume.
 */
public class NewInfoActivity extends FastActivity {
    private ActivityNewInfoBinding _bind;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding takes the place of setContentView and is kept in a field, because the
        // network callbacks reach the badge views through it.
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_new_info);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.btChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewInfoActivity.this, ChatListActivity.class));
            }
        });
        _bind.btNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewInfoActivity.this, MyMsgActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When logged out no request is made, so both badges keep whatever state they had.
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        NetManager.getInstance().create(Net.Chat.class).GetMainMsg(Net.java2Map(new Net.Chat.GetMainMsg()))
                .enqueue(new NetManager.CallbackEx<InfomationBean>() {
                    @Override
                    public void onOk(Call<InfomationBean> call, Response<InfomationBean> response) {
                        InfomationBean data = response.body();
                        // An unsuccessful reply leaves the chat badge untouched; for example,
                        // entries with counts 3 and 5 give a badge of 8.
                        if (data.isRet_success()) {
                            int num = 0;
                            for (InfomationBean.RetObjectBean item : data.getRet_object()) {
                                num += item.getCount();
                            }
                            showNum(_bind.chatNum, num);
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
        // Runs alongside the chat request and either may finish first, which works because each
        // callback updates only its own badge.
        NetManager.getInstance().create(Net.Req.class).pullRemind(DataManager.getInstance().getUserInfo().getId())
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        showNum(_bind.notifyNum, response.body().getRet_count());
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }

    private void showNum(TextView view, int num) {
        // A zero or negative count hides the badge with GONE so it takes no space; above 99 the
        // text is capped, so 150 shows 99+ and 42 shows 42.
        view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        view.setText(num > 99 ? "99+" : "" + num);
    }
}
