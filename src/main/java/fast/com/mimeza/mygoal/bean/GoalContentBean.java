/*
 * Holds a goal detail reply: ret_data is a list of goal records, each with the owner's profile,
 * the goal's counters and dates, and its sign-ins. The class has only getters, so every field
 * keeps its Java default (0, false, null) unless it is filled from outside, and readers must
 * expect null lists and strings. IGoalContent and IGoalSign pass this bean to their implementers.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/** A goal with its owner and sign-ins; completion 1 succeeded, -1 failed, 0 running. */
public class GoalContentBean {
    /**
     * A list even for one goal; nothing here guarantees it holds an entry, so check it for null
     * and empty before get(0).
     */
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        /**
         * aid is the same field name that SignInfoBean carries for its sign-ins.
         */
        private int aid;
        private int uid;
        private String title;
        private String intro;
        private String tag;
        /**
         * The owner fields avator, nickName, type, gender, age and province have the same names
         * and types as in GoalSignContentBean.RetDataBean.
         */
        private String avator;
        private String nickName;
        private int type;
        private int gender;
        private int age;
        private String province;
        /**
         * Read through isIsOnLook, a getter named after the field with its is prefix;
         * GoalSignContentBean does the same.
         */
        private boolean isOnLook;
        private int completion;
        /**
         * A double here but an int in GoalSignContentBean, so code that moves the value between
         * the two must convert it.
         */
        private double overage;
        private int proportion;
        /**
         * Both dates stay strings; this class does not parse them.
         */
        private String startTime;
        private String endTime;
        /**
         * The day counters and onlookNum are separate ints; this class enforces no relation
         * between them, such as one counter being at most another.
         */
        private int signDay;
        private int challenDay;
        private int sumVacaDay;
        private int remaVacaDay;
        private int forgetDay;
        private int onlookNum;
        /**
         * May be null; nothing here fills or orders it.
         */
        private List<SignInfoBean> signInfo;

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

        public int getType() {
            return type;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getProvince() {
            return province;
        }

        public boolean isIsOnLook() {
            return isOnLook;
        }

        public int getCompletion() {
            return completion;
        }

        public double getOverage() {
            return overage;
        }

        public int getProportion() {
            return proportion;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getSignDay() {
            return signDay;
        }

        public int getChallenDay() {
            return challenDay;
        }

        public int getSumVacaDay() {
            return sumVacaDay;
        }

        public int getRemaVacaDay() {
            return remaVacaDay;
        }

        public int getForgetDay() {
            return forgetDay;
        }

        public int getOnlookNum() {
            return onlookNum;
        }

        public List<SignInfoBean> getSignInfo() {
            return signInfo;
        }

        /** signType 0 signed, 2 vacation, 3 not signed; src and srcMin are '&'-joined. */
        public static class SignInfoBean {
            private int sid;
            private int aid;
            private String motto;
            private int feel;
            private int signType;
            private String signTime;
            private int today;
            private int replyNum;
            private int likes;
            private boolean isLike;
            private String content;
            /**
             * Each is kept as one joined string; this class does not split them, so readers must,
             * and either may be null.
             */
            private String src;
            private String srcMin;

            public int getSid() {
                return sid;
            }

            public int getAid() {
                return aid;
            }

            public String getMotto() {
                return motto;
            }

            public int getFeel() {
                return feel;
            }

            public int getSignType() {
                return signType;
            }

            public String getSignTime() {
                return signTime;
            }

            public int getToday() {
                return today;
            }

            public int getReplyNum() {
                return replyNum;
            }

            public int getLikes() {
                return likes;
            }

            public boolean isIsLike() {
                return isLike;
            }

            public String getContent() {
                return content;
            }

            public String getSrc() {
                return src;
            }

            public String getSrcMin() {
                return srcMin;
            }
        }
    }
}
