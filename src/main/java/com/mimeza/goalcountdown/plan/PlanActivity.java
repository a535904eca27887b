/*
 * Shows a month calendar and the plan list for the selected day, loading that list from the server
 * whenever a day is selected, the screen resumes or the adapter asks for a reload. The view fields
 * are filled by the view binding before init() wires the calendar listeners, the list adapter and
 * the timer button. The add button and the adapter's add callback both open NewPlanAddActivity
 * with the selected day joined to the current time of day. Month and year changes only update the
 * header texts; they do not reload the list.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.todo.TimerDialog;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanActivity extends FastActivity implements CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener {
    /**
     * Assigned by PlanActivity_ViewBinding during ButterKnife.bind; null before binding and after
     * unbind.
     */
    CalendarView _calendarView;
    RecyclerView _recyclerView;
    TextView _yearText;
    TextView _title;
    RelativeLayout _btRightTimer;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.plan_fragment);
        // Must run before init(), which dereferences the bound fields right away.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Reloads for every selection, whether it came from a click or not, because isClick is
        // ignored.
        getSelectDayPlanInfo();
    }

    @Override
    public void onMonthChange(int year, int month) {
        String[] months = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
        // The month arrives 1-based, so month 3 gives index 2, the third label; out-of-range
        // values leave the title unchanged while the year still updates.
        int index = month - 1;
        if (index >= 0 && index < months.length) {
            _title.setText(months[index]);
        }

        _yearText.setText(year + "");
    }

    @Override
    public void onYearChange(int year) {
        _yearText.setText(year + "");
    }

    @Override
    protected void refresh() {

    }

    void close() {
        finish();
    }

    void onAdd() {
        Intent intent = new Intent(this, NewPlanAddActivity.class);
        // Only the hour and minute are read from the current time, while the date comes from the
        // selected calendar day.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        int minute = calendar.get(java.util.Calendar.MINUTE);
        // Seconds are fixed at 00; a selected day 7 of month 3 at 9:05 gives "<year>-03-07
        // 09:05:00".
        intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00",
                _calendarView.getSelectedCalendar().getYear(),
                _calendarView.getSelectedCalendar().getMonth(),
                _calendarView.getSelectedCalendar().getDay(),
                hour, minute));
        startActivity(intent);
    }

    private PlanMainAdapter _adapter;

    /**
     * When no user is logged in it returns before showing the loading indicator, so the list keeps
     * whatever it showed before.
     */
    protected void getSelectDayPlanInfo() {

        if (!DataManager.getInstance().isLogin()) {
            return;
        }

        showLoading();
        // Zero-padded date used both as the request's plandate and as the parse input; month 3,
        // day 7 gives "<year>-03-07".
        String date = String.format("%d-%02d-%02d",
                _calendarView.getSelectedCalendar().getYear(),
                _calendarView.getSelectedCalendar().getMonth(),
                _calendarView.getSelectedCalendar().getDay());

        Net.Req.ReqGetPlan reqGetPlan = new Net.Req.ReqGetPlan();
        reqGetPlan.uid = DataManager.getInstance().getUserInfo().getId();
        reqGetPlan.plandate = date;

        try {
            SimpleDateFormat sourceSdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetSdf = new SimpleDateFormat("MM-dd E");

            // Reformats the date to month-day plus the day-of-week name in the default locale, for
            // example "03-07" followed by that name; any parse failure is swallowed and the stored
            // label stays as it was.
            String targetStr = targetSdf.format(sourceSdf.parse(date));
            DataManager.getInstance().setPlanSeletDayStr(targetStr);
        } catch (Exception e) {
        }


        NetManager.getInstance()
                .create(Net.Req.class)
                .GetUserPlanToday(Net.java2Map(reqGetPlan))
                .enqueue(new Callback<PlanMyBean>() {
                    @Override
                    public void onResponse(Call<PlanMyBean> call, Response<PlanMyBean> response) {
                        // Loading is hidden on both success and failure, so every showLoading
                        // above is matched once the call finishes.
                        hideLoading();

                        PlanMyBean planMyBean = response.body();
                        // The selected year, month and day are read again when the response
                        // arrives rather than captured with the request.
                        ArrayList<PlanMainItemBean> list = PlanMyBean.parse(planMyBean, date,
                                _calendarView.getSelectedCalendar().getYear(),
                                _calendarView.getSelectedCalendar().getMonth(),
                                _calendarView.getSelectedCalendar().getDay());
                        _adapter.refresh(list);

                    }

                    @Override
                    public void onFailure(Call<PlanMyBean> call, Throwable t) {
                        hideLoading();
                    }
                });
    }

    protected void init() {
        //监听日历的几个点击方法
        _calendarView.setOnCalendarSelectListener(this);
        _calendarView.setOnYearChangeListener(this);
        _calendarView.setOnMonthChangeListener(this);

        //监听表格
        LinearLayoutManager linear = new LinearLayoutManager(this);
        // Lets the adapter trigger a reload of the current day, for example after it deletes an
        // item.
        _adapter = new PlanMainAdapter(this, new PlanMainAdapter.clickDel() {
            @Override
            public void refreshData() {
                getSelectDayPlanInfo();
            }
        });
        _recyclerView.setLayoutManager(linear);
        _recyclerView.setAdapter(_adapter);
        _recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        ArrayList<PlanMainItemBean> list = new ArrayList<>();
        // Starts with an empty list so the adapter has data before the first response.
        _adapter.refresh(list);
        // Builds the same Intent as onAdd.
        _adapter.setClickL(new PlanMainAdapter.ClickL() {
            @Override
            public void clickL() {
                Intent intent = new Intent(PlanActivity.this, NewPlanAddActivity.class);
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTime(new Date(System.currentTimeMillis()));
                int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
                int minute = calendar.get(java.util.Calendar.MINUTE);
                intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00",
                        _calendarView.getSelectedCalendar().getYear(),
                        _calendarView.getSelectedCalendar().getMonth(),
                        _calendarView.getSelectedCalendar().getDay(),
                        hour, minute));
                startActivity(intent);
            }
        });
        //设置自律时钟
        _btRightTimer.setOnClickListener(v -> {
            TimerDialog selfClassDialog = new TimerDialog(this);
            selfClassDialog.show();
            // The dialog is dismissed before ActivityTimer starts; "text" is only added when a
            // plan was chosen, while "timeminutes" is always sent.
            selfClassDialog.setSelectOnclickListener((minutes, plan) -> {
                selfClassDialog.dismiss();
                Intent intent = new Intent(this, ActivityTimer.class);
                if (plan != null) {
                    intent.putExtra("text", plan);
                }
                intent.putExtra("timeminutes", minutes);
                startActivity(intent);
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the screen returns to the foreground,
        // for example after NewPlanAddActivity closes.
        getSelectDayPlanInfo();
    }
}
