/*
 * Read-only reply of a count and a list of days. Each day has a picture source, a time string,
 * content, a nick name and a nested TodayBean with its own count and nick name.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

/** One row per past day: its motto and picture, and how many mottos the user wrote that day. */
public class MottoListHistoryBean {
    private int ret_count;
    private List<RetDataBean> ret_data;

    public int getRet_count() {
        return ret_count;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private String src;
        private String createTime;
        private String content;
        private String nickName;
        /**
         * Null if the reply has no today object, so check it before reading count.
         */
        private TodayBean today;

        public String getSrc() {
            return src;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }

        public TodayBean getToday() {
            return today;
        }

        /**
         * count defaults to 0 when the reply leaves it out; this nickName is separate from the
         * day's own nickName.
         */
        public static class TodayBean {
            private int count;
            private String nickName;

            public int getCount() {
                return count;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
