// Stand-in for com.haibin.calendarview.Calendar: one day of the calendar view (month is 1-12).
package com.haibin.calendarview;

public class Calendar {
    private final int _year;
    private final int _month;
    private final int _day;

    Calendar(int year, int month, int day) {
        _year = year;
        _month = month;
        _day = day;
    }

    public int getYear() {
        return _year;
    }

    public int getMonth() {
        return _month;
    }

    public int getDay() {
        return _day;
    }
}
