/*
 * Read-only reply with a success flag, the count and a nested object holding two fan totals.
 */
package com.mimeza.goalcountdown.bean;

/** ret_count is the number of unread feedback replies. */
public class FeedBackBean {
    private boolean ret_success;
    private int ret_count;
    private RetObjectBean ret_object;

    public boolean isRet_success() {
        return ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    /**
     * totalFansNum and addFansNum default to 0, and the whole object is null when the reply lacks
     * it.
     */
    public static class RetObjectBean {
        private int totalFansNum;
        private int addFansNum;

        public int getTotalFansNum() {
            return totalFansNum;
        }

        public int getAddFansNum() {
            return addFansNum;
        }
    }
}
