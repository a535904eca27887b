// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent): QQ can't be reached here, so login and
// share report that to their listener, and no activity result is ever QQ's. The session (token,
// open id) is kept as the app sets it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    /** Error code of every QQ call here: QQ is not installed. */
    public static final int ERROR_QQ_UNAVAILABLE = -6;

    private final QQToken _token = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    static void unavailable(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_UNAVAILABLE, "QQ不可用", "QQ is not installed on this device"));
        }
    }

    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        unavailable(listener);
        return ERROR_QQ_UNAVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        unavailable(listener);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        _token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        _token.setOpenId(openId);
    }

    public String getOpenId() {
        return _token.getOpenId();
    }

    public QQToken getQQToken() {
        return _token;
    }

    public boolean isSessionValid() {
        return _token.isSessionValid();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
