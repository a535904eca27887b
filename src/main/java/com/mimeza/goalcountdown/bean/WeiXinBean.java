/*
 * Bundles a type, an error code and a code string into an object that is fixed once constructed,
 * because no setters exist. Unlike the other holders here, it is built in code through its
 * constructor.
 */
package com.mimeza.goalcountdown.bean;

/** A WeChat answer: type 1 login, 2 share. */
public class WeiXinBean {
    private int type;
    private int errCode;
    private String code;

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }

    public WeiXinBean(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }
}
