/*
 * Holds an access_token, its expires_in value and an openid, all as strings. They are read through
 * getters only and stay null until filled.
 */
package com.mimeza.goalcountdown.bean;

public class QqLoginBean {
    private String access_token;
    private String expires_in;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getOpenid() {
        return openid;
    }
}
