/*
 * Holds the server's answer for the team square: a success flag, a count and the list of teams. It
 * has private fields and only getters, so the fields are filled reflectively, as a JSON parser
 * matching field names would do.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

public class TeamSquareBean {
    private boolean ret_success;
    private int ret_count;
    private List<RetDataBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    /**
     * One team. TeamSquareAdapter uses state as an index into its three labels and passes teamId
     * to the detail page.
     */
    public static class RetDataBean {
        private int teamId;
        private String title;
        private int memberNum;
        private int state;
        private int days;
        private String startTime;

        public int getTeamId() {
            return teamId;
        }

        public String getTitle() {
            return title;
        }

        public int getMemberNum() {
            return memberNum;
        }

        public int getState() {
            return state;
        }

        public int getDays() {
            return days;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
