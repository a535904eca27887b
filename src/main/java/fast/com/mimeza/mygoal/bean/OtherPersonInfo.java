/*
 * Response for another user's profile: ret_object holds the profile with its follow state,
 * ret_data reuses the goal type of MyGoalListBean, and ret_count is a separate integer, not
 * computed from the list's size.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/** Another user and a page of his goals. */
public class OtherPersonInfo {
    private boolean ret_success;
    private int ret_count;
    private RetObjectBean ret_object;
    /**
     * Sharing the nested goal type with MyGoalListBean means any change to that class changes this
     * response's shape too.
     */
    private List<MyGoalListBean.RetDataBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public List<MyGoalListBean.RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetObjectBean {
        private int uid;
        private String nickName;
        private String avator;
        private int gender;
        private int age;
        private String province;
        private int type;
        private int fans;
        private int attentions;
        /**
         * Because the field itself begins with "is", its getter is isIsAttention; callers must use
         * that doubled name.
         */
        private boolean isAttention;

        public int getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvator() {
            return avator;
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

        public int getType() {
            return type;
        }

        public int getFans() {
            return fans;
        }

        public int getAttentions() {
            return attentions;
        }

        /**
         * Returns false whenever the field was never filled, since that is a boolean's default.
         */
        public boolean isIsAttention() {
            return isAttention;
        }
    }
}
