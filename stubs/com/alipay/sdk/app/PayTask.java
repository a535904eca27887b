package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Alipay SDK's PayTask (billing, which can't be had here): no payment is ever
 * made, so payV2 answers "6001" (not paid). Only a test may set paid; then it answers "9000" and,
 * as Alipay's servers do, posts the paid order to the notify_url the order string names.
 */
public class PayTask {
    public static boolean paid = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        if (paid) {
            notifyPaid(orderInfo);
        }
        return result;
    }

    private static void notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        try {
            for (String pair : String.valueOf(orderInfo).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            if (order.get("notify_url") == null)
                return;
            HttpURLConnection c = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("out_trade_no=" + order.get("out_trade_no") + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
