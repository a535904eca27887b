/*
 * Read-only list of articles and ads; each entry carries ids, a title, a logo, an intro, an event
 * type, a goods id, view and like counts and a time string. isVideo is the only field other code
 * can change after the entry is filled.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

/** Study-centre articles and ads. */
public class GoalAdBean {
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int nid;
        private String title;
        private String logo;
        private String intro;
        private int eventType;
        private int goodsId;
        private int watchNum;
        private int likes;
        private String createTime;
        /**
         * Public and without a getter, so other code sets it directly; it stays false until then.
         */
        public boolean isVideo;

        public int getNid() {
            return nid;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getIntro() {
            return intro;
        }

        public int getEventType() {
            return eventType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getWatchNum() {
            return watchNum;
        }

        public int getLikes() {
            return likes;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
