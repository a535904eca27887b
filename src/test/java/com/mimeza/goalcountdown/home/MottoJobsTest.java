/*
 * Robolectric tests of the motto part of the old home page against the Harness test server. They
 * cover writing, today's list, past days, the user's own mottos, editing, choosing a home motto,
 * the share card, paging, failed requests and login prompts. The static helpers are also used by
 * HomeJobsTest: next() builds the activity a click started, dialog() finds the message dialog, and
 * list() lays out a RecyclerView so its rows exist. server.TestData edits server state. backdate
 * moves a motto into the past. fail makes a path answer badly and returns a Runnable that puts it
 * right, which callers run in finally. Most tests log in a distinct user first.
 */
package com.mimeza.goalcountdown.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoManger;


import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MottoJobsTest {
    @Before
    public void setUp() throws Exception {
        Harness.startServer();
    }

    /** The tab host switched to the old home, whose lower part is the motto pages. */
    static MainActivity oldHome() {
        // MainActivity may open on either home page; btToOld is present only on the new one, and
        // clicking it switches to the old one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (main.findViewById(R.id.btToOld) != null)
            main.findViewById(R.id.btToOld).performClick();
        Harness.waitFor(() -> main.findViewById(R.id.mottoNode) != null);
        return main;
    }

    /** The screen the last click started, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent that the last click queued on the shadow and checks its target class.
        // It then builds that screen with the same intent, so any extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Writes a motto on the submit screen the home page's button opens. */
    static void write(MainActivity home, String text) throws InterruptedException {
        home.findViewById(R.id.btSubmit).performClick();
        HomeMottoSubmitActivity submit = next(home, HomeMottoSubmitActivity.class);
        ((EditText) submit.findViewById(R.id.content)).setText(text);
        Thread.sleep(600); // the app ignores a second tap within 500 ms
        submit.findViewById(R.id.btSubmit).performClick();
        Harness.waitFor(() -> dialog() != null);
        dialog().findViewById(R.id.fastDlgOk).performClick();
        Harness.waitFor(submit::isFinishing);
    }

    /** The message dialog on screen, if any (not the loading one). */
    static Dialog dialog() {
        // Skips dialogs without the OK button, such as the loading one, and returns the first
        // message dialog still showing.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.fastDlgOk) != null)
                return d;
        return null;
    }

    static String msg(Dialog d) {
        return ((TextView) d.findViewById(R.id.fastDlgMsg)).getText().toString();
    }

    /** A pager page's list, laid out tall enough to hold its rows. */
    static RecyclerView list(View page) {
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 20000 px lets the list create views for many rows.
        // Rows that have not been laid out have no view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // Null means the position has no laid-out holder yet, either because the data has not
        // arrived or because the row is outside the laid-out area.
        return h == null ? null : h.itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static View page(MainActivity home, int index) {
        // Picks the pager's child view by index; the tests use 0 for today's page and 1 for past
        // days.
        return ((ViewPager) home.findViewById(R.id.viewPager)).getChildAt(index);
    }

    static String day(int daysBack) {
        // The multiplier is long, so daysBack * 86400000L is computed as a long. For 40 days that
        // is 3,456,000,000 ms, which would not fit in an int.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysBack * 86400000L));
    }

    @Test
    public void writeAMottoAndSeeItInTodays() throws Exception {
        Harness.login("motto_w");
        MainActivity home = oldHome();
        write(home, "今天也要加油");
        RecyclerView rv = list(page(home, 0));
        // The row view is read from rv while the condition lays out the same list again. The loop
        // ends only once the newest row carries the text just written.
        Harness.waitFor(() -> row(list(page(home, 0)), 0) != null && "今天也要加油".equals(text(row(rv, 0), R.id.content)));
        assertEquals(DataManager.getInstance().getUserInfo().getName(), text(row(rv, 0), R.id.name));
    }

    @Test
    public void pastDaysAndOneOfThem() throws Exception {
        Harness.login("motto_p");
        write(oldHome(), "三天前的心语");
        // Moves the motto three days back on the server, and the home page is then reopened so
        // that its lists reload.
        server.TestData.backdate("三天前的心语", 3);
        MainActivity home = oldHome();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // The write button is hidden while the past-days tab is selected.
        assertEquals(View.GONE, home.findViewById(R.id.btSubmit).getVisibility());
        String date = day(3);
        // Rewrites yyyy-MM-dd into the year/month/day form used as the heading of each past day.
        String title = date.replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日");
        // A one-element array, because the lambda can capture only effectively final locals; it
        // carries the matching row out of the wait.
        View[] found = new View[1];
        Harness.waitFor(() -> {
            RecyclerView rv = list(page(home, 1));
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
                if (row(rv, i) != null && title.equals(text(row(rv, i), R.id.time2)))
                    found[0] = row(rv, i);
            return found[0] != null;
        });
        assertEquals("三天前的心语", text(found[0], R.id.content));
        assertEquals("已投1句", text(found[0], R.id.num));

        found[0].findViewById(R.id.btHistory).performClick();
        HomeMottoHistoryDetailActivity detail = next(home, HomeMottoHistoryDetailActivity.class);
        // The detail title puts the dashed date inside the parentheses.
        assertEquals("往日心语(" + date + ")", text(detail.findViewById(android.R.id.content), R.id.title));
        Harness.waitFor(() -> row(list(detail.findViewById(android.R.id.content)), 0) != null);
        assertEquals("三天前的心语", text(detail.findViewById(R.id.headItem), R.id.content));
        assertEquals("三天前的心语", text(row(list(detail.findViewById(android.R.id.content)), 0), R.id.content));
    }

    @Test
    public void myMottosEditTodaysAndUseOne() throws Exception {
        Harness.login("motto_m");
        MainActivity home = oldHome();
        write(home, "以前写的一句");
        server.TestData.backdate("以前写的一句", 2);
        write(home, "今天写的一句");
        home.findViewById(R.id.btRight).performClick();
        HomeMottoMyActivity my = next(home, HomeMottoMyActivity.class);
        View content = my.findViewById(android.R.id.content);
        Harness.waitFor(() -> row(list(content), 1) != null);
        assertEquals("今天写的一句", text(row(list(content), 0), R.id.content));
        // Only today's motto can be edited; the older one's edit button is hidden.
        assertEquals(View.GONE, row(list(content), 1).findViewById(R.id.btEdit).getVisibility());

        row(list(content), 0).findViewById(R.id.btEdit).performClick();
        // The edit button opens a dialog, and the most recent dialog is taken to be that one.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.content)).setText("改过的一句");
        edit.findViewById(R.id.btRight).performClick();
        Harness.waitFor(() -> "改过的一句".equals(text(row(list(content), 0), R.id.content)));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isShowing());

        // Row 1 is the older motto. Choosing it makes it the home motto, which a fresh
        // MainActivity then shows with the user's name.
        row(list(content), 1).findViewById(R.id.btUse).performClick();
        assertEquals("更改首页格言成功！", ShadowToast.getTextOfLatestToast());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("以前写的一句\n——" + DataManager.getInstance().getUserInfo().getName(), text(again.findViewById(android.R.id.content), R.id.motto));
    }

    @Test
    public void shareCardWithAChosenWallpaperSaved() throws Exception {
        Harness.login("motto_s");
        MainActivity home = oldHome();
        write(home, "分享这一句");
        Harness.waitFor(() -> row(list(page(home, 0)), 0) != null && "分享这一句".equals(text(row(list(page(home, 0)), 0), R.id.content)));
        row(list(page(home, 0)), 0).findViewById(R.id.btShare).performClick();
        HomeMottoShareActivity share = next(home, HomeMottoShareActivity.class);
        View card = share.findViewById(R.id.shareAll);
        assertEquals("分享这一句", text(card, R.id.content));
        assertEquals("——" + DataManager.getInstance().getUserInfo().getName(), text(card, R.id.name));

        share.findViewById(R.id.btRight).performClick();
        ChoseWallPaperActivity walls = next(share, ChoseWallPaperActivity.class);
        // Waits until at least six wallpaper rows are laid out before the second one is picked.
        Harness.waitFor(() -> row(list(walls.findViewById(android.R.id.content)), 5) != null);
        row(list(walls.findViewById(android.R.id.content)), 1).performClick();
        assertTrue(walls.isFinishing());
        // Picking a wallpaper closes the chooser and records its image path in the user's config.
        assertEquals("Content/Images/wall2.png", DataManager.getInstance().getUserInfo().getConfig().getChosedMottoSharePic());

        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Fixes the ids the shadow resolver hands out so the image insert lands on the .../1 URI
        // registered next. The bytes written there collect in picture.
        shadowOf(share.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(share.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), picture);
        share.findViewById(R.id.btDownLoad).performClick();
        // The controls are hidden while the card is being captured as an image and shown again
        // once saving is done.
        assertEquals(View.GONE, share.findViewById(R.id.unshareNode).getVisibility());
        // Runs main-looper tasks delayed by up to 600 ms, which is how the save finishes here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(picture.size() > 0);
        assertEquals(View.VISIBLE, share.findViewById(R.id.unshareNode).getVisibility());
        share.findViewById(R.id.btShareType1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In the test environment the share target app is not installed, so the app shows a toast
        // instead of sharing, and the controls stay visible.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, share.findViewById(R.id.unshareNode).getVisibility());
    }

    @Test
    public void myMottosComeTwentyAPage() throws Exception {
        Harness.login("motto_n");
        Net.Req.ReqWriteMotto w = new Net.Req.ReqWriteMotto();
        w.id = DataManager.getInstance().getUserInfo().getId();
        // Writes the 21 mottos straight through the API, oldest first, without going through the
        // UI.
        for (int i = 1; i <= 21; i++) {
            w.content = "第" + i + "句";
            NetManager.getInstance().create(Net.Req.class).writeMotto(Net.java2Map(w)).execute();
        }
        HomeMottoMyActivity my = Robolectric.buildActivity(HomeMottoMyActivity.class).setup().get();
        View content = my.findViewById(android.R.id.content);
        // The first page holds 20 of the 21 mottos.
        Harness.waitFor(() -> list(content).getAdapter().getItemCount() == 20);
        long t = SystemClock.uptimeMillis();
        View layout = my.findViewById(R.id.refreshLayout);
        // A drag from y 900 up to y 100 on the refresh layout asks for the next page.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        Harness.waitFor(() -> list(content).getAdapter().getItemCount() == 21);
        // Position 20 holds the first motto written, so this list runs newest first.
        assertEquals("第1句", text(row(list(content), 20), R.id.content));
    }

    @Test
    public void submitRefusesEmptyTextAndTheServerTooLongText() throws Exception {
        Harness.login("motto_e");
        MainActivity home = oldHome();
        home.findViewById(R.id.btSubmit).performClick();
        HomeMottoSubmitActivity submit = next(home, HomeMottoSubmitActivity.class);
        EditText content = submit.findViewById(R.id.content);
        TextView left = submit.findViewById(R.id.leftNum);
        content.setText("   ");
        Thread.sleep(600);
        submit.findViewById(R.id.btSubmit).performClick();
        // Leaves time for any dialog or toast to appear; the asserts then show that a blank submit
        // produces neither.
        Thread.sleep(300);
        Harness.waitFor(() -> true);
        assertNull(dialog());
        assertNull(ShadowToast.getLatestToast());

        // A string of 51 NUL chars with each one replaced gives 51 copies of the character, one
        // more than the 50-character limit.
        content.setText(new String(new char[51]).replace('\0', '字'));
        assertEquals("字数超出限制（最多50字）", left.getText().toString());
        Thread.sleep(600);
        submit.findViewById(R.id.btSubmit).performClick();
        Harness.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The over-long text reaches the server, and its refusal appears as a toast, not as the
        // message dialog.
        assertEquals("提交失败，心语最多50字", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());

        content.setText("一二三");
        // The counter shows characters left: 50 minus 3 is 47.
        assertEquals("47", left.getText().toString());
        Thread.sleep(600);
        submit.findViewById(R.id.btSubmit).performClick();
        Harness.waitFor(() -> dialog() != null);
        assertEquals("投稿成功！", msg(dialog()));
    }

    @Test
    public void loggedOutUsersAreAskedToLogIn() throws Exception {
        // No login here, so features that need a user prompt for one.
        MainActivity home = oldHome();
        home.findViewById(R.id.btRight).performClick();
        assertEquals("登录后才能使用此功能，现在去登录吗？", msg(dialog()));
        dialog().dismiss();
        // Idling the main looper lets the dismissal finish, so dialog() does not return the old
        // prompt later.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btSubmit).performClick();
        HomeMottoSubmitActivity submit = next(home, HomeMottoSubmitActivity.class);
        ((EditText) submit.findViewById(R.id.content)).setText("没登录写的");
        Thread.sleep(600);
        submit.findViewById(R.id.btSubmit).performClick();
        assertEquals("登录后才能使用此功能，现在去登录吗？", msg(dialog()));
        dialog().findViewById(R.id.fastDlgOk).performClick();
        // Confirming the prompt starts the login screen from the submit screen.
        assertEquals("com.mimeza.goalcountdown.my.MyLoginActivity", shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeMottoIsFetchedOnceADayUnlessChosen() {
        long yesterday = System.currentTimeMillis() - 86400000L;
        Gson gson = new Gson();
        assertTrue(new MottoManger().canGetMotto());
        MottoManger today = new MottoManger();
        // Gson parses the single-quoted, unquoted-name JSON because fromJson(String) reads
        // leniently.
        today.onGetMotto(gson.fromJson("{content:'a'}", com.mimeza.goalcountdown.bean.RecommendMottoBean.RetObjectBean.class), true, RuntimeEnvironment.getApplication());
        assertFalse(today.canGetMotto());
        assertFalse(today.isFixed());
        // A fetch made yesterday allows a new fetch the next day unless the motto is fixed. Fixed
        // blocks refetching even after a day has passed.
        assertTrue(gson.fromJson("{info:{content:'a'},lastReqTime:" + yesterday + ",fixed:false}", MottoManger.class).canGetMotto());
        assertFalse(gson.fromJson("{info:{content:'a'},lastReqTime:" + yesterday + ",fixed:true}", MottoManger.class).canGetMotto());
    }

    /** Drags on a screen's refresh layout from one height to another: down to refresh, up to load more. */
    static void drag(View root, int fromY, int toY) {
        // Lays out the list first so the refresh layout can see its scroll state before the drag.
        list(root);
        View layout = root.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // Down, move and up all share one timestamp; only the y positions tell a pull down from a
        // pull up.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Sends the logged-in user's mottos prefix1句 ... prefixN句 straight to the server, oldest first. */
    static void writeMany(String prefix, int n) throws Exception {
        Net.Req.ReqWriteMotto w = new Net.Req.ReqWriteMotto();
        w.id = DataManager.getInstance().getUserInfo().getId();
        for (int i = 1; i <= n; i++) {
            w.content = prefix + i + "句";
            NetManager.getInstance().create(Net.Req.class).writeMotto(Net.java2Map(w)).execute();
        }
    }

    /** Drags a screen's list up while the server path fails, with an HTTP error or a broken body. */
    static void loadMoreFailing(View root, String path, boolean broken) {
        // The finally block always restores the path, so later requests in the same test are
        // answered normally.
        Runnable restore = server.TestData.fail(path, broken);
        try {
            drag(root, 900, 100);
            Harness.waitFor(() -> true);
        } finally {
            // Without this the failure would stay in place for later requests in the same test.
            restore.run();
        }
    }

    @Test
    public void myMottosPageThatFailedComesOnTheNextPull() throws Exception {
        Harness.login("motto_f");
        // Writes 22 mottos: 20 fill the first page and 2 are left for the next one.
        writeMany("我的第", 22);
        HomeMottoMyActivity my = Robolectric.buildActivity(HomeMottoMyActivity.class).setup().get();
        View content = my.findViewById(android.R.id.content);
        Harness.waitFor(() -> list(content).getAdapter().getItemCount() == 20);
        // The broken body makes the load-more fail. The next pull must still bring the remaining
        // two, 22 in all, with the oldest last.
        loadMoreFailing(content, "Req/getMyHistoryGeYan", true);
        drag(content, 900, 100);
        Harness.waitFor(() -> list(content).getAdapter().getItemCount() == 22);
        assertEquals("我的第2句", text(row(list(content), 20), R.id.content));
        assertEquals("我的第1句", text(row(list(content), 21), R.id.content));
    }

    /**
     * On a home motto page opened while its list's path answered with an HTTP error: a pull down
     * shows the first ten rows, and after a failed load-more the next pull brings the eleventh.
     */
    static void firstPageThenOneFailedPage(int index, String path, String eleventh) {
        Runnable restore = server.TestData.fail(path, false);
        MainActivity home;
        try {
            // The home page opens while the list path answers with an HTTP error, so its first
            // load fails. The path is restored before any pull.
            home = oldHome();
        } finally {
            restore.run();
        }
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(index).select();
        View page = page(home, index);
        // Dragging from y 100 down to y 900 refreshes; these home lists use pages of 10.
        drag(page, 100, 900);
        Harness.waitFor(() -> list(page).getAdapter().getItemCount() == 10);
        loadMoreFailing(page, path, true);
        drag(page, 900, 100);
        // Position 10 is the eleventh row, the first row of the second page.
        Harness.waitFor(() -> row(list(page), 10) != null && eleventh.equals(text(row(list(page), 10), R.id.content)));
    }

    @Test
    public void todaysMottosAfterAServerErrorAndAFailedPage() throws Exception {
        Harness.login("motto_t");
        writeMany("今日第", 11);
        // With 11 mottos written, the first page shows the ten newest, and the eleventh row is the
        // first one written.
        firstPageThenOneFailedPage(0, "Req/getTodayMotto", "今日第1句");
    }

    @Test
    public void pastDaysAfterAServerErrorAndAFailedPage() throws Exception {
        Harness.login("motto_h");
        writeMany("往日第", 11);
        for (int i = 1; i <= 11; i++)
            server.TestData.backdate("往日第" + i + "句", 20 + i);
        firstPageThenOneFailedPage(1, "Req/getHistoryMotto", "往日第1句");
    }

    @Test
    public void aPastDayAfterAServerErrorAndAFailedPage() throws Exception {
        Harness.login("motto_d");
        writeMany("那天第", 21);
        for (int i = 1; i <= 21; i++)
            server.TestData.backdate("那天第" + i + "句", 40);
        // The detail screen takes its day as a yyyy-MM-dd string in the "time" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMottoHistoryDetailActivity.class).putExtra("time", day(40));
        HomeMottoHistoryDetailActivity detail = Robolectric.buildActivity(HomeMottoHistoryDetailActivity.class, intent).setup().get();
        View content = detail.findViewById(android.R.id.content);
        Harness.waitFor(() -> list(content).getAdapter().getItemCount() == 20);
        // This screen loads through the today-motto path. Both an HTTP error and a broken body are
        // tried before a pull that succeeds.
        loadMoreFailing(content, "Req/getTodayMotto", false);
        loadMoreFailing(content, "Req/getTodayMotto", true);
        drag(content, 900, 100);
        Harness.waitFor(() -> list(content).getAdapter().getItemCount() == 21);
        assertEquals("那天第1句", text(row(list(content), 20), R.id.content));
    }

    @Test
    public void aSubmitThatMetAServerErrorCanBeSentAgain() throws Exception {
        Harness.login("motto_x");
        HomeMottoSubmitActivity submit = Robolectric.buildActivity(HomeMottoSubmitActivity.class).setup().get();
        ((EditText) submit.findViewById(R.id.content)).setText("再交一次");
        Runnable restore = server.TestData.fail("Req/writeMotto", false);
        try {
            Thread.sleep(600);
            submit.findViewById(R.id.btSubmit).performClick();
            Harness.waitFor(() -> true);
        } finally {
            restore.run();
        }
        // This passes only when no message dialog is showing, because msg() never returns null.
        assertNull(dialog() == null ? null : msg(dialog()));
        Thread.sleep(600);
        // After the server error the same screen can submit again, and this time it gets the
        // success dialog.
        submit.findViewById(R.id.btSubmit).performClick();
        Harness.waitFor(() -> dialog() != null);
        assertEquals("投稿成功！", msg(dialog()));
    }

    @Test
    public void mottoPagesTakeNoEventsOnceTheHomeTabCloses() throws Exception {
        MainActivity home = oldHome();
        View now = page(home, 0);
        View past = page(home, 1);
        // Today's page is registered on the default EventBus while the home tab is showing.
        assertTrue(EventBus.getDefault().isRegistered(now));
        Thread.sleep(600);
        home.findViewById(R.id.tab2Node).performClick();
        // Leaving the home tab removes the motto views; both pages must then have unregistered
        // from the bus.
        Harness.waitFor(() -> home.findViewById(R.id.mottoNode) == null);
        assertFalse(EventBus.getDefault().isRegistered(now));
        assertFalse(EventBus.getDefault().isRegistered(past));
    }
}
