/*
 * Robolectric tests for the plan calendar, the other calendar page and the plan home tab, run
 * against the test server started before each test. Plans are made through the real editor with
 * addPlan, which fills the title and subject rows, saves and waits for the editor to finish.
 * Screens are then opened afresh with openCalendar or openHome, so what they show was read back
 * from the server. settle waits for the loading dialog to close before views are read. openHome
 * keeps its controller in the static home, which addFromHome uses to pause and resume the main
 * screen around the editor, so openHome must run first.
 */
package com.mimeza.goalcountdown.plan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.antpower.fast.CreateTimerDialog;
import com.google.gson.Gson;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.calendarOtherView.CalendarViewFragment;
import com.mimeza.goalcountdown.home.HomeFragment;
import com.mimeza.goalcountdown.home.ShareFormalData;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.newPlan.NewPlanChildView;
import com.mimeza.goalcountdown.newPlan.PlanTodoActivity;
import com.mimeza.goalcountdown.test.Cons;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.TestData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignActivity;
import fast.com.mimeza.mygoal.GoalTipActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plan calendar (PlanActivity) and the plan home tab (MainActivity's first tab). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PlanJobsTest {
    @Before
    public void setUp() {
        Harness.startServer();
    }

    /** Clicks v and lets the screen react, as a user's next tap comes a frame later at least. */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "yyyy-MM-dd HH:mm:00" of day d of this month, as the calendars pass it to the editor. */
    public static String day(int d, String time) {
        Calendar c = Calendar.getInstance();
        // Calendar counts months from 0, hence the + 1; d = 5 and "10:00" give a string ending in
        // "-05 10:00:00". d is not checked against the month's length.
        return String.format("%d-%02d-%02d %s:00", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, d, time);
    }

    public static String today(String time) {
        return day(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), time);
    }

    /** Opens the editor as the calendars' add button does, fills it in and saves it. */
    public static NewPlanAddActivity addPlan(Intent intent, String title, String... subjects) {
        NewPlanAddActivity ed = Robolectric.buildActivity(NewPlanAddActivity.class, intent).setup().get();
        // Waits out any loading dialog the editor shows on start before its fields are filled.
        settle();
        ((EditText) ed.findViewById(R.id.planTitle)).setText(title);
        for (int i = 0; i < subjects.length; i++) {
            // Subject i goes into the editor's i-th content row, so that row must already exist;
            // the row gets focus before its text is set.
            EditText row = ((PlanAddContentItem) ((ViewGroup) ed.findViewById(R.id.planContentList)).getChildAt(i)).getPlanContentEdit();
            row.requestFocus();
            row.setText(subjects[i]);
        }
        ed.findViewById(R.id.btSure).performClick();
        // Saving goes to the server; the editor finishing marks the save as done.
        Harness.waitFor(ed::isFinishing);
        return ed;
    }

    public static NewPlanAddActivity addPlan(String date, String title, String... subjects) {
        // Only the date extra is set; the other overload takes a whole intent, for example one
        // that also carries aid.
        return addPlan(new Intent().putExtra("date", date), title, subjects);
    }

    /** Waits until the loading spinner of the last request is gone. */
    public static void settle() {
        // Also true when no dialog has ever been shown; only the most recent dialog is looked at.
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    static PlanActivity openCalendar() {
        PlanActivity plan = Robolectric.buildActivity(PlanActivity.class).setup().get();
        settle();
        return plan;
    }

    static PopupWindow popup() {
        // The latest popup window the app showed, such as the row menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The message of the dialog on top ("" when it has none). */
    public static String msg() {
        return msg(ShadowDialog.getLatestDialog());
    }

    public static String msg(Dialog d) {
        // A null dialog and a dialog without fastDlgMsg both give "", so callers compare strings
        // without null checks.
        TextView t = d == null ? null : d.findViewById(R.id.fastDlgMsg);
        return t == null ? "" : t.getText().toString();
    }

    public static View dlg() {
        return dlg(ShadowDialog.getLatestDialog());
    }

    public static View dlg(Dialog d) {
        // The decor view, so click(root, text) can find the dialog's buttons by their text.
        return d.getWindow().getDecorView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static PlanContentLineItem line(View card, int i) {
        return (PlanContentLineItem) ((LinearLayout) card.findViewById(R.id.contentList)).getChildAt(i);
    }

    public static void click(View root, String text) {
        // Clicks every TextView whose text matches, not just the first one found.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                click(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    public void calendarShowsTheDaysPlansAndKeepsTheirTicks() {
        Harness.login("b6_plan_day");
        addPlan(today("08:00"), "背单词", "Unit1", "Unit2");
        View card = openCalendar().findViewById(R.id.planContent1);
        assertEquals("背单词", text(card, R.id.title));
        assertEquals("Unit2", line(card, 1).getContent());
        // Ticking a line goes to the server; the wait ends when the line reads as chosen.
        line(card, 0).findViewById(R.id.btContent).performClick();
        Harness.waitFor(() -> line(card, 0).getChosed());

        PlanActivity again = openCalendar();
        View card2 = again.findViewById(R.id.planContent1);
        // time2 starts with the plan's time followed by a line break.
        assertTrue(text(again.getWindow().getDecorView(), R.id.time2).startsWith("08:00\n"));
        assertTrue(line(card2, 0).getChosed());
        assertFalse(line(card2, 1).getChosed());
        // With one of two lines ticked, levelChose stays hidden; ticking the rest through btTitle
        // makes it visible on the next calendar.
        assertEquals(View.GONE, card2.findViewById(R.id.levelChose).getVisibility());
        card2.findViewById(R.id.btTitle).performClick();
        Harness.waitFor(() -> line(card2, 1).getChosed());

        View card3 = openCalendar().findViewById(R.id.planContent1);
        assertTrue(line(card3, 1).getChosed());
        assertEquals(View.VISIBLE, card3.findViewById(R.id.levelChose).getVisibility());
    }

    /** The other calendar page, CalendarViewFragment: a tapped day lists that day's plans. */
    @Test
    public void otherCalendarPageListsTheTappedDaysPlans() {
        Harness.login("b6_plan_other");
        // Always a day of this month other than today, so the tap must change the chosen day.
        int d = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        addPlan(day(d, "10:00"), "游泳");
        MainActivity main = openHome();
        // commitNow swaps CalendarViewFragment in at once, so its views exist before settle and
        // the click.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, CalendarViewFragment.newInstance()).commitNow();
        settle();
        // Clicks every text in the calendar equal to the day number.
        click(main.findViewById(R.id.calendarView), "" + d);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The first child must have a title view before it is read as a plan row.
        Harness.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.title) != null);
        assertEquals("游泳", text(list.getChildAt(0), R.id.title));
    }

    @Test
    public void aTickTheServerFailsCanBeGivenAgain() {
        Harness.login("b6_plan_tick_fail");
        addPlan(today("08:30"), "背课文", "第一段");
        View card = openCalendar().findViewById(R.id.planContent1);
        // The server fails modifyPlanContent until restore runs; the finally block restores it
        // even if the tap throws.
        Runnable restore = TestData.fail("Req/modifyPlanContent", false);
        try {
            tap(line(card, 0).findViewById(R.id.btContent));
        } finally {
            restore.run();
        }
        // After the failed request the line stays unticked, and a second tap with the server
        // restored ticks it.
        assertFalse(line(card, 0).getChosed());
        line(card, 0).findViewById(R.id.btContent).performClick();
        Harness.waitFor(() -> line(card, 0).getChosed());
    }

    @Test
    public void cardOfAPlanWithoutASubjectListShowsThePlaceholder() {
        // A plan with only a title and no subjects makes the card's content list hold just the
        // placeholder text.
        PlanContentWidget card = new PlanContentWidget(openCalendar());
        PlanMainItemBean plan = new PlanMainItemBean();
        plan.setTitle("散步");
        card.refresh(plan, 0);
        assertEquals("还没有添加内容", ((TextView) ((LinearLayout) card.findViewById(R.id.contentList)).getChildAt(0)).getText().toString());
    }

    @Test
    public void tappingTheCheckboxItselfTicksTheLine() {
        PlanMainItemLine line = new PlanMainItemLine(openCalendar());
        // Tapping the check box itself must both check it and set the strike-through flag on the
        // title's paint.
        tap(line.check);
        assertTrue(line.check.isChecked());
        assertTrue((line.title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void rowMenuEditsSharesAndDeletes() {
        Harness.login("b6_plan_menu");
        addPlan(today("09:30"), "读书");
        PlanActivity plan = openCalendar();
        tap(plan.findViewById(R.id.btCenter));
        // Opening the row menu dims the window to 0.3 alpha; choosing an item sets it back to 1.
        assertEquals(0.3f, plan.getWindow().getAttributes().alpha, 0.01);
        PopupWindow menu = popup();
        menu.getContentView().findViewById(R.id.btModify).performClick();
        Intent edit = shadowOf(plan).getNextStartedActivity();
        // The edit intent carries the plan as JSON in data.
        assertEquals("读书", new Gson().fromJson(edit.getStringExtra("data"), PlanMainItemBean.class).getTitle());
        assertEquals(1f, plan.getWindow().getAttributes().alpha, 0.01);

        tap(plan.findViewById(R.id.btCenter));
        popup().getContentView().findViewById(R.id.btShare).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.shareWx));

        tap(plan.findViewById(R.id.btCenter));
        popup().getContentView().findViewById(R.id.btDel).performClick();
        assertEquals("确定删除？", msg());
        click(dlg(), "删除");
        RecyclerView list = plan.findViewById(R.id.recyclerView);
        // After the delete, the list's only child is the no-data view.
        Harness.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.ccvb_no_data) != null);
        tap(plan.findViewById(R.id.ccvb_no_data));
        // Only the first 11 characters, the date and its space, are compared; the time part is not
        // checked.
        assertEquals(today("00:00").substring(0, 11), shadowOf(plan).getNextStartedActivity().getStringExtra("date").substring(0, 11));
        // A fresh calendar shows the delete reached the server.
        assertNotNull(openCalendar().findViewById(R.id.ccvb_no_data));
    }

    @Test
    public void timerButtonStartsTheSelfDisciplineClock() {
        PlanActivity plan = openCalendar();
        plan.findViewById(R.id.btRightTimer).performClick();
        // The shadow of this dialog is kept before any other dialog can become the latest.
        ShadowDialog dlg = shadowOf(ShadowDialog.getLatestDialog());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.planText)).setText("看书");
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.minutes)).setValue(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btSure).performClick();
        assertTrue(dlg.hasBeenDismissed());
        Intent timer = shadowOf(plan).getNextStartedActivity();
        assertEquals(ActivityTimer.class.getName(), timer.getComponent().getClassName());
        assertEquals("看书", timer.getStringExtra("text"));
        // With the picker at 2 the timer gets 10 in timeminutes, so the picker value is not passed
        // on as it is.
        assertEquals(10, timer.getIntExtra("timeminutes", 0));
    }

    /**
     * Controller of the last openHome; addFromHome drives its lifecycle, so it is null until
     * openHome runs.
     */
    static ActivityController<MainActivity> home;

    public static MainActivity openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return home.get();
    }

    public static View row(MainActivity main, int i) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        return list.getChildAt(i);
    }

    static NewPlanChildView child(MainActivity main, int i) {
        // The first child of row i's llChildPlan, read as that row's sub-plan view.
        return (NewPlanChildView) ((ViewGroup) row(main, i).findViewById(R.id.llChildPlan)).getChildAt(0);
    }

    /** Quick taps on three rows: each tick reaches its own plan. */
    @Test
    public void homeTabListsTheDayAndTicksPlansDone() {
        Harness.login("b6_plan_home");
        addPlan(today("07:00"), "晨跑");
        addPlan(today("12:30"), "午睡");
        addPlan(today("20:00"), "复习", "数学");
        MainActivity main = openHome();
        assertEquals("晨跑", text(row(main, 0), R.id.title));
        assertEquals("07:00", text(row(main, 0), R.id.time));
        assertEquals("0/30分钟", text(child(main, 2), R.id.tvTime));
        // The three ticks are sent one after another without waiting; the home tab opened again
        // below checks that each reached its own plan.
        row(main, 0).findViewById(R.id.llAllPlan).performClick();
        row(main, 1).findViewById(R.id.llAllPlan).performClick();
        child(main, 2).performClick();
        // A ticked row shows an empty itemNumber.
        Harness.waitFor(() -> text(row(main, 2), R.id.itemNumber).isEmpty());
        row(main, 2).findViewById(R.id.todo).performClick();
        Intent todo = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanTodoActivity.class.getName(), todo.getComponent().getClassName());
        // isplan is 1, and the plan travels as JSON with its subjects.
        assertEquals(1, todo.getIntExtra("isplan", 0));
        assertEquals("数学", new Gson().fromJson(todo.getStringExtra("data"), PlanMainItemBean.class).getAllSubject().get(0).getContent());

        MainActivity again = openHome();
        assertEquals("", text(row(again, 0), R.id.itemNumber));
        assertEquals("", text(row(again, 1), R.id.itemNumber));
        assertTrue(child(again, 2).isDone());
    }

    @Test
    public void finishingAGoalsPlanAsksToSignIn() throws Exception {
        Harness.login("b6_plan_goal");
        Map<String, Object> goal = new HashMap<>();
        goal.put("uid", DataManager.getInstance().getUserInfo().getId());
        goal.put("title", "考研");
        goal.put("challenDay", 30);
        // Creates a goal through the API synchronously, then takes the aid of the first running
        // goal to tie the plan to it.
        NetManager.getInstance().create(Net.Req.class).createGoal(goal, "").execute();
        int aid = NetManager.getInstance().create(Net.Req.class).GetRunningGoal(DataManager.getInstance().getUserInfo().getId())
                .execute().body().getRet_data().get(0).getAid();
        // The aid extra makes the editor save the plan under that goal, whose name the row then
        // shows.
        addPlan(new Intent().putExtra("date", today("10:00")).putExtra("aid", aid), "刷题");
        MainActivity main = openHome();
        assertEquals("目标:  考研", text(row(main, 0), R.id.goalName));
        row(main, 0).findViewById(R.id.llAllPlan).performClick();
        Harness.waitFor(() -> "已完成计划，去目标签到".equals(msg()));
        // Confirming starts GoalSignActivity with the same aid.
        click(dlg(), "好的");
        Intent sign = shadowOf(main).getNextStartedActivity();
        assertEquals(GoalSignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(aid, sign.getIntExtra("aid", 0));
    }

    /** Adds a plan from the home tab's add button, hands the editor's result back; the dialog on top then. */
    static Dialog addFromHome(MainActivity main, String title) {
        main.findViewById(R.id.btAdd).performClick();
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        // The main screen is stopped while the editor runs, and the editor's result code 88 is
        // handed to it while stopped.
        home.pause().stop();
        NewPlanAddActivity ed = addPlan(add.intent, title);
        assertEquals(88, shadowOf(ed).getResultCode());
        shadowOf(main).receiveResult(add.intent, 88, null);
        // Taken before the screen resumes, so it is the dialog that handling the result opened.
        Dialog d = ShadowDialog.getLatestDialog();
        home.restart().start().resume();
        settle();
        return d;
    }

    @Test
    public void addingAPlanOffersAGoalUntilTurnedOff() {
        Harness.login("b6_plan_offer");
        MainActivity main = openHome();
        Dialog offer = addFromHome(main, "练字");
        assertTrue(msg(offer).startsWith("去定个目标"));
        click(dlg(offer), "好的");
        assertEquals(GoalTipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Accepting stores the plan's title as the goal name and a positive pid in GoalManager,
        // while Cons.pid stays 0.
        assertEquals("练字", GoalManager.getInstance().getGoalName());
        assertTrue(GoalManager.getInstance().get_pid() > 0);
        assertEquals(0, Cons.pid);

        offer = addFromHome(main, "练琴");
        ((CheckBox) offer.findViewById(R.id.fastDlgTiXin)).setChecked(false);
        // fastDlgTiXin was unticked before declining, so the next added plan must not bring up a
        // CreateTimerDialog.
        click(dlg(offer), "再想想");
        assertFalse(addFromHome(main, "练歌") instanceof CreateTimerDialog);
    }

    @Test
    public void homeTabAsksToSignInWhenLoggedOutAndSwitchesToTheOldHome() {
        MainActivity main = openHome();
        // Logged out, tapping the no-data view shows the login prompt; btToOld then stores
        // isOldHome as "true" and puts HomeFragment in content.
        main.findViewById(R.id.ccvb_no_data).performClick();
        assertEquals("登录后才能使用此功能，现在去登录吗？", msg());
        tap(main.findViewById(R.id.btToOld));
        assertEquals("true", ShareFormalData.getData(main, "isOldHome", ""));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
    }
}
