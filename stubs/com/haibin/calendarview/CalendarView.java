// Stand-in for com.haibin.calendarview.CalendarView: a month grid (weeks start on Sunday) built in
// code. Tapping a day selects it and reports it; a horizontal swipe turns to the previous or next
// month, selects its first day (today in the current month) and reports the month and year.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        /**
         * No date range exists in this stub, so this is never called; the library's CalendarView
         * calls it when a day outside the range it was given is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private OnCalendarSelectListener _selectListener;
    private OnYearChangeListener _yearListener;
    private OnMonthChangeListener _monthListener;
    private Calendar _selected;
    private int _year;
    private int _month;
    private float _downX;
    private final int _slop;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        _slop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        java.util.Calendar now = java.util.Calendar.getInstance();
        _year = now.get(java.util.Calendar.YEAR);
        _month = now.get(java.util.Calendar.MONTH) + 1;
        _selected = new Calendar(_year, _month, now.get(java.util.Calendar.DAY_OF_MONTH));
        build();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        _selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        _yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        _monthListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return _selected;
    }

    private void select(Calendar day, boolean isClick) {
        _selected = day;
        build();
        if (_selectListener != null) {
            _selectListener.onCalendarSelect(day, isClick);
        }
    }

    private void turnMonth(int step) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        boolean thisMonth = c.get(java.util.Calendar.YEAR) * 12 + c.get(java.util.Calendar.MONTH) + 1 == _year * 12 + _month + step;
        int oldYear = _year;
        c.set(_year, _month - 1 + step, 1);
        _year = c.get(java.util.Calendar.YEAR);
        _month = c.get(java.util.Calendar.MONTH) + 1;
        select(new Calendar(_year, _month, thisMonth ? java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) : 1), false);
        if (_monthListener != null) {
            _monthListener.onMonthChange(_year, _month);
        }
        if (_year != oldYear && _yearListener != null) {
            _yearListener.onYearChange(_year);
        }
    }

    private void build() {
        removeAllViews();
        LinearLayout row = newRow();
        for (String w : WEEK) {
            row.addView(cell(w));
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(_year, _month - 1, 1);
        int blank = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < blank + days; i++) {
            if (i % 7 == 0) {
                row = newRow();
            }
            if (i < blank) {
                row.addView(cell(""));
                continue;
            }
            final Calendar day = new Calendar(_year, _month, i - blank + 1);
            TextView tv = cell(String.valueOf(day.getDay()));
            if (day.getYear() == _selected.getYear() && day.getMonth() == _selected.getMonth() && day.getDay() == _selected.getDay()) {
                tv.setBackgroundColor(0xFF3F8CFF);
                tv.setTextColor(Color.WHITE);
            }
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(day, true);
                }
            });
            row.addView(tv);
        }
        while (row.getChildCount() < 7) {
            row.addView(cell(""));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            _downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - _downX) > _slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            _downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - _downX) > _slop) {
            turnMonth(ev.getX() < _downX ? 1 : -1);
        }
        return true;
    }
}
