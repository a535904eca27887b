/*
 * Holds a nickname, a headimgurl, a province and sex. Sex is an int while the others are strings,
 * and all fields are read through getters only.
 */
package com.mimeza.goalcountdown.bean;

public class WeiXinUserInfoBean {
    private String nickname;
    private String headimgurl;
    private int sex;
    private String province;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }
}
