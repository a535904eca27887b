/*
 * Lets the user write a message to one team member and send it. refresh reads the teamId and toId
 * extras and wires the back and send buttons. Sending posts a Chat request with the typed text and
 * closes the screen only when the server reports success.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.CreateChatActivityBinding;

import retrofit2.Call;
import retrofit2.Response;

public class CreateChatActivity extends FastActivity {
    protected CreateChatActivityBinding _binding;
    private int teamId=0;
    private int toId=0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding=DataBindingUtil.setContentView(this,
                R.layout.create_chat_activity);
    }

    @Override
    protected void refresh() {
        teamId=getIntent().getIntExtra("teamId",0);
        toId=getIntent().getIntExtra("toId",0);
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that Tool.isOkStr rejects is not sent, and the tap does nothing.
                if(Tool.isOkStr(_binding.editMyGoal.getText().toString()))
                {
                    chat();
                }
            }
        });

    }

    private void chat()
    {
        // The field is read again here, so the request carries whatever text it holds at send
        // time. No user tick is passed with this request.
        Net.MyGoal.Chat info=new Net.MyGoal.Chat();
        info.content=_binding.editMyGoal.getText().toString();
        info.toId=toId;
        info.teamId=teamId;
        NetManager.getInstance().create(Net.MyGoal.class).Chat(
                Net.java2Map(info)
        ).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean bean=response.body();
                if(bean.isRet_success())
                {
                    finish();
                }
            }

            // On a network failure, as on a failed result, the screen stays open with the typed
            // text still in the field.
            @Override
            public void onFailed() {

            }
        });

    }
}
