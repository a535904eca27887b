/*
 * Shows a month calendar above a list of plans for the selected day, and reloads that day's plans
 * from the server whenever a date is picked or the fragment resumes. Calendar callbacks update the
 * month and year header and the today marker, then call getSelectDayPlanInfo. That method builds a
 * yyyy-MM-dd string from the selected day, requests the logged-in user's plans and either fills
 * the adapter or shows a clickable empty view. The add button and the empty view start
 * NewPlanAddActivity with request code 54 and the selected day plus the current time; when it
 * returns 88, onActivityResult may offer a dialog keyed on Cons.pid. onCreateView must run first,
 * because the listeners and loaders use the binding and adapter it creates.
 */
package com.mimeza.goalcountdown.goalTeamNew;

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
import com.mimeza.goalcountdown.databinding.NewPlanHomeFragmentBinding;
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

//计划首页
public class NewPlanHomeFragment extends FastFragment implements CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {


    public interface OnButtonClick {
        void onClick();
    }


    /**
     * Set by the host through setOnButtonClick; while it is null, pressing btToOld does nothing,
     * not even saving the isOldHome flag.
     */
    private NewHomeFragment.OnButtonClick onButtonClick;


    public void setOnButtonClick(NewHomeFragment.OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    private View view;

    /**
     * The arguments Bundle stays empty: nothing is passed in, and the day to show always comes
     * from the calendar view's selection.
     */
    public static NewPlanHomeFragment newInstance() {
        NewPlanHomeFragment fragment = new NewPlanHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until onCreateView inflates the layout, so every listener and loader below depends on
     * that call having run.
     */
    protected NewPlanHomeFragmentBinding _binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.new_plan_home_fragment, container, false);
        view = _binding.getRoot();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added; March gives 2 + 1 = 3 and the title reads
        // "3月" until a calendar month callback replaces it.
        int mon = calendar.get(calendar.MONTH) + 1;
        _binding.title.setText(mon + "月");
        _binding.yearText.setText(year + "");

        // init must come before initClick, because initClick registers a listener on the adapter
        // that init creates.
        init();
        initClick();

        return view;
    }

    /**
     * Holds whether the last selected calendar day equals the device's current date; it drives the
     * visibility of todayView.
     */
    private boolean isToday = true;

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Any day other than the device's today hides todayView; the plan list is then reloaded
        // for the new selection.
        isToday = isSameDate(calendar);
        if (isToday) {
            _binding.todayView.setVisibility(View.VISIBLE);
        } else {
            _binding.todayView.setVisibility(View.GONE);
        }
        getSelectDayPlanInfo();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        String[] monStr = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月",};
        // The month argument is treated as 1-based, so month 12 maps to index 11 and "十二月"; a
        // value outside 1 to 12 leaves the title unchanged while the year is still updated.
        if (month - 1 >= 0 && month - 1 < monStr.length) {
            _binding.title.setText(monStr[month - 1]);
        }
        _binding.yearText.setText(year + "");
    }

    @Override
    public void onYearChange(int year) {
        _binding.yearText.setText(year + "");
    }


    /**
     * Created in init with no data and filled only by the server response in getSelectDayPlanInfo.
     */
    private NewPlanMainAdapter _adapter;


    private void init() {
        _binding.calendarView.setOnCalendarSelectListener(this);
        _binding.calendarView.setOnYearChangeListener(this);
        _binding.calendarView.setOnMonthChangeListener(this);

        _adapter = new NewPlanMainAdapter(R.layout.new_plan_home_item, null, false);
        initRecyclerView(_binding.recyclerView, _adapter, LinearLayoutManager.VERTICAL);
    }

    private void initRecyclerView(RecyclerView rv, BaseQuickAdapter adapter, int orientation) {
        // Fixed size is off so the list re-measures as the number of plans changes from day to
        // day.
        rv.setHasFixedSize(false);
        LinearLayoutManager ll = new LinearLayoutManager(getMyActivity());
        ll.setOrientation(orientation);
        rv.setLayoutManager(ll);
        rv.setAdapter(adapter);
    }

    private void initClick() {
        _binding.btToOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written only when a listener exists, so the saved flag and the
                // switch to the other home screen happen together.
                if (onButtonClick != null) {
                    ShareFormalData.saveData(getContext(), "isOldHome", "true");
                    onButtonClick.onClick();
                }
            }
        });

        _binding.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itn = new Intent(getMyActivity(), NewPlanAddActivity.class);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(System.currentTimeMillis()));
                int h = calendar.get(calendar.HOUR_OF_DAY);
                int m = calendar.get(calendar.MINUTE);

                // Combines the selected calendar day with the current hour and minute and zero
                // seconds; single-digit month, day, hour and minute are padded to two digits.
                String date = String.format("%d-%02d-%02d %02d:%02d:00", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(),
                        _binding.calendarView.getSelectedCalendar().getDay(), h, m);
                itn.putExtra("date", date);
                // Request code 54 is the value onActivityResult checks before offering its dialog.
                startActivityForResult(itn, 54);
            }
        });

        _adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt:
                        DataManager.getInstance().newEnterModifyPlan(getMyActivity(), _adapter.getData().get(position));
                        break;
                    case R.id.todo:
                        final Intent itn = new Intent(getMyActivity(), PlanTodoActivity.class);
                        itn.putExtra("data", new Gson().toJson(_adapter.getData().get(position)));
                        itn.putExtra("isplan", 1);
                        startActivity(itn);
                        break;
                }
            }
        });

    }

    /**
     * A logged-out user gets no request at all, only an empty view that asks them to register.
     */
    protected void getSelectDayPlanInfo() {
        if (DataManager.getInstance().isLogin()) {
            showLoading();

            // Zero-padded like the pattern parsed below, so fmt can read it back.
            String date = String.format("%d-%02d-%02d", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(),
                    _binding.calendarView.getSelectedCalendar().getDay());

            Net.Req.ReqGetPlan reqGetPlan = new Net.Req.ReqGetPlan();
            reqGetPlan.uid = DataManager.getInstance().getUserInfo().getId();
            reqGetPlan.plandate = date;

            try {
                // Rewrites the day as month-day plus the weekday name in the default locale and
                // stores it in DataManager; if parsing throws, the setter is skipped and the
                // request still goes out.
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat fmt1 = new SimpleDateFormat("MM-dd E");
                Date date1 = fmt.parse(date);
                String newTime = fmt1.format(date1);
                DataManager.getInstance().setPlanSeletDayStr(newTime);
            } catch (Exception e) {

            }

            // The map built by Net.java2Map carries uid and plandate; the callback runs later on
            // the result of this call.
            NetManager.getInstance().create(Net.Req.class).GetUserPlanToday(Net.java2Map(reqGetPlan)).enqueue(new Callback<PlanMyBean>() {
                @Override
                public void onResponse(Call<PlanMyBean> call, final Response<PlanMyBean> response) {
                    // The loading overlay shown above is hidden in both callbacks, on success and
                    // on failure.
                    hideLoading();
                    final PlanMyBean info = response.body();
                    // The old list is cleared first, so plans from the previously selected day
                    // never mix with the new ones.
                    _adapter.getData().clear();
                    // PlanMyBean.parse receives the raw body, the date string and the selected
                    // year, month and day; it runs once for the size check and again to supply the
                    // items.
                    if (PlanMyBean.parse(info, date, _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay()).size() > 0) {
                        _adapter.addData(PlanMyBean.parse(info, date, _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay()));
                    } else {
                        // A new empty view is inflated for each empty response; clicking it opens
                        // the add screen exactly like btAdd does.
                        View nodatalayout = LayoutInflater.from(getMyActivity()).inflate(R.layout.plan_main_item_no_data, null);
                        // MATCH_PARENT in both directions, so the empty view fills the list area.
                        nodatalayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        _adapter.notifyDataSetChanged();
                        _adapter.setEmptyView(nodatalayout);

                        nodatalayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent itn = new Intent(getMyActivity(), NewPlanAddActivity.class);

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(new Date(System.currentTimeMillis()));
                                int h = calendar.get(calendar.HOUR_OF_DAY);
                                int m = calendar.get(calendar.MINUTE);

                                String date = String.format("%d-%02d-%02d %02d:%02d:00", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(),
                                        _binding.calendarView.getSelectedCalendar().getDay(), h, m);

                                itn.putExtra("date", date);
                                startActivityForResult(itn, 54);
                            }
                        });
                    }
                    // Runs in both branches, so a cleared list is redrawn even when nothing was
                    // added.
                    _adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<PlanMyBean> call, Throwable t) {
                    // On failure only the overlay is hidden; the list keeps whatever it showed
                    // before.
                    hideLoading();
                }
            });
        } else {
            // In this branch the adapter's data is not cleared; the empty view's click asks
            // DataManager to prompt for registration.
            View nodatalayout = getLayoutInflater().inflate(R.layout.plan_main_item_no_data, null);
            nodatalayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            _adapter.notifyDataSetChanged();
            _adapter.setEmptyView(nodatalayout);

            nodatalayout.setOnClickListener(new View.OnClickListener() {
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
        if (!hidden) {
            onResumeCommon();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plans for the selected day are fetched on every resume, which also refreshes the list
        // after returning from the add or edit screens.
        getSelectDayPlanInfo();
        if (isVisible()) {
            onResumeCommon();

        }
    }


    private void onResumeCommon() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 54 comes from the launches in this class and 88 is the result the
        // add screen returns; the dialog further needs a positive Cons.pid and isTiXing set on the
        // user info.
        if (requestCode == 54 && resultCode == 88) {
            if (Cons.pid > 0 && DataManager.getInstance().getUserInfo().isTiXing()) {
                final CreateTimerDialog createTimerDialog = new CreateTimerDialog(getMyActivity());
                createTimerDialog.show();
                createTimerDialog.setData(false, false, null, 0);
                createTimerDialog.setFinishToast("去定个目标，每天完成自己的计划并签到，会有很多志同道合的朋友围观你，每天给你鼓励，完成计划更有动力噢", "好的", "再想想");
                createTimerDialog.setTiXin();
                // The checkbox state reported by hideOn is written into isTiXing and saved, so a
                // false value stops the dialog on later returns.
                createTimerDialog.setHideDialog(new CreateTimerDialog.HideDialog() {
                    @Override
                    public void hideOn(boolean isChecked) {
                        DataManager.getInstance().getUserInfo().setTiXing(isChecked);
                        DataManager.getInstance().saveUserConfig(getMyActivity());
                    }
                });
                // Only the two save buttons get listeners; the timer and modify callbacks return
                // null.
                createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                    @Override
                    public View.OnClickListener OnTimerOk() {
                        return null;
                    }

                    @Override
                    public View.OnClickListener OnTimerCancel() {
                        return null;
                    }

                    @Override
                    public View.OnClickListener OnSaveOk() {
                        // Dismisses the dialog, resets the goal day, sets the goal's pid and, for
                        // each listed plan whose id equals Cons.pid, copies its title as the goal
                        // name, so with duplicates the last match wins and with none no name is
                        // set here.
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                createTimerDialog.dismiss();
                                GoalManager.getInstance().resetGoalDay();
                                GoalManager.getInstance().set_pid(Cons.pid);
                                for (PlanMainItemBean plan : _adapter.getData()) {
                                    if (plan.getPlanId() == Cons.pid) {
                                        GoalManager.getInstance().setGoalName(plan.getTitle());
                                    }
                                }
                                Intent intent = new Intent (getMyActivity(), GoalTipActivity.class);
                                startActivity (intent);
                                // Cleared after use, so the dialog is not offered again until
                                // something sets a new positive pid.
                                Cons.pid = 0;

                            }
                        };
                    }

                    @Override
                    public View.OnClickListener OnSaveCancel() {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                createTimerDialog.dismiss();
                                // Cancelling also clears the pid, so the dialog is not repeated
                                // for this plan.
                                Cons.pid = 0;
                            }
                        };
                    }

                    @Override
                    public View.OnClickListener OnModifyOk() {
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Compares the library day with the device's current date field by field; Calendar.MONTH is
     * zero-based and gets one added, so January is 0 + 1 = 1 to match the library's 1-based month.
     */
    public static boolean isSameDate(com.haibin.calendarview.Calendar cal) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));

        boolean a = (calendar.get(calendar.YEAR) == cal.getYear());
        boolean b = (calendar.get(calendar.MONTH) + 1 == cal.getMonth());
        boolean c = (calendar.get(calendar.DAY_OF_MONTH) == cal.getDay());
        return a && b && c;
    }
}
