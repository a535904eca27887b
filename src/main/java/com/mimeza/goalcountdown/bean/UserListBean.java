/*
 * Holds a count and a list of user records, each with uid, avator, nickName, province and the int
 * values type, gender, age and new. Gson's SerializedName annotation binds one field to a JSON key
 * that cannot be a Java name.
 */
package com.mimeza.goalcountdown.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserListBean {
    private int ret_count;
    private List<RetDataBean> ret_data;

    public int getRet_count() {
        return ret_count;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int uid;
        private String avator;
        private String nickName;
        private int type;
        private int gender;
        private int age;
        private String province;
        /**
         * "new" is a Java keyword, so the field is named newX and the annotation maps the key onto
         * it; getNew exposes it under the key's name.
         */
        @SerializedName("new")
        private int newX;

        public int getUid() {
            return uid;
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

        public int getNew() {
            return newX;
        }
    }
}
