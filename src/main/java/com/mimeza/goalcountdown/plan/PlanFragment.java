/*
 * Hosts the plan screen: a calendar, a RecyclerView of plan cards fed by PlanMainAdapter, and
 * buttons to add a plan or start a timer. Each calendar selection and each resume calls
 * getSelectDayPlanInfo. It formats the selected day, stores a label for it in DataManager, fetches
 * that day's plans and passes the parsed result to the adapter. The root view is inflated and
 * bound once and reused when the view is recreated. init must run after binding because it
 * attaches listeners to the bound views.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.FastFragment;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.todo.TimerDialog;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activities that contain this fragment must implement the
 * {@link PlanFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link PlanFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PlanFragment extends FastFragment implements CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener {

    /**
     * Created in init. The adapter's delete callback fetches the selected day again through
     * getSelectDayPlanInfo.
     */
    private PlanMainAdapter _adapter;

    /**
     * Set in onAttach and cleared in onDetach, so onButtonPressed does nothing while the fragment
     * is detached.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R.id.calendarView)
    CalendarView _calendarView;

    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;

    @BindView(R.id.yearText)
    TextView _yearText;
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.btRightTimer)
    RelativeLayout _btRightTimer;
    /**
     * Kept across onCreateView calls so the bound views and their listeners survive when the view
     * is recreated.
     */
    private View rootView;

    public PlanFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PlanFragment.
     */
    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity without this interface fails at once with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    protected void getSelectDayPlanInfo() {

        // When logged out, nothing is fetched and no loading indicator appears.
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        this.showLoading();
        // Produces year-month-day text with month and day padded to two digits; for example, month
        // 3 and day 7 become 03 and 07.
        final String date = String.format("%d-%02d-%02d", this._calendarView.getSelectedCalendar().getYear(),
                this._calendarView.getSelectedCalendar().getMonth(),
                this._calendarView.getSelectedCalendar().getDay());
        Net.Req.ReqGetPlan req = new Net.Req.ReqGetPlan();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.plandate = date;
        {
            // Reparses the request date and formats it as month-day plus the weekday name in the
            // default locale. A parse error is ignored, and the previous label stays.
            try {
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat labelFormat = new SimpleDateFormat("MM-dd E");
                String format = labelFormat.format(dayFormat.parse(date));
                DataManager.getInstance().setPlanSeletDayStr(format);

            } catch (Exception e) {

            }
        }
        NetManager.getInstance().create(Net.Req.class).
                GetUserPlanToday(Net.java2Map(req)).enqueue(new Callback<PlanMyBean>() {
            @Override
            public void onResponse(Call<PlanMyBean> call, Response<PlanMyBean> response) {
                hideLoading();
                PlanMyBean bean = response.body();
                // The body is passed to PlanMyBean.parse as it is, null included, together with
                // the request date and the calendar's selected day.
                _adapter.refresh(PlanMyBean.parse(bean, date, _calendarView.getSelectedCalendar().getYear()
                        , _calendarView.getSelectedCalendar().getMonth()
                        , _calendarView.getSelectedCalendar().getDay()));
            }

            @Override
            public void onFailure(Call<PlanMyBean> call, Throwable t) {
                // On failure only the loading indicator is hidden, and the adapter keeps its
                // current list.
                hideLoading();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.plan_fragment, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        // A reused root may still be attached to the previous container. Removing it first avoids
        // the IllegalStateException that ViewGroup throws when adding a child that already has a
        // parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so plans added in NewPlanAddActivity show up on return.
        this.getSelectDayPlanInfo();
    }

    @OnClick(R.id.btAdd)
    void onAdd() {

        Intent intent = new Intent(getMyActivity(), NewPlanAddActivity.class);
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Combines the selected calendar day with the current hour and minute, with seconds fixed
        // at 00; for example, hour 9 and minute 5 give 09:05:00.
        intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00",
                this._calendarView.getSelectedCalendar().getYear(),
                this._calendarView.getSelectedCalendar().getMonth(),
                this._calendarView.getSelectedCalendar().getDay(), hour, minute));
        this.startActivity(intent);
    }

    /**
     * Sends selection, year and month changes from the calendar back to this fragment. It also
     * gives the recycler an empty list before the first fetch in onResume.
     */
    protected void init() {

        // 日历
        this._calendarView.setOnCalendarSelectListener(this);
        this._calendarView.setOnYearChangeListener(this);
        this._calendarView.setOnMonthChangeListener(this);

        // 列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
        this._adapter = new PlanMainAdapter(getMyActivity(), new PlanMainAdapter.clickDel() {
            @Override
            public void refreshData() {
                getSelectDayPlanInfo();
            }
        });
        this._recyclerView.setLayoutManager(linearLayoutManager);
        this._recyclerView.setAdapter(this._adapter);
        this._recyclerView.addItemDecoration(new SpaceItemDecoration(2));

        ArrayList<PlanMainItemBean> items = new ArrayList<>();
        this._adapter.refresh(items);
        // Opens NewPlanAddActivity with the same date extra that onAdd builds.
        this._adapter.setClickL(new PlanMainAdapter.ClickL() {
            @Override
            public void clickL() {
                Intent intent = new Intent(getMyActivity(), NewPlanAddActivity.class);
                Calendar calendar = Calendar.getInstance();
                Date date = new Date(System.currentTimeMillis());
                calendar.setTime(date);

                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00",
                        _calendarView.getSelectedCalendar().getYear(),
                        _calendarView.getSelectedCalendar().getMonth(),
                        _calendarView.getSelectedCalendar().getDay(), hour, minute));
                startActivity(intent);
            }
        });

        this._btRightTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TimerDialog selfClassDialog = new TimerDialog(getMyActivity());
                selfClassDialog.show();
                // The dialog is dismissed before ActivityTimer starts. The text extra is added
                // only for a non-null plan, while timeminutes always carries the chosen value.
                selfClassDialog.setSelectOnclickListener(new TimerDialog.onSelectOnclickListener() {
                    @Override
                    public void onSelectClick(int timeCurrent, String plan) {
                        selfClassDialog.dismiss();
                        Intent intent = new Intent(getMyActivity(), ActivityTimer.class);
                        if(plan!=null)
                        intent.putExtra("text", plan);
                        intent.putExtra("timeminutes", timeCurrent);
                        startActivity(intent);
                    }
                });

            }
        });

    }

    @Override
    public void onYearChange(int year) {

        this._yearText.setText("" + year);
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        this.getSelectDayPlanInfo();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {

        String[] monthstr = {"一月", "二月", "三月", "四月", "五月", "六月",
                "七月", "八月", "九月", "十月", "十一月", "十二月"};

        // month is 1-based, so month 1 picks index 0. A value outside 1 to 12 leaves the title
        // unchanged but still updates the year text.
        if (month - 1 >= 0 && month - 1 < monthstr.length) {
            this._title.setText(monthstr[month - 1]);
        }

        this._yearText.setText("" + year);
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
