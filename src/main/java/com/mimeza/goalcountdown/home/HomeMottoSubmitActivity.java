/*
 * Lets a logged-in user write and submit a motto. A click on submit checks login and the text, and
 * submit() posts it one request at a time. A successful answer shows a one-button dialog whose
 * button closes the screen and posts MsgSubmitGeYanOk on EventBus, which makes the today list in
 * HomeMottoPageNow reload. refresh() keeps a remaining-characters counter in step with the text.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.antpower.fast.MessageEvent;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMottoSubmitActivity extends FastActivity
{
    EditText _content;
    TextView _leftNum;

    /**
     * Blocks a second request while one is in flight; every callback path sets it back to false.
     */
    private boolean _isSubmiting = false;
    protected void submit(String content)
    {
        if(_isSubmiting)
            return;

        _isSubmiting = true;

        Net.Req.ReqWriteMotto submitData = new Net.Req.ReqWriteMotto();
        submitData.id = DataManager.getInstance().getUserInfo().getId();
        submitData.content = content;

        NetManager.getInstance().create(Net.Req.class).writeMotto(Net.java2Map(submitData)).enqueue(new Callback<CommonRetBean>()
        {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response)
            {
                CommonRetBean retBean = response.body();
                // A reply without a body shows nothing and only allows another submit.
                if(retBean == null)
                {
                    _isSubmiting = false;
                    return;
                }
                // The server message of an answer is shown whatever the outcome.
                Tool.Tip(retBean.getRet_msg(),HomeMottoSubmitActivity.this);

                // Cleared whatever the outcome, so the user can retry after an error; after a
                // success the dialog closes the screen.
                _isSubmiting = false;
                if(retBean.isRet_success())
                {
                    Tool.createCommonDlgOneButton(HomeMottoSubmitActivity.this,"投稿成功！","确定", new View.OnClickListener()
                    {
                        // The button's tag is cast to the dialog so the dialog can be dismissed,
                        // then the keyboard is hidden and the screen finishes.
                        @Override
                        public void onClick(View v)
                        {
                            ((AlertDialog)v.getTag()).dismiss();
                            Tool.hideKeyboard(HomeMottoSubmitActivity.this);
                            finish();

                            // Posted after finish(), so the list screen reloads and shows the new
                            // motto.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgSubmitGeYanOk,null));
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t)
            {
                // A network failure shows nothing and only allows another submit.
                _isSubmiting = false;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.home_motto_submit_activity);

        ButterKnife.bind(this);

    }

    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btClose:
                {
                    finish();
                }
                break;
            case R.id.btSubmit:
                {
                    // A user who is not logged in is sent to registration instead of submitting.
                    if(DataManager.getInstance().isLogin())
                    {
                        // A quick second tap is ignored, on top of the _isSubmiting guard.
                        if(Tool.isFastDoubleClick())
                            return;
                        String s = _content.getText().toString();
                        // Text that Tool.isOkStr rejects is not sent, and no message is shown.
                        if (Tool.isOkStr(s))
                        {
                            submit(s);
                        }
                    }
                    else
                    {
                        DataManager.wantUserToRegist(this);
                    }
                }
                break;
        }
    }

    @Override
    protected void refresh()
    {
        // Each text change recomputes the counter.
        _content.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresheLeftNum();
            }
        });

        refresheLeftNum();
    }

    /**
     * Counts against a limit of 50 characters. With 12 typed it shows 38 in gray; at 50 or more,
     * left is 0 or below and the red over-limit message replaces the number.
     */
    private void refresheLeftNum()
    {
        int max = 50;
        int left = max - _content.getText().toString().length();
        if(left > 0)
        {
            _leftNum.setText(left+"");
            _leftNum.setTextColor(ContextCompat.getColor(this,R.color.gray));
        }
        else
        {
            _leftNum.setText(String.format("字数超出限制（最多%d字）",max));
            _leftNum.setTextColor(ContextCompat.getColor(this,R.color.red));
        }
    }
}
