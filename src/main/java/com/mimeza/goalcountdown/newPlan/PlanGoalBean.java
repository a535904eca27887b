/*
 * A plain holder for the parsed reply: a list of goals, each with an aid and a title, read and
 * written through getters and setters.
 */
package com.mimeza.goalcountdown.newPlan;

import java.util.List;

/** The user's running goals a plan can be bound to. */
public class PlanGoalBean {
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int aid;
        private String title;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
