/*
 * Holds a profile as five strings: nickname, figureurl_qq_2, gender, year and province. Even
 * gender and year are text, so any numeric use needs parsing. Only getters exist.
 */
package com.mimeza.goalcountdown.bean;

public class QqUserInfoBean {
    private String nickname;
    private String figureurl_qq_2;
    private String gender;
    private String year;
    private String province;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public String getGender() {
        return gender;
    }

    public String getYear() {
        return year;
    }

    public String getProvince() {
        return province;
    }
}
