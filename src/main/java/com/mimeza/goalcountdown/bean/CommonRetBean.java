/*
 * Read-only reply with a success flag, a message, a count and a code.
 */
package com.mimeza.goalcountdown.bean;

/** The common server reply; ret_data is whatever the call returns. */
public class CommonRetBean {
    private boolean ret_success;
    private String ret_msg;
    private int ret_count;
    private int ret_code;
    /**
     * Typed Object, so the caller must cast or convert it to the type its call returns.
     */
    private Object ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public int getRet_count() {
        return ret_count;
    }

    public int getRet_code() {
        return ret_code;
    }

    public Object getRet_data() {
        return ret_data;
    }
}
