/*
 * Robolectric tests of the focus timer on a plan (PlanTodoActivity) and of the plain countdown
 * (ActivityTimer). Time moves by idling the main looper over a span of virtual minutes, so
 * countdowns advance without real waiting. The focus timer is opened from the home row's timer
 * button, after a plan has been added or made in the editor. The tests check the displayed time,
 * MusicServer starts and stops, the upload dialogs and the minutes shown on the home row
 * afterwards.
 */
package com.mimeza.goalcountdown.newPlan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.home.ShareFormalData;
import com.mimeza.goalcountdown.plan.ActivityTimer;
import com.mimeza.goalcountdown.plan.PlanJobsTest;
import com.mimeza.goalcountdown.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static com.mimeza.goalcountdown.plan.PlanJobsTest.addPlan;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.click;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.dlg;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.msg;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.openHome;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.row;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.text;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The focus timer on a plan (PlanTodoActivity) and the self-discipline clock (ActivityTimer). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TimerJobsTest {
    /**
     * Runs before every test, so each test starts with the server up.
     */
    @Before
    public void setUp() throws Exception {
        Harness.startServer();
    }

    /** The focus timer on the home tab's plan in row i, opened by the row's timer button. */
    static PlanTodoActivity focus(int i) {
        MainActivity main = openHome();
        row(main, i).findViewById(R.id.todo).performClick();
        // The timer is built from the intent the home row's button started, so it gets the plan's
        // own extras.
        return Robolectric.buildActivity(PlanTodoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static void minutes(int n) {
        // Runs the main looper's tasks that fall due within n minutes of virtual time, moving
        // countdowns forward by that amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(n));
    }

    static String shown(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The "minutes done/planned" of the home tab's first subject in row i. */
    static String progress(int i) {
        // Reads the row's done/planned text, such as 30/30分钟.
        return text(row(openHome(), i), R.id.tvTime);
    }

    /**
     * A full 30-minute session counts down to the completion dialog; uploading it fills the home
     * row's progress to 30/30.
     */
    @Test
    public void focusSessionCountsDownAndReportsTheMinutes() {
        Harness.login("b6_todo_full");
        addPlan(today("15:00"), "复习", "数学");
        PlanTodoActivity todo = focus(0);
        assertEquals("数学", shown(todo, R.id.title));
        assertEquals("30:00", shown(todo, R.id.blackShowTime));
        // The first click on btnClose starts the session and relabels it 退出专注; the sound service
        // is started at the same time with position 2.
        todo.findViewById(R.id.btnClose).performClick();
        assertEquals("退出专注", shown(todo, R.id.btnClose));
        Intent music = shadowOf(todo).getNextStartedService();
        assertEquals(MusicServer.class.getName(), music.getComponent().getClassName());
        assertEquals(2, music.getIntExtra("position", 0));
        minutes(10);
        // 10 virtual minutes take 30:00 to 20:00, and 20 more end the session.
        assertEquals("20:00", shown(todo, R.id.blackShowTime));
        minutes(20);
        assertEquals("您已完成专注,确认上传数据？", text(dlg(), R.id.text));
        click(dlg(), "好的");
        Harness.waitFor(todo::isFinishing);
        assertEquals("30/30分钟", progress(0));
    }

    /**
     * A 3-minute session stopped early asks to upload those minutes with a reason. A later
     * 1-minute session stopped early finishes without an upload dialog.
     */
    @Test
    public void stoppingEarlyReportsTheMinutesDoneAndAShortSessionNothing() {
        Harness.login("b6_todo_stop");
        addPlan(today("16:00"), "练琴");
        PlanTodoActivity todo = focus(0);
        assertEquals("练琴", shown(todo, R.id.title));
        todo.findViewById(R.id.btnClose).performClick();
        minutes(3);
        todo.findViewById(R.id.btnClose).performClick();
        assertEquals("确定要退出专注？", msg());
        click(dlg(), "确认");
        // Confirming the stop also stops the sound service.
        assertEquals(MusicServer.class.getName(), shadowOf(todo).getNextStoppedService().getComponent().getClassName());
        assertEquals("您已专注3分钟，确认上传数据？", text(dlg(), R.id.text));
        ((EditText) dlg().findViewById(R.id.rtReason)).setText("来电话了");
        click(dlg(), "好的");
        Harness.waitFor(todo::isFinishing);
        PlanTodoActivity again = focus(0);
        // The reopened timer starts from 22:00.
        assertEquals("22:00", shown(again, R.id.blackShowTime));
        again.findViewById(R.id.btnClose).performClick();
        minutes(1);
        again.findViewById(R.id.btnClose).performClick();
        click(dlg(), "确认");
        // After only 1 minute, confirming closes the timer directly.
        assertTrue(again.isFinishing());
    }

    /**
     * With no plan in the intent, stopping still shows the reason dialog, and 好的 closes the timer.
     */
    @Test
    public void sessionWithoutAPlanClosesWithoutReporting() {
        PlanTodoActivity todo = Robolectric.buildActivity(PlanTodoActivity.class, new Intent()).setup().get();
        todo.findViewById(R.id.btnClose).performClick();
        minutes(3);
        todo.findViewById(R.id.btnClose).performClick();
        click(dlg(), "确认");
        ((EditText) dlg().findViewById(R.id.rtReason)).setText("累了");
        click(dlg(), "好的");
        assertTrue(todo.isFinishing());
    }

    @Test
    public void backgroundSoundAndPictureCanBeChosen() throws Exception {
        Harness.login("b6_todo_sound");
        addPlan(today("17:00"), "冥想");
        PlanTodoActivity todo = focus(0);
        todo.findViewById(R.id.openMusic).performClick();
        assertEquals(2, shadowOf(todo).getNextStartedService().getIntExtra("position", 0));
        todo.findViewById(R.id.openMusic).performClick();
        assertEquals(MusicServer.class.getName(), shadowOf(todo).getNextStoppedService().getComponent().getClassName());
        todo.findViewById(R.id.selectMusic).performClick();
        RecyclerView sounds = ShadowDialog.getLatestDialog().findViewById(R.id.rvMusic);
        // Idles so the RecyclerView lays out its rows before a child is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        sounds.getChildAt(4).performClick();
        assertEquals(4, shadowOf(todo).getNextStartedService().getIntExtra("position", 0));

        File picture = new File(todo.getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 60×90 PNG, so the picked URI points to a file with content.
            Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        todo.findViewById(R.id.picSelect).performClick();
        dlg().findViewById(R.id.type2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(todo).getNextStartedActivityForResult();
        shadowOf(todo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        String bg = ShareFormalData.getData(todo, "todoBg", "");
        // The saved path must name a non-empty file.
        assertTrue(new File(bg).length() > 0);
    }

    @Test
    public void muteStopsTheSound() {
        Harness.login("b6_todo_mute");
        addPlan(today("17:30"), "午睡");
        PlanTodoActivity todo = focus(0);
        todo.findViewById(R.id.openMusic).performClick();
        // Drains the start from openMusic, so the assertNull below sees only what choosing row 0
        // did.
        shadowOf(todo).getNextStartedService();
        todo.findViewById(R.id.selectMusic).performClick();
        RecyclerView sounds = ShadowDialog.getLatestDialog().findViewById(R.id.rvMusic);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the sound list stops the service and starts none.
        sounds.getChildAt(0).performClick();
        assertEquals(MusicServer.class.getName(), shadowOf(todo).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(todo).getNextStartedService());
    }

    /**
     * A plan with two subjects, where only 英语 has its own 45 minutes, shows the subject switcher.
     * After 5 minutes on 英语 are reported, choosing it again shows 45 − 5 = 40:00.
     */
    @Test
    public void switchingSubjectTimesTheChosenOne() {
        Harness.login("b6_todo_switch");
        NewPlanAddActivity ed = Robolectric.buildActivity(NewPlanAddActivity.class, new Intent().putExtra("date", today("19:00"))).setup().get();
        PlanJobsTest.settle();
        EditText first = PlanEditorJobsTest.subject(ed, 0).getPlanContentEdit();
        first.requestFocus();
        first.setText("数学");
        EditText second = PlanEditorJobsTest.subject(ed, 1).getPlanContentEdit();
        second.requestFocus();
        second.setText("英语");
        PlanEditorJobsTest.subject(ed, 1).findViewById(R.id.todo).performClick();
        PlanEditorJobsTest.pickMinutes(45);
        PlanEditorJobsTest.save(ed);

        PlanTodoActivity todo = focus(0);
        // titleIcon is visible for this plan with two subjects, next to the switch button.
        assertEquals(View.VISIBLE, todo.findViewById(R.id.titleIcon).getVisibility());
        todo.findViewById(R.id.btSelect).performClick();
        WheelView wheel = dlg().findViewById(R.id.location);
        // Wheel index 1 is the second subject, 英语.
        wheel.setSelection(1);
        dlg().findViewById(R.id.btSure).performClick();
        assertEquals("英语", shown(todo, R.id.title));
        assertEquals("45:00", shown(todo, R.id.blackShowTime));
        todo.findViewById(R.id.btnClose).performClick();
        minutes(5);
        todo.findViewById(R.id.btnClose).performClick();
        click(dlg(), "确认");
        click(dlg(), "好的");
        Harness.waitFor(todo::isFinishing);

        PlanTodoActivity again = focus(0);
        again.findViewById(R.id.btSelect).performClick();
        ((WheelView) dlg().findViewById(R.id.location)).setSelection(1);
        dlg().findViewById(R.id.btSure).performClick();
        assertEquals("40:00", shown(again, R.id.blackShowTime));
    }

    /**
     * ActivityTimer takes its title from "text" and its length from "timeminutes". A full 10
     * minutes ends in a congratulation dialog that closes it. Stopping after 2 minutes reports the
     * 2 minutes and leaves the activity open.
     */
    @Test
    public void selfDisciplineClockCountsDownOrStops() {
        Intent intent = new Intent().putExtra("text", "看书").putExtra("timeminutes", 10);
        ActivityTimer timer = Robolectric.buildActivity(ActivityTimer.class, intent).setup().get();
        assertEquals("看书", shown(timer, R.id.title));
        minutes(10);
        assertEquals("恭喜你，完成了10分钟的专注！", text(dlg(), R.id.text));
        click(dlg(), "好的");
        assertTrue(timer.isFinishing());

        // Reuses the same intent, so the second timer also runs for 10 minutes but is stopped at
        // 2.
        ActivityTimer stopped = Robolectric.buildActivity(ActivityTimer.class, intent).setup().get();
        minutes(2);
        stopped.findViewById(R.id.btnClose).performClick();
        assertEquals("确定要停止计时吗？", msg());
        click(dlg(), "确认");
        assertEquals("您已专注2分钟", text(dlg(), R.id.text));
        assertFalse(stopped.isFinishing());
    }
}
