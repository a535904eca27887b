/*
 * End-to-end Robolectric tests of the plan editor NewPlanAddActivity, run against the test server
 * that Harness.startServer brings up before each test. Each test logs in under its own name. It
 * builds or changes a plan through the editor's views and dialogs, saves, and then reopens the
 * plan from the home tab to check what was stored. The alarm tests register a local provider under
 * the calendar authority so the shadow resolver records the app's inserts and deletes. The failure
 * tests switch named server requests to fail with TestData.fail and undo this in finally blocks,
 * so later steps see a working server again.
 */
package com.mimeza.goalcountdown.newPlan;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.plan.PlanAddContentItem;
import com.mimeza.goalcountdown.plan.PlanJobsTest;
import com.mimeza.gaokaocountdown.RecogntionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignActivity;
import fast.com.mimeza.mygoal.GoalTipActivity;
import server.TestData;

import static com.mimeza.goalcountdown.plan.PlanJobsTest.addPlan;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.click;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.dlg;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.msg;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.openHome;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.row;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.settle;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.tap;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.text;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plan editor, NewPlanAddActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PlanEditorJobsTest {
    /**
     * Runs before every test, so each test starts with the server up; logging in stays with the
     * test because some tests need to act while logged out.
     */
    @Before
    public void setUp() throws Exception {
        Harness.startServer();
    }

    static NewPlanAddActivity open(Intent intent) {
        NewPlanAddActivity ed = Robolectric.buildActivity(NewPlanAddActivity.class, intent).setup().get();
        // Settles pending work before returning, so callers check the editor's views only after it
        // has loaded.
        settle();
        return ed;
    }

    /** The editor on the home tab's plan in row i, opened by the row's edit button. */
    static NewPlanAddActivity edit(int i) {
        MainActivity main = openHome();
        // The row's edit button makes the main activity start the editor; the intent it sent is
        // taken from the shadow and opened here, so the editor gets the same extras the app
        // passes.
        row(main, i).findViewById(R.id.bt).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    static PlanAddContentItem subject(Activity ed, int i) {
        // Subject rows are the children of planContentList in order; getChildAt returns null when
        // the list has fewer than i + 1 rows, and the cast lets that null through.
        return (PlanAddContentItem) ((ViewGroup) ed.findViewById(R.id.planContentList)).getChildAt(i);
    }

    /** Picks minutes in the duration dialog on top. */
    static void pickMinutes(int minutes) {
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.minutes)).setValue(minutes / 5);
        // Confirms a picker that holds minutes / 5 rather than minutes, so 45 goes in as 9 and 60
        // as 12; integer division means 47 would also become 9, read back as 45.
        ShadowDialog.getLatestDialog().findViewById(R.id.btSure).performClick();
    }

    /**
     * Use only where the save should succeed; tests that expect the editor to stay open click
     * btSure and settle instead of calling this.
     */
    static void save(Activity ed) {
        ed.findViewById(R.id.btSure).performClick();
        // The editor may finish only after the click has returned, so the test waits for
        // isFinishing instead of checking right away.
        Harness.waitFor(ed::isFinishing);
    }

    /**
     * A new plan gets one subject with its own duration; reopened from the home row, it shows the
     * type's title, the subject and the 45 minutes.
     */
    @Test
    public void newPlanIsSavedWithItsTypeSubjectsAndDurations() {
        Harness.login("b6_ed_new");
        NewPlanAddActivity ed = open(new Intent().putExtra("date", today("18:00")));
        assertTrue(text(ed.getWindow().getDecorView(), R.id.planTime).endsWith(" 18:00"));
        // A new plan has no goal to bind, so the bind button is hidden.
        assertEquals(View.GONE, ed.findViewById(R.id.bindGoal).getVisibility());
        // This type tab is what gives the plan the title 学习, which the reopened editor shows.
        ed.findViewById(R.id.titleTab3_1).performClick();
        EditText row = subject(ed, 0).getPlanContentEdit();
        row.requestFocus();
        row.setText("英语");
        assertEquals(View.GONE, ed.findViewById(R.id.allTodo).getVisibility());
        subject(ed, 0).findViewById(R.id.todo).performClick();
        pickMinutes(45);
        save(ed);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // On a successful add the editor's result code is 88.
        assertEquals(88, shadowOf(ed).getResultCode());

        // Reopened from the home row, the editor is in edit mode: its title reads 修改日程 and
        // btRight, the delete button used in the next test, is visible.
        NewPlanAddActivity again = edit(0);
        assertEquals("修改日程", text(again.getWindow().getDecorView(), R.id.title));
        assertEquals("学习", ((EditText) again.findViewById(R.id.planTitle)).getText().toString());
        assertEquals("英语", subject(again, 0).getPlanContent());
        assertEquals(45, subject(again, 0).getMinute());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btRight).getVisibility());
    }

    /**
     * Changes title, whole-plan duration and repeat on an existing plan, checks they survive a
     * reopen, and then deletes the plan through the confirm dialog until the home tab shows its
     * no-data view.
     */
    @Test
    public void editingChangesThePlanAndDeletingRemovesIt() {
        Harness.login("b6_ed_edit");
        addPlan(today("08:00"), "晨读");
        NewPlanAddActivity ed = edit(0);
        ((EditText) ed.findViewById(R.id.planTitle)).setText("晨读英语");
        ed.findViewById(R.id.allTodo).performClick();
        pickMinutes(60);
        // btOp4 opens the repeat dialog; bt2 there sets the plan to repeat every day.
        tap(ed.findViewById(R.id.btOp4));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt2).performClick();
        assertEquals("重复：每天", text(ed.getWindow().getDecorView(), R.id.repeatString));
        save(ed);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        NewPlanAddActivity again = edit(0);
        assertEquals("晨读英语", ((EditText) again.findViewById(R.id.planTitle)).getText().toString());
        assertEquals("60分钟", text(again.getWindow().getDecorView(), R.id.allTodo));
        assertEquals("重复：每天", text(again.getWindow().getDecorView(), R.id.repeatString));
        again.findViewById(R.id.btRight).performClick();
        assertEquals("确定要删除此日程吗？", msg());
        click(dlg(), "删除");
        Harness.waitFor(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // With the only plan gone, the home tab shows its empty view.
        assertNotNull(openHome().findViewById(R.id.ccvb_no_data));
    }

    /**
     * A plan with no subjects keeps its whole-plan duration of 60 minutes when it is saved again
     * from the editor with no changes.
     */
    @Test
    public void editingAPlanWithoutSubjectsKeepsItsDuration() {
        Harness.login("b6_ed_keep");
        NewPlanAddActivity ed = open(new Intent().putExtra("date", today("11:00")));
        ((EditText) ed.findViewById(R.id.planTitle)).setText("午读");
        ed.findViewById(R.id.allTodo).performClick();
        pickMinutes(60);
        save(ed);
        // Reopens and saves unchanged; a third editor then reads back the stored duration.
        save(edit(0));
        assertEquals("60分钟", text(edit(0).getWindow().getDecorView(), R.id.allTodo));
    }

    /** The home calendar's plan titles on day d of this month. */
    static String titlesOn(int d) {
        // Selects the day by clicking the calendar cell whose text is the day number, then settles
        // so the plan list refreshes before it is read.
        MainActivity main = openHome();
        PlanJobsTest.click(main.findViewById(R.id.calendarView), "" + d);
        settle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        String titles = "";
        // Joins the titles with spaces and skips children without a title view; trim drops the
        // trailing space, so two plans give "上班 游泳" and none give "".
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            titles += t == null ? "" : t.getText() + " ";
        }
        return titles.trim();
    }

    /** Day of this month after the 1st that falls on weekday (Calendar.MONDAY ...). */
    static int next(int weekday) {
        Calendar c = Calendar.getInstance();
        // Starting at the 2nd skips day 1, the day the repeat test creates its plans. The loop
        // moves at most 6 days, so the result lies between 2 and 8 and stays in this month; if the
        // 2nd is a Tuesday, next(Calendar.WEDNESDAY) is 3.
        c.set(Calendar.DAY_OF_MONTH, 2);
        while (c.get(Calendar.DAY_OF_WEEK) != weekday)
            c.add(Calendar.DAY_OF_MONTH, 1);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Both plans are created on day 1: 上班 repeats Monday to Friday and 游泳 only on Monday and
     * Wednesday. The home calendar on later days then shows both, one, or neither.
     */
    @Test
    public void repeatChoicesDecideTheDaysAPlanComesBack() {
        Harness.login("b6_ed_repeat");
        NewPlanAddActivity ed = open(new Intent().putExtra("date", PlanJobsTest.day(1, "07:00")));
        ((EditText) ed.findViewById(R.id.planTitle)).setText("上班");
        tap(ed.findViewById(R.id.btOp4));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt3).performClick();
        assertEquals("重复：周一至周五", text(ed.getWindow().getDecorView(), R.id.repeatString));
        save(ed);
        ed = open(new Intent().putExtra("date", PlanJobsTest.day(1, "19:00")));
        ((EditText) ed.findViewById(R.id.planTitle)).setText("游泳");
        tap(ed.findViewById(R.id.repeatString));
        // Tapping repeatString opens the same repeat dialog as btOp4; bt4 leads to the weekday
        // picker, where bt1 and bt3 toggle Monday and Wednesday.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt4));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btSure));
        // The weekday summary keeps a trailing space after each day, including the last.
        assertEquals("重复：星期一 星期三 ", text(ed.getWindow().getDecorView(), R.id.repeatString));
        save(ed);

        // Wednesday matches both rules and lists them as 上班 then 游泳; Friday matches only the
        // workday rule, and Saturday matches neither.
        assertEquals("上班 游泳", titlesOn(next(Calendar.WEDNESDAY)));
        assertEquals("上班", titlesOn(next(Calendar.FRIDAY)));
        assertEquals("", titlesOn(next(Calendar.SATURDAY)));
    }

    /** The system calendar's provider: hands out row ids (the shadow resolver keeps what is sent). */
    public static class SystemCalendar extends ContentProvider {
        /**
         * Counts inserts so that each one gets a new row id: 1 for the first, then 2, and so on.
         */
        private int _rows = 0;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // An empty cursor with only an _id column, so any lookup by the app finds no existing
            // rows.
            return new MatrixCursor(new String[]{"_id"});
        }

        public Uri insert(Uri uri, ContentValues values) {
            // Drops any query string from the URI before appending the id, so the ids the app gets
            // back are plain content URIs such as …/events/1.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), ++_rows);
        }

        public int delete(Uri uri, String selection, String[] args) {
            // Reports one deleted row whatever the selection matched.
            return 1;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports that no rows were updated.
            return 0;
        }

        public String getType(Uri uri) {
            return null;
        }
    }

    /** The system calendar, with the rights to it granted. */
    static ShadowContentResolver systemCalendar() {
        // Grants the calendar read and write permissions so the app's permission checks pass, then
        // registers the provider under CalendarContract.AUTHORITY; the returned shadow resolver
        // records each insert and delete sent to it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(SystemCalendar.class, CalendarContract.AUTHORITY);
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    }

    /** Sets an alarm today with the lead time of button choice (bt1 ... bt4); the date dialog. */
    static View setAlarm(NewPlanAddActivity ed, int choice) {
        // btOp3 opens the date dialog. The picker is set to today, and because Calendar.MONTH is
        // zero-based like DatePicker's month argument it is passed unchanged. btSetClock then
        // opens the lead-time dialog, where choice is clicked. The date dialog is returned so the
        // caller can confirm it with btSure.
        ed.findViewById(R.id.btOp3).performClick();
        View date = dlg();
        Calendar now = Calendar.getInstance();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        date.findViewById(R.id.btSetClock).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return date;
    }

    /**
     * Setting an alarm writes an event and a reminder to the calendar provider; cancelling it from
     * a reopened editor deletes by the reminder's event id.
     */
    @Test
    public void alarmIsWrittenToTheSystemCalendarAndCanBeCancelled() {
        // The provider and permissions are set up first, so the calendar is in place before the
        // editor opens.
        ShadowContentResolver calendar = systemCalendar();
        Harness.login("b6_ed_alarm");
        NewPlanAddActivity ed = open(new Intent().putExtra("date", today("21:00")));
        ((EditText) ed.findViewById(R.id.planTitle)).setText("吃药");
        // Choice bt3 is the lead time asserted below as a 10-minute reminder.
        View date = setAlarm(ed, R.id.bt3);
        assertEquals("取消闹钟", text(date, R.id.btSetClock));
        date.findViewById(R.id.btSure).performClick();
        save(ed);
        ContentValues event = null, reminder = null;
        // For each target URI the loop keeps the last insert, so event and reminder hold the
        // latest event row and reminder row.
        for (ShadowContentResolver.InsertStatement s : calendar.getInsertStatements()) {
            event = s.getUri().equals(CalendarContract.Events.CONTENT_URI) ? s.getContentValues() : event;
            reminder = s.getUri().equals(CalendarContract.Reminders.CONTENT_URI) ? s.getContentValues() : reminder;
        }
        assertEquals("目标倒计时--吃药", event.getAsString(CalendarContract.Events.TITLE));
        Calendar c = Calendar.getInstance();
        // DTSTART is in epoch milliseconds; read back through Calendar, it gives 21, the plan's
        // hour.
        c.setTimeInMillis(event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(21, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(10, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));

        NewPlanAddActivity again = edit(0);
        again.findViewById(R.id.btOp3).performClick();
        assertEquals("取消闹钟", text(dlg(), R.id.btSetClock));
        dlg().findViewById(R.id.btSetClock).performClick();
        assertEquals("设置闹钟", text(dlg(), R.id.btSetClock));
        // Cancelling sends a delete whose first selection argument is the reminder's EVENT_ID.
        assertEquals(reminder.getAsString(CalendarContract.Reminders.EVENT_ID),
                calendar.getDeleteStatements().get(0).getSelectionArgs()[0]);
    }

    /**
     * An on-time alarm (choice bt1) is deleted and written again when the plan is saved a second
     * time, and cancelling it adds one more delete.
     */
    @Test
    public void onTimeAlarmIsReplacedOnSaveAndCanBeCancelled() {
        ShadowContentResolver calendar = systemCalendar();
        Harness.login("b6_ed_ontime");
        NewPlanAddActivity ed = open(new Intent().putExtra("date", today("22:00")));
        ((EditText) ed.findViewById(R.id.planTitle)).setText("关灯");
        setAlarm(ed, R.id.bt1).findViewById(R.id.btSure).performClick();
        save(ed);
        // Takes the last insert of the first save as the reminder and reads its EVENT_ID.
        String first = calendar.getInsertStatements().get(calendar.getInsertStatements().size() - 1).getContentValues().getAsString(CalendarContract.Reminders.EVENT_ID);
        save(edit(0));
        // Saving again deletes that first event id before anything else is deleted.
        assertEquals(first, calendar.getDeleteStatements().get(0).getSelectionArgs()[0]);

        NewPlanAddActivity again = edit(0);
        again.findViewById(R.id.btOp3).performClick();
        assertEquals("取消闹钟", text(dlg(), R.id.btSetClock));
        dlg().findViewById(R.id.btSetClock).performClick();
        // The cancel adds a second delete, after the one from the re-save.
        assertEquals(2, calendar.getDeleteStatements().size());
    }

    /**
     * btOp5 starts the recognition activity for result. Its first result fills the plan title, and
     * the editor then starts recognition again for the first subject.
     */
    @Test
    public void voiceInputFillsTheTitleThenTheSubjects() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        NewPlanAddActivity ed = open(new Intent().putExtra("date", today("09:00")));
        ed.findViewById(R.id.btOp5).performClick();
        ShadowActivity.IntentForResult voice = shadowOf(ed).getNextStartedActivityForResult();
        // 993 is the request code the editor starts voice input with.
        assertEquals(993, voice.requestCode);
        RecogntionActivity rec = Robolectric.buildActivity(RecogntionActivity.class, voice.intent).setup().get();
        Bundle said = new Bundle();
        said.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("背课文")));
        // Feeds the recognizer a result, as if 背课文 had been heard.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(said);
        assertEquals("背课文", text(rec.getWindow().getDecorView(), R.id.tvResult));
        rec.findViewById(R.id.btNext).performClick();
        // The recognition activity returns 4399, and the editor takes that code together with the
        // result intent as a title.
        assertEquals(4399, shadowOf(rec).getResultCode());
        shadowOf(ed).receiveResult(voice.intent, 4399, shadowOf(rec).getResultIntent());
        assertEquals("背课文", ((EditText) ed.findViewById(R.id.planTitle)).getText().toString());

        voice = shadowOf(ed).getNextStartedActivityForResult();
        assertEquals(RecogntionActivity.class.getName(), voice.intent.getComponent().getClassName());
        // This time RESULT_OK with the text in the "str" extra fills subject 0 and leaves the
        // title as it was.
        shadowOf(ed).receiveResult(voice.intent, Activity.RESULT_OK, new Intent().putExtra("str", "第一段"));
        assertEquals("第一段", subject(ed, 0).getPlanContent());
        assertEquals("背课文", ((EditText) ed.findViewById(R.id.planTitle)).getText().toString());
    }

    /**
     * Creates a running goal directly through the server API, then binds a plan to it from the
     * editor. Row 0 of the goal dialog starts a new goal named after the plan, and row 1 is the
     * existing goal.
     */
    @Test
    public void planIsBoundToARunningGoalOrStartsANewGoal() throws Exception {
        Harness.login("b6_ed_bind");
        Map<String, Object> goal = new HashMap<>();
        goal.put("uid", DataManager.getInstance().getUserInfo().getId());
        goal.put("title", "减肥");
        goal.put("challenDay", 30);
        // Runs the request synchronously, so the goal exists before the editor asks for running
        // goals.
        NetManager.getInstance().create(Net.Req.class).createGoal(goal, "").execute();
        addPlan(today("06:30"), "跳绳");
        NewPlanAddActivity ed = edit(0);
        tap(ed.findViewById(R.id.bindGoal));
        RecyclerView goals = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals("创建新目标", ((TextView) goals.getChildAt(0)).getText().toString());
        tap(goals.getChildAt(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btSure).performClick();
        assertEquals(GoalTipActivity.class.getName(), shadowOf(ed).getNextStartedActivity().getComponent().getClassName());
        // Row 0 opens GoalTipActivity and names the new goal after the plan's title.
        assertEquals("跳绳", GoalManager.getInstance().getGoalName());

        tap(ed.findViewById(R.id.bindGoal));
        goals = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        tap(goals.getChildAt(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btSure).performClick();
        // Binding completes once the bind button reads 去签到; from then on it opens GoalSignActivity
        // with an aid above 0.
        Harness.waitFor(() -> "去签到".equals(text(ed.getWindow().getDecorView(), R.id.bindGoal)));
        assertEquals("减肥", text(ed.getWindow().getDecorView(), R.id.goalName));
        ed.findViewById(R.id.bindGoal).performClick();
        Intent sign = shadowOf(ed).getNextStartedActivity();
        assertEquals(GoalSignActivity.class.getName(), sign.getComponent().getClassName());
        assertTrue(sign.getIntExtra("aid", 0) > 0);
        // The home row shows the bound goal's name too.
        assertEquals("目标:  减肥", text(row(openHome(), 0), R.id.goalName));
    }

    /**
     * While plan types cannot be fetched, save leaves the editor open. After restoring, the editor
     * reaches a normal add.
     */
    @Test
    public void saveAsksForThePlanTypesAgainWhenTheyFailedToCome() {
        Harness.login("b6_ed_model");
        // TestData.fail returns the Runnable that undoes the failure; it runs in finally so the
        // request works again even when an assertion fails.
        Runnable restore = TestData.fail("Req/getPlanModel", false);
        NewPlanAddActivity ed;
        try {
            ed = open(new Intent().putExtra("date", today("13:00")));
            ((EditText) ed.findViewById(R.id.planTitle)).setText("午休");
            ed.findViewById(R.id.btSure).performClick();
            settle();
            assertFalse(ed.isFinishing());
        } finally {
            restore.run();
        }
        // One click and a settle come before the click inside save; only that last one is expected
        // to finish the editor with the add toast.
        ed.findViewById(R.id.btSure).performClick();
        settle();
        save(ed);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Failing add, running-goal, modify and delete requests each leave the editor open instead of
     * finishing it.
     */
    @Test
    public void serverErrorsLeaveTheEditorOpen() {
        Harness.login("b6_ed_http_error");
        Runnable restore = TestData.fail("Req/AddUserPlan", false);
        Runnable restoreGoals = TestData.fail("Req/GetRunningGoal", false);
        try {
            NewPlanAddActivity ed = open(new Intent().putExtra("date", today("14:00")));
            // The add is attempted with no title; what is asserted is only that the editor does
            // not finish.
            ed.findViewById(R.id.btSure).performClick();
            settle();
            assertFalse(ed.isFinishing());
        } finally {
            restore.run();
            restoreGoals.run();
        }
        // With the failures undone, a plan can be added so the modify and delete failures can be
        // tried on it.
        addPlan(today("14:00"), "开会");
        NewPlanAddActivity ed = edit(0);
        restore = TestData.fail("Req/modifyPlan", false);
        Runnable restoreDel = TestData.fail("Req/delPlan", false);
        try {
            ed.findViewById(R.id.btSure).performClick();
            settle();
            ed.findViewById(R.id.btRight).performClick();
            click(dlg(), "删除");
            settle();
            assertFalse(ed.isFinishing());
        } finally {
            restore.run();
            restoreDel.run();
        }
    }

    @Test
    public void saveNeedsALoginAndReportsTheServersRefusal() {
        // Not logged in, so save asks the user to log in instead of saving.
        NewPlanAddActivity ed = open(new Intent().putExtra("date", today("10:00")));
        ed.findViewById(R.id.btSure).performClick();
        assertEquals("登录后才能使用此功能，现在去登录吗？", msg());
        assertFalse(ed.isFinishing());

        Harness.login("b6_ed_refused");
        addPlan(today("10:00"), "开会");
        // Two editors on the same plan: the second deletes it, and the first then saves a plan the
        // server no longer has.
        NewPlanAddActivity stale = edit(0);
        edit(0).findViewById(R.id.btRight).performClick();
        click(dlg(), "删除");
        settle();
        stale.findViewById(R.id.btSure).performClick();
        // The server's refusal reaches the user as a toast, and the stale editor stays open.
        Harness.waitFor(() -> "计划不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());
    }
}
