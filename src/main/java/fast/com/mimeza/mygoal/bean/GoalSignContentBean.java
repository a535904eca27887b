/*
 * Holds a sign-in detail reply, delivered through IGoalSignContent.onSignContent. ret_data is a
 * list of records, each combining the goal's title and counters, the author's profile, the
 * sign-in's own text and pictures, and comments two levels deep: CommemtBean entries, each with
 * its list of CommentBean replies. Only getters exist, so unset fields keep Java defaults and
 * every list may be null.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/** One sign-in with its goal, its author and the comments on it. */
public class GoalSignContentBean {
    /**
     * A list even for one sign-in; check it for null and empty before reading an entry.
     */
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        /**
         * sid and aid are also the field names of SignInfoBean in GoalContentBean.
         */
        private int sid;
        private int aid;
        private int uid;
        private String title;
        private String avator;
        private String nickName;
        private int type;
        private int gender;
        private int age;
        private String province;
        private boolean isOnLook;
        /**
         * An int here but a double in GoalContentBean.
         */
        private int overage;
        private int proportion;
        /**
         * signNum here and signDay in GoalContentBean are separate fields; this class draws no
         * link between them.
         */
        private int signNum;
        private int challenDay;
        private String motto;
        private int feel;
        private int today;
        private String content;
        private String signTime;
        private String src;
        private String srcMin;
        /**
         * Held apart from the commemt list, so it can differ from that list's size.
         */
        private int commentNum;
        private int likes;
        private boolean isLike;
        /**
         * Spelled commemt in both the field and getCommemt; code that reads it must use that
         * spelling.
         */
        private List<CommemtBean> commemt;

        public int getSid() {
            return sid;
        }

        public int getAid() {
            return aid;
        }

        public int getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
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

        public int getOverage() {
            return overage;
        }

        public int getProportion() {
            return proportion;
        }

        public int getSignNum() {
            return signNum;
        }

        public int getChallenDay() {
            return challenDay;
        }

        public String getMotto() {
            return motto;
        }

        public int getFeel() {
            return feel;
        }

        public int getToday() {
            return today;
        }

        public String getContent() {
            return content;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getSrc() {
            return src;
        }

        public String getSrcMin() {
            return srcMin;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getLikes() {
            return likes;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public List<CommemtBean> getCommemt() {
            return commemt;
        }

        /** A comment (c) and the replies to it; r is its author. */
        public static class CommemtBean {
            private int cid;
            /**
             * cUid and rNikeName keep their casing in the getters getCUid and getRNikeName.
             */
            private int cUid;
            private String rAvator;
            private String rNikeName;
            private int rUType;
            private int gender;
            private int age;
            private String province;
            private String content;
            private String createTime;
            /**
             * Like count and like flag of this comment, read through getReplyLikes and isRLike.
             */
            private int replyLikes;
            private boolean rLike;
            /**
             * The replies; this list may be null, and each reply holds only two nicknames and the
             * text, with no id or time, so a single reply cannot be addressed from this bean.
             */
            private List<CommentBean> comment;

            public int getCid() {
                return cid;
            }

            public int getCUid() {
                return cUid;
            }

            public String getRAvator() {
                return rAvator;
            }

            public String getRNikeName() {
                return rNikeName;
            }

            public int getRUType() {
                return rUType;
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

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getReplyLikes() {
                return replyLikes;
            }

            public boolean isRLike() {
                return rLike;
            }

            public List<CommentBean> getComment() {
                return comment;
            }

            /**
             * A reply holding nickName, preNickName and content strings, all of which may be null.
             */
            public static class CommentBean {
                private String nickName;
                private String preNickName;
                private String content;

                public String getNickName() {
                    return nickName;
                }

                public String getPreNickName() {
                    return preNickName;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
