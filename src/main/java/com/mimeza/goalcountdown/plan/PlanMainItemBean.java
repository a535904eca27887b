/*
 * One plan as the plan lists use it, mostly assembled by PlanMyBean.parse from server rows. It
 * keeps plain fields for the plan, its repeat days and its subjects. isRepeat and getRepeatType
 * derive the repeat state from the seven day flags alone, and each Subject keeps the server row it
 * came from.
 */
package com.mimeza.goalcountdown.plan;

import java.util.ArrayList;

/** One plan as the lists show it, with its subjects. */
public class PlanMainItemBean {
    private int planId;
    private String title;
    private int titleSort;
    private String type;
    /**
     * Text form "yyyy-MM-dd HH:mm:ss" as PlanMyBean.parse builds it. time holds the same instant
     * in epoch milliseconds, or 0 when that parse failed.
     */
    private String planDate;
    private long time;
    private int aid;
    private String goalTitle;
    private String clockStr;
    private int titleTo;
    private int titleTodayTodo;
    /**
     * Taken from the plan's own row; each subject carries its own over flag.
     */
    private boolean titleDone;
    private ReqCreatePlanBean.RepeatBean repeatInfo;
    private ArrayList<Subject> allSubject;

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSort() {
        return titleSort;
    }

    public void setTitleSort(int titleSort) {
        this.titleSort = titleSort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getGoalTitle() {
        return goalTitle;
    }

    public void setGoalTitle(String goalTitle) {
        this.goalTitle = goalTitle;
    }

    public String getClockStr() {
        return clockStr;
    }

    public void setClockStr(String clockStr) {
        this.clockStr = clockStr;
    }

    public int getTitleTo() {
        return titleTo;
    }

    public void setTitleTo(int titleTo) {
        this.titleTo = titleTo;
    }

    public int getTitleTodayTodo() {
        return titleTodayTodo;
    }

    public void setTitleTodayTodo(int titleTodayTodo) {
        this.titleTodayTodo = titleTodayTodo;
    }

    public boolean isTitleDone() {
        return titleDone;
    }

    public void setTitleDone(boolean titleDone) {
        this.titleDone = titleDone;
    }

    public ReqCreatePlanBean.RepeatBean getRepeatInfo() {
        return repeatInfo;
    }

    public void setRepeatInfo(ReqCreatePlanBean.RepeatBean repeatInfo) {
        this.repeatInfo = repeatInfo;
    }

    public ArrayList<Subject> getAllSubject() {
        return allSubject;
    }

    public void setAllSubject(ArrayList<Subject> allSubject) {
        this.allSubject = allSubject;
    }

    /** Whether the plan repeats on any weekday. */
    public boolean isRepeat() {
        // A null repeatInfo, or one with all seven flags false, counts as a one-off plan.
        return repeatInfo != null && (repeatInfo.isMon() || repeatInfo.isTues() || repeatInfo.isWed()
                || repeatInfo.isThur() || repeatInfo.isFri() || repeatInfo.isSat() || repeatInfo.isSun());
    }

    /** The repeat dialog's type: 1 once, 2 every day, 3 Monday to Friday, 4 chosen days. */
    public int getRepeatType() {
        // Looks only at the day flags, never at repeatInfo's stored repeatType. Examples: no days
        // give 1, all seven give 2, Monday to Friday alone gives 3, and Monday to Saturday or a
        // single day gives 4.
        if (!isRepeat())
            return 1;
        boolean workdays = repeatInfo.isMon() && repeatInfo.isTues() && repeatInfo.isWed() && repeatInfo.isThur() && repeatInfo.isFri();
        if (workdays && repeatInfo.isSat() && repeatInfo.isSun())
            return 2;
        if (workdays && !repeatInfo.isSat() && !repeatInfo.isSun())
            return 3;
        return 4;
    }

    public static class Subject {
        private String content;
        /**
         * parse fills this from the row's sort value.
         */
        private int level;
        private boolean over;
        private PlanMyBean.RetDataBean extralInfo;

        public Subject() {
            // A subject made locally gets a blank row whose numbers are all zero, so getExtralInfo
            // is not null for it.
            this(new PlanMyBean.RetDataBean());
        }

        /** extralInfo is the server row the subject came from. */
        public Subject(PlanMyBean.RetDataBean extralInfo) {
            this.extralInfo = extralInfo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isOver() {
            return over;
        }

        public void setOver(boolean over) {
            this.over = over;
        }

        public PlanMyBean.RetDataBean getExtralInfo() {
            return extralInfo;
        }
    }
}
