package com.mimeza.goalcountdown.chart;

import java.util.List;

/** The user's focus time: minutes per subject and day ("yyyy-MM-dd"). */
public class TodoChartBean {
    /**
     * Null when a reply lacks it; the fragment checks for null before copying the records.
     */
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private String date;
        private String subject;
        private int minutes;

        public String getDate() {
            return date;
        }

        public String getSubject() {
            return subject;
        }

        public int getMinutes() {
            return minutes;
        }
    }
}
