/*
 * Shows a month calendar with the plans of the selected day listed under it. onCreateView inflates
 * the data-bound layout and writes the current month and year into the header. init then wires the
 * calendar listeners and creates the list adapter, and initClick attaches the button and item
 * handlers. Selecting a day, and every onResume, calls getSelectDayPlanInfo, which fetches that
 * day's plans from the server for a logged-in user and fills either the list or an empty view.
 * Both add paths open NewPlanAddActivity with request code 54, after which onActivityResult may
 * offer to turn the plan held in Cons.pid into a goal.
 */
package com.mimeza.goalcountdown.calendarOtherView;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.antpower.fast.CreateTimerDialog;
import com.antpower.fast.FastFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.CalendarViewFragmentBinding;
import com.mimeza.goalcountdown.goalTeamNew.NewPlanMainAdapter;
import com.mimeza.goalcountdown.home.NewHomeFragment;
import com.mimeza.goalcountdown.home.ShareFormalData;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.newPlan.PlanTodoActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.plan.PlanMyBean;
import com.mimeza.goalcountdown.test.Cons;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalTipActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarViewFragment extends FastFragment implements CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener{
    protected CalendarViewFragmentBinding _binding;

    private View view;

    /**
     * True while the selected day is today; onCalendarSelect sets it from isSameDate and uses it
     * to show or hide todayView.
     */
    private boolean isToday = true;

    private NewPlanMainAdapter _adapter;

    /**
     * Supplied by the host through setOnButtonClick. While it is null, btToOld does nothing at
     * all.
     */
    private NewHomeFragment.OnButtonClick onButtonClick;

    public void setOnButtonClick(NewHomeFragment.OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public static CalendarViewFragment newInstance() {
        CalendarViewFragment fragment = new CalendarViewFragment();
        // The arguments bundle is empty, and the fragment reads nothing back from it.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        _binding = DataBindingUtil.inflate(inflater, R.layout.calendar_view_fragment, container, false);

        view = _binding.getRoot();

        Calendar calendar = Calendar.getInstance();

        // The header starts from the device date as the month number plus 月, for example 3月.
        // onMonthChange and onYearChange overwrite it when the calendar page changes.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        _binding.title.setText(month + "月");
        _binding.yearText.setText(year + "");

        // init must run before initClick, because initClick registers a listener on _adapter, and
        // _adapter is created in init.
        init();

        initClick();

        return view;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

        // Selecting a day toggles the today marker and loads that day's plans.
        isToday = isSameDate(calendar);
        if (isToday) {
            _binding.todayView.setVisibility(View.VISIBLE);
        } else {
            _binding.todayView.setVisibility(View.GONE);
        }
        // Every selection triggers a fresh server request, even when the same day is picked again.
        getSelectDayPlanInfo();

    }

    @Override
    public void onMonthChange(int year, int month) {

        String[] monthNames = new String[]{
                "一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"
        };

        // The calendar's month is 1-based, so month 3 maps to index 2, "三月". A value outside 1 to
        // 12 leaves the title unchanged, but the year is still written.
        if (month - 1 >= 0 && month - 1 < monthNames.length) {
            _binding.title.setText(monthNames[month - 1]);
        }

        _binding.yearText.setText(year + "");
    }

    @Override
    public void onYearChange(int year) {

        _binding.yearText.setText(year + "");
    }

    private void init() {
        _binding.calendarView.setOnCalendarSelectListener(this);

        _binding.calendarView.setOnYearChangeListener(this);
        _binding.calendarView.setOnMonthChangeListener(this);

        // Starts with no data (a null list); getSelectDayPlanInfo fills it after each load.
        _adapter = new NewPlanMainAdapter(R.layout.new_plan_home_item, null, false);
        initRecyclerView(_binding.recyclerView, _adapter, RecyclerView.VERTICAL);
    }

    private void initRecyclerView(RecyclerView view, BaseQuickAdapter adapter, int orientation) {
        view.setHasFixedSize(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
        linearLayoutManager.setOrientation(orientation);
        view.setLayoutManager(linearLayoutManager);

        view.setAdapter(adapter);
    }

    private void initClick() {
        _binding.btToOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClick != null) {
                    // The preference is stored only when a callback exists, and before the
                    // callback runs, so the host reads the new value.
                    ShareFormalData.saveData(getContext(), "isOldHome", "true");
                    onButtonClick.onClick();
                }
            }
        });

        _binding.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getMyActivity(), NewPlanAddActivity.class);
                Calendar calendar = Calendar.getInstance();
                Date date = new Date(System.currentTimeMillis());
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int mins = calendar.get(Calendar.MINUTE);
                // Joins the calendar's selected day with the current hour and minute, zero-padded,
                // with seconds fixed at 00. For example, month 3, day 7 at 9:05 gives "-03-07
                // 09:05:00" after the year. Request code 54 is the one onActivityResult checks.
                intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay(), hour, mins));
                startActivityForResult(intent, 54);
            }
        });

        _adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt:
                        // 点击进入计划编辑
                        DataManager.getInstance().newEnterModifyPlan(getMyActivity(), _adapter.getData().get(position));
                        break;

                    case R.id.todo:
                        //点击待办看板
                        Intent intent = new Intent(getMyActivity(), PlanTodoActivity.class);
                        // The tapped item is passed as a Gson JSON string rather than as an
                        // object, and isplan is set to 1.
                        intent.putExtra("data", new Gson().toJson(_adapter.getData().get(position))); //PlanMainItemBean
                        intent.putExtra("isplan", 1);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    protected void getSelectDayPlanInfo() {
        // Only a logged-in user reaches the server. Everyone else gets an empty view that leads to
        // registration.
        if (DataManager.getInstance().isLogin()) {
            showLoading();
            // The selected day as yyyy-MM-dd. It is the request's plandate and is also handed to
            // PlanMyBean.parse together with the year, month and day.
            String date = String.format("%d-%02d-%02d", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay());
            Net.Req.ReqGetPlan data = new Net.Req.ReqGetPlan();
            data.uid = DataManager.getInstance().getUserInfo().getId();
            data.plandate = date;

            // Also stores the selected day in DataManager as month-day plus the weekday name in
            // the default locale. A parse failure is swallowed and leaves the previously stored
            // value.
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd E");

                Date selectedDay = format.parse(date);
                DataManager.getInstance().setPlanSeletDayStr(dayFormat.format(selectedDay));
            } catch (Exception ignored) {

            }

            // enqueue runs the request asynchronously, and the callbacks below update the list
            // when it returns.
            NetManager.getInstance().create(Net.Req.class).GetUserPlanToday(Net.java2Map(data)).enqueue(new Callback<PlanMyBean>() {
                @Override
                public void onResponse(Call<PlanMyBean> call, Response<PlanMyBean> response) {
                    // The loading indicator is hidden on both success and failure, so it never
                    // stays up after a reply.
                    hideLoading();
                    PlanMyBean planMyBean = response.body();
                    // Clearing first keeps a previous day's plans from mixing with this day's.
                    _adapter.getData().clear();

                    // parse runs once to test for results and again to supply them; a non-empty
                    // result fills the list, and an empty one shows the add-plan empty view.
                    if (PlanMyBean.parse(planMyBean, date, _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay()).size() > 0) {
                        _adapter.addData(PlanMyBean.parse(planMyBean, date, _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay()));
                    } else {
                        // This empty view opens the add screen for the selected day with request
                        // code 54, the same as btAdd.
                        View empty_view = getLayoutInflater().inflate(R.layout.plan_main_item_no_data, null);
                        empty_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        _adapter.notifyDataSetChanged();
                        _adapter.setEmptyView(empty_view);

                        empty_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getMyActivity(), NewPlanAddActivity.class);
                                Calendar calendar = Calendar.getInstance();
                                Date date = new Date(System.currentTimeMillis());
                                calendar.setTime(date);
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                int mins = calendar.get(Calendar.MINUTE);
                                intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay(), hour, mins));
                                startActivityForResult(intent, 54);
                            }
                        });
                    }
                    _adapter.notifyDataSetChanged();

                }

                @Override
                public void onFailure(Call<PlanMyBean> call, Throwable t) {
                    // On failure the list keeps whatever it showed before.
                    hideLoading();
                }
            });
        } else {
            View empty_view = getLayoutInflater().inflate(R.layout.plan_main_item_no_data, null);
            empty_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            _adapter.notifyDataSetChanged();
            // For a user who is not logged in, tapping the empty view calls wantUserToRegist
            // instead of opening the add screen.
            _adapter.setEmptyView(empty_view);

            empty_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataManager.wantUserToRegist(getMyActivity());
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returning through hide/show runs only onResumeCommon; the plan list is refetched in
        // onResume and when a day is selected.
        if (!hidden) {
            onResumeCommon();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume, including the return from the add screen, makes a newly
        // added plan appear.
        getSelectDayPlanInfo();
        //判断现在是计划的tab
        if (isVisible()) {
            onResumeCommon();
        }
    }

    private void onResumeCommon() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 54 from the add paths and result code 88 from the called activity.
        if (requestCode == 54) {
            if (resultCode == 88) {
                // The dialog appears only when Cons.pid holds a positive plan id and the user's
                // isTiXing flag, which starts true, is still set.
                if (Cons.pid > 0 && DataManager.getInstance().getUserInfo().isTiXing()) {
                    CreateTimerDialog messageDialog = new CreateTimerDialog(getMyActivity());
                    messageDialog.show();
                    messageDialog.setData(false, false, null, 0);
                    messageDialog.setFinishToast("去定个目标，每天完成自己的计划并签到，会有很多志同道合的朋友围观你，每天给你鼓励，完成计划更有动力噢", "好的", "再想想");
                    messageDialog.setTiXin();
                    messageDialog.setHideDialog(new CreateTimerDialog.HideDialog() {
                        @Override
                        public void hideOn(boolean isTiXin) {
                            // Stores the reminder choice made in the dialog and saves the config,
                            // so a false choice stops this dialog on later results.
                            DataManager.getInstance().getUserInfo().setTiXing(isTiXin);
                            DataManager.getInstance().saveUserConfig(getMyActivity());
                        }
                    });
                    messageDialog.setOnClick(new CreateTimerDialog.Onclick() {
                        @Override
                        public View.OnClickListener OnSaveOk() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    messageDialog.dismiss();
                                    GoalManager.getInstance().resetGoalDay();
                                    GoalManager.getInstance().set_pid(Cons.pid);
                                    // Takes the goal name from the loaded plan with the matching
                                    // id. There is no break, so the last match wins; if the plan
                                    // isn't in the list, the name isn't set here.
                                    for (PlanMainItemBean itemBean : _adapter.getData()) {
                                        if (itemBean.getPlanId() == Cons.pid) {
                                            GoalManager.getInstance().setGoalName(itemBean.getTitle());
                                        }
                                    }
                                    Intent intent = new Intent(getMyActivity(), GoalTipActivity.class);
                                    startActivity(intent);
                                    // pid is cleared after use, as on cancel, so the next result
                                    // does not reuse it.
                                    Cons.pid = 0;
                                }
                            };
                        }

                        @Override
                        public View.OnClickListener OnSaveCancel() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    messageDialog.dismiss();
                                    Cons.pid = 0;
                                }
                            };
                        }

                        @Override
                        public View.OnClickListener OnModifyOk() {
                            // The modify and timer callbacks return null; only the save buttons
                            // get handlers.
                            return null;
                        }

                        @Override
                        public View.OnClickListener OnTimerOk() {
                            return null;
                        }

                        @Override
                        public View.OnClickListener OnTimerCancel() {
                            return null;
                        }
                    });
                }
            }
        }
    }

    /**
     * Calendar.MONTH counts from 0 while the library calendar's month counts from 1, hence the +1.
     * For example, the fourth month is MONTH 3 and getMonth 4.
     */
    public static boolean isSameDate(com.haibin.calendarview.Calendar calendar) {
        Calendar today = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        today.setTime(date);

        return today.get(Calendar.YEAR) == calendar.getYear() &&
                (today.get(Calendar.MONTH) + 1 == calendar.getMonth()) &&
                (today.get(Calendar.DAY_OF_MONTH) == calendar.getDay());
    }

    public interface OnButtonClick {
        void onClick();
    }

}
