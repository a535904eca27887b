/*
 * The activity that the WeChat SDK opens to deliver a payment result. It creates the API with the
 * configured app id and passes the launching intent to handleIntent, and the SDK then calls
 * onResp. Only a pay response with ERR_OK is posted on the default EventBus, and every response
 * closes the activity.
 */
package com.mimeza.goalcountdown.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.antpower.fast.MessageEvent;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat Pay's result; a payment done (errCode 0) is posted as MsgOnWxPayOk.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().getWxId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent matches the result now being handled when
        // the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnWxPayOk, null));
        }
        finish();
    }
}
