package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

/**
 * A team as its detail page shows it (ret_object), or one page of its lists (ret_data).
 * state: 0 waiting to start, 1 running, 2 ended; dayNum: the days to the start while waiting,
 * the day of the challenge while running.
 */
public class TeamDetailBean {
    public boolean ret_success;
    public String ret_msg;
    public int ret_count;
    public Team ret_object;
    public List<Row> ret_data;

    public static class Team {
        public int teamId, uid, days, state, dayNum, memberNum, gid;
        public String title, intro, startTime, myGoal;
        public boolean isMember, isSign;
        public List<Plan> planList;
    }

    /** A plan item of the member's team goal. */
    public static class Plan {
        public int tid, totalTime;
        public String planContent;
        public boolean finish;
    }

    public static class Row {
        public int uid;
        public String nickName, avator, content, createTime;
    }
}
