/*
 * Walks through cancelling the account in one activity by swapping its content view. Step one
 * explains; step two confirms and sends the cancel request with the user id. Only a successful
 * reply logs the user out through DataManager, restarts MainActivity with CLEAR_TOP and finishes.
 * On a failed call the user stays on the confirmation step and sees a message.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ActivityLogoutOneBinding;
import com.mimeza.goalcountdown.databinding.ActivityLogoutTwoBinding;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Account cancellation in two steps: what it deletes, then the confirmation, which cancels the
 * account on the server, logs out and returns to the "my" tab.
 */
public class ActivityLogout extends FastActivity {

    /**
     * Shared by both steps, so back on the confirmation step closes the whole activity rather than
     * returning to step one.
     */
    private final View.OnClickListener _back = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityLogoutOneBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_logout_one);
        bind.btBack.setOnClickListener(_back);
        bind.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirm();
            }
        });
    }

    private void showConfirm() {
        // Replaces step one's view in place. No new activity starts, so nothing extra goes on the
        // back stack.
        ActivityLogoutTwoBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_logout_two);
        bind.btBack.setOnClickListener(_back);
        bind.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAccount();
            }
        });
    }

    private void cancelAccount() {
        Net.Req.ReqClass req = new Net.Req.ReqClass();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).userLogout(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                CommonRetBean ret = response.body();
                // The server message shows either way; a false success flag keeps the user on this
                // step.
                tip(ret.getRet_msg());
                if (ret.isRet_success()) {
                    // The local logout comes before MainActivity is started.
                    DataManager.getInstance().onLogout(ActivityLogout.this);
                    Intent intent = new Intent(ActivityLogout.this, MainActivity.class);
                    intent.putExtra("sss", 3);
                    // CLEAR_TOP removes the activities above MainActivity in the task instead of
                    // stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                tip("注销失败！");
            }
        });
    }
}
