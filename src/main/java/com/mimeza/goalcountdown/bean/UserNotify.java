/*
 * Holds a notification reply: a success flag, a count and a list of entries. Each entry carries a
 * notify number, a read flag, a targetType string with an int target, and content, avator,
 * nickName and createAt strings. Only getters exist, so the values come from whatever fills the
 * private fields.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class UserNotify {
    private boolean ret_success;
    /**
     * Carried apart from ret_data; nothing here keeps it equal to the list's size, and the list
     * itself is null until filled.
     */
    private int ret_count;
    private List<RetDataBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int notify;
        /**
         * Because the field itself is named isRead, its boolean getter reads isIsRead.
         */
        private boolean isRead;
        private String targetType;
        private int target;
        private String content;
        private String avator;
        private String nickName;
        private String createAt;

        public int getNotify() {
            return notify;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public String getTargetType() {
            return targetType;
        }

        public int getTarget() {
            return target;
        }

        public String getContent() {
            return content;
        }

        public String getAvator() {
            return avator;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateAt() {
            return createAt;
        }
    }
}
