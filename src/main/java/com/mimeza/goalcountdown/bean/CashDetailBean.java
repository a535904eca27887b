/*
 * Read-only reply of a count and a list of records, each with a double amount, an int state and a
 * time string; it has no setters, so only code that writes fields directly fills it.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

/** Cash-out records. */
public class CashDetailBean {
    private int ret_count;
    /**
     * Null unless filled, so check it before iterating.
     */
    private List<RetDataBean> ret_data;

    public int getRet_count() {
        return ret_count;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private double cashCount;
        private int state;
        private String createTime;

        public double getCashCount() {
            return cashCount;
        }

        public int getState() {
            return state;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
