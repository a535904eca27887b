/*
 * Turns a day's flat server rows into PlanMainItemBean objects for the plan list. parse first
 * checks that the rows still belong to the requested day, then walks them once, keyed by plan id.
 * The first row seen for an id creates the plan and fills its fields. Rows with a positive attrId
 * append subjects, and the plan's own row sets its done flag. RetDataBean is the row shape and
 * carries both plan and subject columns.
 */
package com.mimeza.goalcountdown.plan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/** A day's plans, one row per plan (attrId 0) and per subject (attrId > 0); id is the plan id, pContId the subject's. */
public class PlanMyBean {
    /**
     * May be null when the reply carried no data; parse then returns an empty list.
     */
    private List<RetDataBean> ret_data;

    /**
     * Groups the rows of the day into plans, in the order the server sent them. date is the day
     * the rows were asked for; when it is no longer the given year, month (1-12) and day the rows
     * are stale and nothing is returned. Each plan's date becomes that day at the plan's own time,
     * so a repeating plan is shown, and ticked, on the day it repeats on.
     */
    public static ArrayList<PlanMainItemBean> parse(PlanMyBean bean, String date, int year, int month, int day) {
        ArrayList<PlanMainItemBean> list = new ArrayList<>();
        // Zero padding matters: month 3 and day 7 must appear as "03" and "07" in date for the
        // rows to be used. A mismatch, a null bean or null rows all give an empty list, never
        // null.
        if (bean == null || bean.ret_data == null || !String.format(Locale.US, "%d-%02d-%02d", year, month, day).equals(date))
            return list;
        // LinkedHashMap keeps first-seen order and folds every row with the same id into one plan,
        // however the rows are interleaved.
        LinkedHashMap<Integer, PlanMainItemBean> plans = new LinkedHashMap<>();
        for (RetDataBean row : bean.ret_data) {
            PlanMainItemBean plan = plans.get(row.id);
            // Whichever row of a plan comes first, plan row or subject row, supplies all of the
            // plan's fields; later rows never change them.
            if (plan == null) {
                plan = new PlanMainItemBean();
                plan.setPlanId(row.id);
                plan.setTitle(row.title);
                plan.setTitleSort(row.titleSort);
                plan.setType(row.category);
                plan.setClockStr(row.clockDate);
                plan.setTitleTo(row.titleTodo);
                plan.setTitleTodayTodo(row.titleTodayTodo);
                plan.setAid(row.aid);
                plan.setGoalTitle(row.goalTitle);
                // The day flags go in Monday-to-Sunday order to match the constructor's
                // parameters; the stored repeatType is copied separately.
                ReqCreatePlanBean.RepeatBean repeat = new ReqCreatePlanBean.RepeatBean(row.mon, row.tues, row.wed, row.thur, row.fri, row.sat, row.sun);
                repeat.setRepeatType(row.repeatType);
                plan.setRepeatInfo(repeat);
                // substring(10) keeps the time part with its leading space: a planDate shaped like
                // "yyyy-MM-dd 08:30:00" gives " 08:30:00", so the plan reads as the requested day
                // at 08:30. A null or date-only value falls back to midnight.
                plan.setPlanDate(date + (row.planDate != null && row.planDate.length() > 10 ? row.planDate.substring(10) : " 00:00:00"));
                try {
                    // Parsed in the device's default time zone. On failure, time stays 0 while
                    // planDate is still set.
                    plan.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(plan.getPlanDate()).getTime());
                } catch (Exception e) {
                }
                // Every parsed plan starts with an empty list, so getAllSubject is non-null even
                // for a plan with no subject rows.
                plan.setAllSubject(new ArrayList<PlanMainItemBean.Subject>());
                plans.put(row.id, plan);
            }
            // A positive attrId marks a subject row. The row object itself becomes the subject's
            // extralInfo, so its ids stay reachable from the list item.
            if (row.attrId > 0) {
                PlanMainItemBean.Subject subject = new PlanMainItemBean.Subject(row);
                subject.setContent(row.data);
                subject.setLevel(row.sort);
                subject.setOver(row.complete);
                plan.getAllSubject().add(subject);
            } else {
                // If several plan rows share an id, the last one's flag wins.
                plan.setTitleDone(row.all);
            }
        }
        list.addAll(plans.values());
        return list;
    }

    public static class RetDataBean {
        private int id;
        private String uid;
        private String title;
        private int titleSort;
        private String category;
        /**
         * parse uses only the text from index 10 on, as the time of day.
         */
        private String planDate;
        /**
         * Passed through unchanged as the plan's clockStr.
         */
        private String clockDate;
        private int titleTodo;
        private int titleTodayTodo;
        private int aid;
        private String goalTitle;
        private int repeatId;
        /**
         * Copied into the plan's RepeatBean; the weekday flags below decide the repeat.
         */
        private int repeatType;
        private boolean mon;
        private boolean tues;
        private boolean wed;
        private boolean thur;
        private boolean fri;
        private boolean sat;
        private boolean sun;
        private int modelId;
        private int attrId;
        private int pContId;
        /**
         * parse uses this as the subject's text.
         */
        private String data;
        /**
         * parse uses this as the subject's level.
         */
        private int sort;
        /**
         * parse reads this only on plan rows, as the plan's done flag.
         */
        private boolean all;
        /**
         * parse reads this only on subject rows, as the subject's done flag.
         */
        private boolean complete;
        private int todo;
        private int todayTodo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getPlanDate() {
            return planDate;
        }

        public void setPlanDate(String planDate) {
            this.planDate = planDate;
        }

        public String getClockDate() {
            return clockDate;
        }

        public void setClockDate(String clockDate) {
            this.clockDate = clockDate;
        }

        public int getTitleTodo() {
            return titleTodo;
        }

        public void setTitleTodo(int titleTodo) {
            this.titleTodo = titleTodo;
        }

        public int getTitleTodayTodo() {
            return titleTodayTodo;
        }

        public void setTitleTodayTodo(int titleTodayTodo) {
            this.titleTodayTodo = titleTodayTodo;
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

        public int getRepeatId() {
            return repeatId;
        }

        public void setRepeatId(int repeatId) {
            this.repeatId = repeatId;
        }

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

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public int getAttrId() {
            return attrId;
        }

        public void setAttrId(int attrId) {
            this.attrId = attrId;
        }

        public int getPContId() {
            return pContId;
        }

        public void setPContId(int pContId) {
            this.pContId = pContId;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isAll() {
            return all;
        }

        public void setAll(boolean all) {
            this.all = all;
        }

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public int getTodo() {
            return todo;
        }

        public void setTodo(int todo) {
            this.todo = todo;
        }

        public int getTodayTodo() {
            return todayTodo;
        }

        public void setTodayTodo(int todayTodo) {
            this.todayTodo = todayTodo;
        }
    }
}
