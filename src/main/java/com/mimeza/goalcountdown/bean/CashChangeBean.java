/*
 * Read-only reply of a count and a list of entries, each with a double amount, a source and a time
 * string; with no setters, it is filled only by code that writes fields directly, such as a
 * reflection-based JSON converter.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class CashChangeBean {
    private int ret_count;
    private List<RetDataBean> ret_data;

    public int getRet_count() {
        return ret_count;
    }

    /**
     * Null when nothing filled the list.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private double overageCount;
        private String source;
        private String createTime;

        public double getOverageCount() {
            return overageCount;
        }

        public String getSource() {
            return source;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
