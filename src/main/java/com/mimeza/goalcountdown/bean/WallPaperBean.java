package com.mimeza.goalcountdown.bean;

import java.util.List;

/** The server's background pictures; src is a server path. */
public class WallPaperBean {
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
