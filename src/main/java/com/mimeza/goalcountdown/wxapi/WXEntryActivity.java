/*
 * Receives the results that the WeChat SDK sends back to the app and forwards them to the rest of
 * the app as an EventBus MessageEvent carrying a WeiXinBean. onCreate builds the IWXAPI with the
 * app id from ConfigManager and hands it the launching intent, and onNewIntent does the same for
 * intents delivered later, so api must already exist when onNewIntent runs. Through handleIntent,
 * the SDK calls back onReq or onResp on this activity, and onResp posts the login or share result
 * before normally finishing.
 */
package com.mimeza.goalcountdown.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.antpower.fast.MessageEvent;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WeiXinBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().getWxId(), true);
        api.registerApp(ConfigManager.getInstance().getWxId());
        // handleIntent reads the SDK data in the intent and calls back onReq or onResp on this
        // activity.
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newer intent instead of the one that
        // launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("req", "WXEntryActivity onReq:"+req);
    }

    @Override
    public void onResp(BaseResp resp) {
        // The first WeiXinBean argument separates the two results: 1 for login, 2 for share.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Log.e("ack", "微信登录-----");
            // The cast holds only because the type check above matched COMMAND_SENDAUTH, and its
            // code field becomes the WeiXinBean's third value.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgWx, new WeiXinBean(1, resp.errCode, authResp.code)));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Log.i("ack", "微信分享-----");
            // A share result has no code, so an empty string fills that slot.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgWx, new WeiXinBean(2, resp.errCode, "")));

            // When this check returns true, the method returns before finish(), so the activity
            // stays open.
            if (Tool.isFastDoubleClick(5000)) {
                return;
            }
        }
        // Any other response type skips both posts and still closes the activity.
        finish();
    }
}
