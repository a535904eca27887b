/*
 * Tests the chart tab's focus totals. Each test logs in its own user and records plans with focus
 * minutes through the app's request API. It then opens MainActivity on the fifth tab and reads the
 * totals as the period buttons and arrows change the range shown. focus makes a plan and then
 * reports its minutes; openChart waits until the count of focused days matches, which means the
 * server's answer has been shown.
 */
package com.mimeza.goalcountdown.chart;

import android.widget.TextView;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest {
    /**
     * Set by openChart, and read by text, click and openChart's wait lambda, so openChart must run
     * first.
     */
    private MainActivity _main;

    @Before
    public void setUp() {
        Harness.startServer();
    }

    /** A plan on day, with the minutes its timer reported for it, as the focus screen sends them. */
    private static void focus(String title, String day, int minutes) throws Exception {
        Net.Req net = NetManager.getInstance().create(Net.Req.class);
        ReqCreatePlanBean plan = new ReqCreatePlanBean();
        plan.setUid(DataManager.getInstance().getUserInfo().getId());
        plan.setTitle(title);
        plan.setPlanDate(day + " 08:00:00");
        Net.Req.ReqModifyPlanContent done = new Net.Req.ReqModifyPlanContent();
        done.uid = DataManager.getInstance().getUserInfo().getId();
        // AddUserPlan answers with the new plan's id in ret_count, which becomes the pid the
        // minutes are reported against.
        done.pid = net.AddUserPlan(plan).execute().body().getRet_count();
        done.plandate = day + " 08:00:00";
        done.todayTodo = minutes;
        done.add = minutes;
        net.modifyPlanContent(Net.java2Map(done)).execute();
    }

    private static String day(int field, int back) {
        // The date back units of field from now, e.g. day(Calendar.YEAR, 2) is today's date two
        // years ago.
        Calendar c = Calendar.getInstance();
        c.add(field, -back);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The 5th tab, once it shows the server's minutes. */
    private void openChart(int days) throws InterruptedException {
        _main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(600); // the tab bar ignores a second tap within 500 ms
        _main.findViewById(R.id.tab5Node).performClick();
        Harness.waitFor(() -> _main.findViewById(R.id.todoTime) != null && text(R.id.todoTime).equals("累计专注" + days + "天"));
    }

    private String text(int id) {
        return ((TextView) _main.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        _main.findViewById(id).performClick();
    }

    @Test
    public void todaysFocusMinutesShown() throws Exception {
        Harness.login("chart_t");
        String today = day(Calendar.DAY_OF_MONTH, 0);
        focus("背单词", today, 25);
        focus("做题", today, 70);
        openChart(1);
        // 25 + 70 = 95 minutes, shown as 1 hour 35 minutes over 2 plans.
        assertEquals("共1小时35分钟", text(R.id.totalAllHourNum) + "小时" + text(R.id.totalAllMinuteNum));
        assertEquals("1小时35分钟，共2项", text(R.id.todayHour) + text(R.id.todayMinute) + text(R.id.todayNum));
        assertEquals("共专注1小时35分钟", text(R.id.allTimeShow));
    }

    @Test
    public void periodsSwitchByDayWeekMonthYear() throws Exception {
        Harness.login("chart_p");
        focus("背单词", day(Calendar.DAY_OF_MONTH, 0), 10);
        focus("背单词", day(Calendar.DAY_OF_MONTH, 7), 20);
        focus("背单词", day(Calendar.YEAR, 2), 40);
        // Three distinct days carry minutes, so the tab reports 3 focused days.
        openChart(3);
        // 10 + 20 + 40 = 70 minutes over 3 days gives a daily average of 23 minutes (70 / 3 =
        // 23.3, cut to 23).
        assertEquals("日均0 23分钟", text(R.id.averageHourNum) + " " + text(R.id.averageMinuteNum));
        assertEquals("共专注0小时10分钟", text(R.id.allTimeShow));
        // The first view covers only today's 10 minutes; one step back reaches the plan 7 days
        // earlier with 20, and one step forward returns.
        click(R.id.reduce1);
        assertEquals("共专注0小时20分钟", text(R.id.allTimeShow));
        click(R.id.add1);
        assertEquals("共专注0小时10分钟", text(R.id.allTimeShow));

        click(R.id.rbt1);
        assertEquals(day(Calendar.DAY_OF_MONTH, 0), text(R.id.timeShow1));
        // In the day view, yesterday has no focus and totals 0.
        click(R.id.reduce1);
        assertEquals("共专注0小时0分钟", text(R.id.allTimeShow));

        click(R.id.rbt3);
        // The month view steps back 24 months to the month two years ago, which holds the 40
        // minutes.
        for (int i = 0; i < 24; i++)
            click(R.id.reduce1);
        assertEquals(day(Calendar.YEAR, 2).substring(0, 4) + "年" + day(Calendar.YEAR, 2).substring(5, 7) + "月", text(R.id.timeShow1));
        assertEquals("共专注0小时40分钟", text(R.id.allTimeShow));

        click(R.id.rbt4);
        assertEquals(day(Calendar.YEAR, 0).substring(0, 4) + "年", text(R.id.timeShow1));
        // The year view needs two steps back to reach the year with 40 minutes.
        click(R.id.reduce1);
        click(R.id.reduce1);
        assertEquals("共专注0小时40分钟", text(R.id.allTimeShow));

        click(R.id.rbt33);
        assertEquals("今年专注时长（分钟）", text(R.id.timeShow3));
        // The second chart has its own arrows; one step back moves its date to yesterday.
        click(R.id.reduce2);
        assertEquals(day(Calendar.DAY_OF_MONTH, 1), text(R.id.chartDate2));
    }
}
