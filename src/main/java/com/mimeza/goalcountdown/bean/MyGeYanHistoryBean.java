/*
 * Holds a count and a list of records, each with mid, uid, a content text and a createTime string.
 * Only getters exist, so nothing shown assigns the fields.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class MyGeYanHistoryBean {
    /**
     * Kept apart from ret_data; nothing here ties it to the list's size. Unset, it is 0 and the
     * list is null.
     */
    private int ret_count;
    private List<RetDataBean> ret_data;

    public int getRet_count() {
        return ret_count;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int mid;
        private int uid;
        private String content;
        private String createTime;

        public int getMid() {
            return mid;
        }

        public int getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
