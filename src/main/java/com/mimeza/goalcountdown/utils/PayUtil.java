package com.mimeza.goalcountdown.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Hands an order the server created to the payment app. Alipay answers on handler (what 1, obj
 * its result map); WeChat answers through wxapi.WXPayEntryActivity.
 */
public class PayUtil {
    /** orderInfo is the order string the server signed; payV2 blocks, so it runs off the main thread. */
    public static void payZfb(String goodName, int price, final String orderInfo, final Activity activity, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /** orderInfo is the server's prepay order as JSON (partnerid, prepayid, noncestr, timestamp, package, sign). */
    public static void payWx(String goodName, int price, String orderInfo, Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ConfigManager.getInstance().getWxId(), true);
        if (!api.isWXAppInstalled()) {
            Tool.Tip("您手机尚未安装微信，请安装后再支付", activity);
            return;
        }
        api.registerApp(ConfigManager.getInstance().getWxId());
        try {
            JSONObject o = new JSONObject(orderInfo);
            PayReq req = new PayReq();
            req.appId = ConfigManager.getInstance().getWxId();
            req.partnerId = o.optString("partnerid");
            req.prepayId = o.optString("prepayid");
            req.nonceStr = o.optString("noncestr");
            req.timeStamp = o.optString("timestamp");
            req.packageValue = o.optString("package");
            req.sign = o.optString("sign");
            api.sendReq(req);
        } catch (JSONException e) {
            Tool.Tip("创建订单失败！", activity);
        }
    }
}
