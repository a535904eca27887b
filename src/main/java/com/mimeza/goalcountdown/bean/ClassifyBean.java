/*
 * Read-only reply holding a list whose entries each carry one category string, which is null when
 * absent.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class ClassifyBean {
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private String category;

        public String getCategory() {
            return category;
        }
    }
}
