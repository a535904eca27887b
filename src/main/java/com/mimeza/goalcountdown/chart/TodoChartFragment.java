/*
 * Draws the focus statistics screen from a single list of records, refetched on every resume.
 * onResume clears _data and redraws; for a logged-in user it then requests the records and redraws
 * again. Every radio change or move button only adjusts the period state (_kindN, _backN) and
 * calls show(). show() recomputes the totals and all four charts from _data, with no caching.
 * start and end turn a kind and a back count into a half-open range of days, and pie and series
 * filter _data against date strings formatted from that range.
 */
package com.mimeza.goalcountdown.chart;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.antpower.fast.FastFragment;
import com.antpower.fast.Tool;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.databinding.TodoChartActivityBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The focus statistics tab, from the minutes the timers reported: totals, today, the minutes per
 * subject in a chosen period (chart1) and on a chosen day (chart2), and per day or month of this
 * week, month or year (chart3 minutes, chart4 subjects).
 */
public class TodoChartFragment extends FastFragment {
    // Period kinds, as the radio buttons order them: day, week, month, year.
    private static final int[] FIELDS = {Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
    /**
     * Indexed by the same kind as FIELDS; the chart3 and chart4 titles read it with _kind3 and
     * _kind4.
     */
    private static final String[] PERIODS = {"今天", "本周", "本月", "今年"};

    /**
     * Set in onCreateView; show() writes to it directly, and the network callback checks it for
     * null before redrawing.
     */
    private TodoChartActivityBinding _binding;
    /**
     * The records on screen. onResume and its callback only ever clear it and refill it whole;
     * they never merge records into it.
     */
    private List<TodoChartBean.RetDataBean> _data = new ArrayList<>();
    // chart1's kind and how many periods back it shows; chart2's days back; the kinds of chart3/4
    private int _kind1 = 1;
    /**
     * 0 means the current period; the move buttons keep both back counts at 0 or above.
     */
    private int _back1 = 0;
    private int _back2 = 0;
    private int _kind3 = 1;
    private int _kind4 = 1;

    /**
     * Gives the fragment an empty arguments Bundle; nothing here reads it.
     */
    public static TodoChartFragment newInstance() {
        TodoChartFragment fragment = new TodoChartFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached, as the container adds the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.todo_chart_activity, container, false);
        // a tab has nothing to go back to
        _binding.btBack.setVisibility(View.GONE);
        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole root view to Share.showSharePicDlg; the begin and end hooks are
                // empty, so nothing on screen changes around the call.
                Share.showSharePicDlg(getMyActivity(), _binding.getRoot(), new Share.ICreateSharePic() {
                    @Override
                    public void begin() {
                    }

                    @Override
                    public void end() {
                    }
                });
            }
        });
        // These checks run before any listener is attached, so they don't reach onKind. The
        // initial kinds come from the field values, and the checked buttons must agree with them.
        _binding.rbt2.setChecked(true);
        _binding.rbt31.setChecked(true);
        _binding.rbt41.setChecked(true);
        RadioGroup.OnCheckedChangeListener onKind = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The index counts every child of the group, so each group must hold only its
                // buttons, in kind order.
                int index = group.indexOfChild(group.findViewById(checkedId));
                if (group == _binding.radioGroup) {
                    _kind1 = index;
                    // Switching kind returns chart1 to the current period, since a back count
                    // spans different lengths for different kinds.
                    _back1 = 0;
                } else if (group == _binding.radioGroup1) {
                    // Button i of this group selects kind i + 1, so its first button is week and
                    // day (kind 0) is skipped; the same holds for radioGroup2 below.
                    _kind3 = index + 1;
                } else {
                    _kind4 = index + 1;
                }
                show();
            }
        };
        _binding.radioGroup.setOnCheckedChangeListener(onKind);
        _binding.radioGroup1.setOnCheckedChangeListener(onKind);
        _binding.radioGroup2.setOnCheckedChangeListener(onKind);
        View.OnClickListener onMove = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == _binding.reduce1) {
                    // Going back adds one period. Going forward stops at 0, so no period after the
                    // current one is shown.
                    _back1++;
                } else if (v == _binding.add1) {
                    _back1 = Math.max(0, _back1 - 1);
                } else if (v == _binding.reduce2) {
                    _back2++;
                } else {
                    _back2 = Math.max(0, _back2 - 1);
                }
                show();
            }
        };
        _binding.reduce1.setOnClickListener(onMove);
        _binding.add1.setOnClickListener(onMove);
        _binding.reduce2.setOnClickListener(onMove);
        _binding.add2.setOnClickListener(onMove);
        return _binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first shows zeros until the reply arrives, and leaves zeros when logged out or
        // when the request fails.
        _data.clear();
        show();
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        NetManager.getInstance().create(Net.Req.class).getTodoChart(DataManager.getInstance().getUserInfo().getId())
                .enqueue(new NetManager.CallbackEx<TodoChartBean>() {
                    @Override
                    public void onOk(Call<TodoChartBean> call, Response<TodoChartBean> response) {
                        TodoChartBean bean = response.body();
                        // A reply without a body or a list leaves _data as it was. _binding is
                        // checked because show() writes to the views.
                        if (bean != null && bean.getRet_data() != null && _binding != null) {
                            // Cleared again so that replies from more than one resume do not add
                            // up.
                            _data.clear();
                            _data.addAll(bean.getRet_data());
                            show();
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }

    private void show() {
        String today = day(Calendar.getInstance());
        int total = 0;
        int todayMinutes = 0;
        int todayNum = 0;
        // Distinct dates, so a day with several subjects counts once toward the day total and the
        // average.
        Set<String> days = new HashSet<>();
        for (TodoChartBean.RetDataBean r : _data) {
            total += r.getMinutes();
            days.add(r.getDate());
            if (today.equals(r.getDate())) {
                todayMinutes += r.getMinutes();
                // Counts records dated today, not distinct subjects.
                todayNum++;
            }
        }
        // Integer mean per active day, with 0 when there is no data so nothing divides by zero.
        // For example, 150 minutes over 2 days gives 75, shown as 1 hour and 15 minutes.
        int average = days.isEmpty() ? 0 : total / days.size();
        _binding.todoTime.setText("累计专注" + days.size() + "天");
        // Hours and leftover minutes by integer division: a total of 150 shows 2 and 30.
        _binding.totalAllHourNum.setText("共" + total / 60);
        _binding.totalAllMinuteNum.setText(total % 60 + "分钟");
        _binding.averageHourNum.setText("日均" + average / 60);
        _binding.averageMinuteNum.setText(average % 60 + "分钟");
        _binding.content.setText("今日专注");
        _binding.todayHour.setText(todayMinutes / 60 + "小时");
        _binding.todayMinute.setText(todayMinutes % 60 + "分钟");
        _binding.todayNum.setText("，共" + todayNum + "项");

        _binding.timeShow1.setText(label(_kind1, _back1));
        // chart1 covers the chosen kind, back1 periods ago, and its sum also feeds the line below.
        int minutes = pie(_binding.chart1, start(_kind1, _back1), end(_kind1, _back1));
        _binding.allTimeShow.setText("共专注" + minutes / 60 + "小时" + minutes % 60 + "分钟");
        // chart2 always covers a single day (kind 0), back2 days before today.
        _binding.chartDate2.setText(label(0, _back2));
        pie(_binding.chart2, start(0, _back2), end(0, _back2));

        _binding.timeShow3.setText(PERIODS[_kind3] + "专注时长（分钟）");
        float[] values = series(_kind3, false);
        List<Entry> line = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // x starts at 1, so the first day or month of the period sits at 1.
            line.add(new Entry(i + 1, values[i]));
        }
        _binding.chart3.setData(new LineData(new LineDataSet(line, "分钟")));
        _binding.chart3.invalidate();

        _binding.timeShow4.setText(PERIODS[_kind4] + "专注项数");
        // count=true makes each bar the number of records per day or month instead of minutes.
        values = series(_kind4, true);
        List<BarEntry> bars = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            bars.add(new BarEntry(i + 1, values[i]));
        }
        _binding.chart4.setData(new BarData(new BarDataSet(bars, "项数")));
        _binding.chart4.invalidate();
    }

    /**
     * Puts the minutes per subject of the days from (inclusive) to to (exclusive) into chart and
     * returns their sum.
     */
    private int pie(PieChart chart, Calendar from, Calendar to) {
        String first = day(from);
        String end = day(to);
        // LinkedHashMap keeps subjects in the order first met in _data, which sets the slice
        // order.
        Map<String, Integer> bySubject = new LinkedHashMap<>();
        int total = 0;
        for (TodoChartBean.RetDataBean r : _data) {
            // Plain string comparison works because yyyy-MM-dd is fixed-width and zero-padded, so
            // text order equals date order. end is exclusive: a week whose start is day 03 keeps
            // days 03 through 09.
            if (r.getDate().compareTo(first) >= 0 && r.getDate().compareTo(end) < 0) {
                // Records whose subjects give the same string from Tool.getOkStr share one slice.
                String subject = Tool.getOkStr(r.getSubject());
                Integer sum = bySubject.get(subject);
                bySubject.put(subject, (sum == null ? 0 : sum) + r.getMinutes());
                total += r.getMinutes();
            }
        }
        List<PieEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Integer> e : bySubject.entrySet()) {
            entries.add(new PieEntry(e.getValue(), e.getKey()));
        }
        // An empty range gives an empty data set and a returned sum of 0.
        chart.setData(new PieData(new PieDataSet(entries, "")));
        chart.invalidate();
        return total;
    }

    /**
     * The current period of kind split into days (months for a year): the minutes in each, or
     * with count how many subject-days.
     */
    private float[] series(int kind, boolean count) {
        // A year is split into months with yyyy-MM keys; every other kind is split into days.
        SimpleDateFormat format = new SimpleDateFormat(kind == 3 ? "yyyy-MM" : "yyyy-MM-dd", Locale.CHINA);
        List<String> keys = new ArrayList<>();
        Calendar end = end(kind, 0);
        // start keeps the current time of day, and end is built from that same start. Stepping by
        // whole days or months therefore lands on end exactly and the loop stops there: a week
        // yields 7 keys, a year 12.
        for (Calendar c = start(kind, 0); c.before(end); c.add(kind == 3 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1)) {
            keys.add(format.format(c.getTime()));
        }
        float[] values = new float[keys.size()];
        for (TodoChartBean.RetDataBean r : _data) {
            // The record's date is cut to the key length, 7 or 10 characters, so a shorter date
            // throws StringIndexOutOfBoundsException. Dates outside the period give -1 and are
            // skipped.
            int i = keys.indexOf(r.getDate().substring(0, kind == 3 ? 7 : 10));
            if (i >= 0) {
                values[i] += count ? 1 : r.getMinutes();
            }
        }
        return values;
    }

    /** The first day of the period of kind that lies back periods before the current one. */
    private static Calendar start(int kind, int back) {
        Calendar c = Calendar.getInstance();
        if (kind == 1) {
            // Moves to the first weekday of the current week; which weekday that is depends on the
            // default locale of Calendar.getInstance().
            c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        } else if (kind == 2) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else if (kind == 3) {
            c.set(Calendar.DAY_OF_YEAR, 1);
        }
        // Then steps back whole periods: day 1 of a month or year stays day 1, and kind 0 just
        // subtracts days. For example, kind 2 with back 2 yields day 1 of the month two before the
        // current one.
        c.add(FIELDS[kind], -back);
        return c;
    }

    /** The first day after that period. */
    private static Calendar end(int kind, int back) {
        Calendar c = start(kind, back);
        // One period after start, so start inclusive to end exclusive covers the period exactly.
        c.add(FIELDS[kind], 1);
        return c;
    }

    private static String label(int kind, int back) {
        Calendar from = start(kind, back);
        if (kind == 1) {
            Calendar last = end(kind, back);
            // The label shows the range inclusive, so the last day is the day before end.
            last.add(Calendar.DAY_OF_MONTH, -1);
            return format("MM-dd", from) + " ~ " + format("MM-dd", last);
        }
        // Index 1 is never read because weeks return above; the other patterns show the start's
        // day, month or year.
        return format(new String[]{"yyyy-MM-dd", "", "yyyy年MM月", "yyyy年"}[kind], from);
    }

    private static String day(Calendar c) {
        return format("yyyy-MM-dd", c);
    }

    /**
     * A new SimpleDateFormat per call, so no formatter instance is shared between callers.
     */
    private static String format(String pattern, Calendar c) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }
}
