package com.mimeza.goalcountdown.bean;

/** A help page; url is relative to the server. */
public class HelpListBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
