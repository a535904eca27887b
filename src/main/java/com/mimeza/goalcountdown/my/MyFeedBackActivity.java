/*
 * Sends the user's feedback text with their id. It closes the screen on a successful reply and
 * otherwise keeps the screen and the text. The reply button opens MyMsgDetailActivity titled as
 * system replies, passing a "feedback" notify request serialized with Gson as the "info" extra.
 * Both actions first send a logged-out user to registration.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.google.gson.Gson;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.MyFeedBackActivityBinding;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the user's feedback; the system's replies come back as "feedback" notifications, listed
 * by MyMsgDetailActivity.
 */
public class MyFeedBackActivity extends FastActivity {
    private MyFeedBackActivityBinding _bind;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.my_feed_back_activity);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.btReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a user who logs in while this screen is still open can
                // go on.
                if (!DataManager.getInstance().isLogin()) {
                    DataManager.wantUserToRegist(MyFeedBackActivity.this);
                    return;
                }
                Intent intent = new Intent(MyFeedBackActivity.this, MyMsgDetailActivity.class);
                // The request is passed as a JSON string under "info" rather than as an object.
                intent.putExtra("info", new Gson().toJson(new Net.Req.ReqGetUserNotify("feedback", "")));
                intent.putExtra("title", "系统回复");
                startActivity(intent);
            }
        });
        _bind.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        // Taken as typed, without trimming; Tool.isOkStr alone decides whether it counts as
        // content.
        String content = _bind.inputContent.getText().toString();
        // Login is checked before content, so a logged-out user is sent to register even with an
        // empty box.
        if (!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(this);
            return;
        }
        if (!Tool.isOkStr(content)) {
            tip("请输入反馈内容");
            return;
        }
        Net.Req.ReqFeedback req = new Net.Req.ReqFeedback();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.content = content;
        // The loading indicator stays until either callback hides it.
        showLoading();
        NetManager.getInstance().create(Net.Req.class).addFeedback(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                CommonRetBean ret = response.body();
                tip(ret.getRet_msg());
                // Only success closes the screen. Otherwise the server message shows and the text
                // stays for another try.
                if (ret.isRet_success()) {
                    finish();
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // On a network failure the screen and the text stay as they were.
                tip("提交失败！");
            }
        });
    }
}
