/*
 * Read-only reply nested three deep: ret_data holds RetObjectBean entries, each with one
 * RecommendBean and a list of AllMottoBean. Callers must check that the list is non-null and
 * non-empty before calling get(0).
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

/** One day's mottos: ret_data[0] holds the recommended one and a page of all of them; ret_count counts them all. */
public class MottoListTodayBean {
    private boolean ret_success;
    private int ret_count;
    private List<RetObjectBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public List<RetObjectBean> getRet_data() {
        return ret_data;
    }

    public static class RetObjectBean {
        private RecommendBean recommend;
        private List<AllMottoBean> allMotto;

        public RecommendBean getRecommend() {
            return recommend;
        }

        public List<AllMottoBean> getAllMotto() {
            return allMotto;
        }

        /**
         * content and nickName are null if the reply leaves them out, and recommend itself may be
         * null.
         */
        public static class RecommendBean {
            private String content;
            private String nickName;

            public String getContent() {
                return content;
            }

            public String getNickName() {
                return nickName;
            }
        }

        /**
         * mid and uid default to 0 when absent; avator is kept as the string the reply gives and
         * may be null.
         */
        public static class AllMottoBean {
            private int mid;
            private int uid;
            private String content;
            private String nickName;
            private String avator;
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

            public String getNickName() {
                return nickName;
            }

            public String getAvator() {
                return avator;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
