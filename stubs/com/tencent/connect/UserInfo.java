// Stand-in for the QQ open SDK (com.tencent.connect.UserInfo): QQ's user-info service can't be
// reached here, so the request reports that to its listener.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(Tencent.ERROR_QQ_UNAVAILABLE, "QQ不可用", "QQ is not installed on this device"));
    }
}
