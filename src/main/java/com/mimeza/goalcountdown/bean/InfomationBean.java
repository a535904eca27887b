/*
 * Read-only reply with a success flag and a list of conversations, each holding one int count.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

/** Unread chat messages per conversation. */
public class InfomationBean {
    private boolean ret_success;
    private List<RetObjectBean> ret_object;

    public boolean isRet_success() {
        return ret_success;
    }

    /**
     * Null when the reply has no list.
     */
    public List<RetObjectBean> getRet_object() {
        return ret_object;
    }

    public static class RetObjectBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
