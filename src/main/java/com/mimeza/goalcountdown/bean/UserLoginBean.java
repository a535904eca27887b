/*
 * Holds a login reply: a success flag, a message, a ticket string and a nested RetObjectBean with
 * the account's fields, from uid and userName to token, consignee, address and tel. Every field is
 * private with a getter only, so nothing shown assigns them. Read before filling, ret_success is
 * false, the numbers are 0 and the strings and ret_object are null.
 */
package com.mimeza.goalcountdown.bean;

/** The logged-in user and the session ticket. */
public class UserLoginBean {
    private boolean ret_success;
    private String ret_msg;
    /**
     * Stays null unless filled, so chained calls such as getRet_object().getUid() need a null
     * check first.
     */
    private RetObjectBean ret_object;
    private String ret_ticket;

    public boolean isRet_success() {
        return ret_success;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public String getRet_ticket() {
        return ret_ticket;
    }

    /**
     * Keeps both userName and nickName, plus userType, channel and authChannel, as given. The
     * counters fans, attentions and integral are ints, while balance is the only double.
     */
    public static class RetObjectBean {
        private int uid;
        private String userName;
        private String nickName;
        private String avator;
        private int gender;
        private int age;
        private String province;
        private String channel;
        private String authChannel;
        private int fans;
        private int attentions;
        private double balance;
        private int integral;
        private int userType;
        private String token;
        private String consignee;
        private String address;
        private String tel;

        public int getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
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

        public String getChannel() {
            return channel;
        }

        public String getAuthChannel() {
            return authChannel;
        }

        public int getFans() {
            return fans;
        }

        public int getAttentions() {
            return attentions;
        }

        public double getBalance() {
            return balance;
        }

        public int getIntegral() {
            return integral;
        }

        public int getUserType() {
            return userType;
        }

        public String getToken() {
            return token;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }
    }
}
