/*
 * Request body for creating or changing a plan: the plan's fields, the weekdays it repeats on and
 * its subject lines, all filled through setters. The outer class and PlanContentBean have no
 * getters. RepeatBean is also the repeat type that PlanMainItemBean and CalendarUtils read, and
 * there the day flags, not repeatType, decide whether and when a plan repeats.
 */
package com.mimeza.goalcountdown.plan;

import java.util.List;

/** The body of AddUserPlan and modifyPlan; id is set when modifying. */
public class ReqCreatePlanBean {
    private String uid;
    private int id;
    private String title;
    private String planDate;
    private String planType;
    private int modelId;
    private int sort;
    private int todo;
    private String clockDate;
    private int bindAid;
    /**
     * Null is treated as no repeat: CalendarUtils.rule returns null for it, and
     * PlanMainItemBean.isRepeat returns false.
     */
    private RepeatBean repeat;
    private List<PlanContentBean> planContent;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTodo(int todo) {
        this.todo = todo;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public void setBindAid(int bindAid) {
        this.bindAid = bindAid;
    }

    public void setRepeat(RepeatBean repeat) {
        this.repeat = repeat;
    }

    public void setPlanContent(List<PlanContentBean> planContent) {
        this.planContent = planContent;
    }

    /** The weekdays a plan repeats on. */
    public static class RepeatBean {
        /**
         * Stored as given and never checked against the day flags. CalendarUtils.rule and
         * PlanMainItemBean.getRepeatType look only at the flags.
         */
        private int repeatType;
        private boolean mon;
        private boolean tues;
        private boolean wed;
        private boolean thur;
        private boolean fri;
        private boolean sat;
        private boolean sun;

        public int getRepeatType() {
            return repeatType;
        }

        public void setRepeatType(int repeatType) {
            this.repeatType = repeatType;
        }

        public boolean isMon() {
            return mon;
        }

        public void setMon(boolean mon) {
            this.mon = mon;
        }

        public boolean isTues() {
            return tues;
        }

        public void setTues(boolean tues) {
            this.tues = tues;
        }

        public boolean isWed() {
            return wed;
        }

        public void setWed(boolean wed) {
            this.wed = wed;
        }

        public boolean isThur() {
            return thur;
        }

        public void setThur(boolean thur) {
            this.thur = thur;
        }

        public boolean isFri() {
            return fri;
        }

        public void setFri(boolean fri) {
            this.fri = fri;
        }

        public boolean isSat() {
            return sat;
        }

        public void setSat(boolean sat) {
            this.sat = sat;
        }

        public boolean isSun() {
            return sun;
        }

        public void setSun(boolean sun) {
            this.sun = sun;
        }

        /**
         * All flags start false, so the plan does not repeat and CalendarUtils.rule makes a
         * one-off event for it.
         */
        public RepeatBean() {
        }
        
        /**
         * Arguments run Monday to Sunday. repeatType stays 0 until setRepeatType is called, as
         * PlanMyBean.parse does right after building one.
         */
        public RepeatBean(boolean mon, boolean tues, boolean wed, boolean thur, boolean fri, boolean sat, boolean sun) {
            this.mon = mon;
            this.tues = tues;
            this.wed = wed;
            this.thur = thur;
            this.fri = fri;
            this.sat = sat;
            this.sun = sun;
        }
    }

    public static class PlanContentBean {
        private int id;
        private int planId;
        private int modelId;
        private int attrid;
        private String data;
        private int sort;
        private boolean complete;
        private int todo;
        private int todayTodo;

        public void setId(int id) {
            this.id = id;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setAttrid(int attrid) {
            this.attrid = attrid;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public void setTodo(int todo) {
            this.todo = todo;
        }

        public void setTodayTodo(int todayTodo) {
            this.todayTodo = todayTodo;
        }
    }
}
