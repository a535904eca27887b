package com.mimeza.goalcountdown.bean;

import java.util.ArrayList;

/**
 * The countdown page's settings: its category titles and its background picture.
 */
public class CountDownManger {
    // 倒计时的分类
    protected ArrayList<String> _title = new ArrayList<>();
    // 背景图：本地路径、网址或服务器上的 Content/Images/ 路径
    protected String mainBg = "";

    public ArrayList<String> get_title() {
        return _title;
    }

    public void set_title(ArrayList<String> title) {
        _title = title;
    }

    public String getMainBg() {
        return mainBg;
    }
}
