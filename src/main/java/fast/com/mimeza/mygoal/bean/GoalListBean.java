/*
 * Reply for a list of goal summaries: a ret_count total and the ret_data list. Only getters exist,
 * so unset fields keep Java defaults and the list may be null.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class GoalListBean {
    /**
     * Total held apart from the list; it can differ from ret_data.size(), so a check for more
     * pages cannot rely on the list size.
     */
    private int ret_count;
    private List<RetDataBean> ret_data;

    public int getRet_count() {
        return ret_count;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    /**
     * A summary of a goal: the fields it shares with GoalContentBean.RetDataBean plus likeNum,
     * with no sign-in list.
     */
    public static class RetDataBean {
        private int aid;
        private int uid;
        private String title;
        private String intro;
        private String tag;
        private String avator;
        private String nickName;
        private int challenDay;
        private int signDay;
        private int onlookNum;
        private int likeNum;
        /**
         * An int code, as in GoalContentBean; nothing here maps its values.
         */
        private int completion;

        public int getAid() {
            return aid;
        }

        public int getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getTag() {
            return tag;
        }

        public String getAvator() {
            return avator;
        }

        public String getNickName() {
            return nickName;
        }

        public int getChallenDay() {
            return challenDay;
        }

        public int getSignDay() {
            return signDay;
        }

        public int getOnlookNum() {
            return onlookNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getCompletion() {
            return completion;
        }
    }
}
