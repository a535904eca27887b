// Stand-in for the QQ open SDK (com.tencent.connect.auth.QQToken): the access token and open id of
// a QQ session.
package com.tencent.connect.auth;

public class QQToken {
    private String _accessToken;
    private String _openId;
    private long _expiresAt;

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        _accessToken = accessToken;
        _expiresAt = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000;
    }

    public void setOpenId(String openId) {
        _openId = openId;
    }

    public String getOpenId() {
        return _openId;
    }

    public boolean isSessionValid() {
        return _accessToken != null && System.currentTimeMillis() < _expiresAt;
    }
}
