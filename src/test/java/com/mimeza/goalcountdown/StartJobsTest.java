/*
 * Robolectric tests of the app's start-up path, each run against the test server that setUp
 * starts. They cover the loading screen's agreement dialog, the guide screens, the tab host's
 * tabs, keys and start extras, and the network jobs the tab host runs when it starts. Each test
 * builds activities, clicks their views and reads the next started intent from the activity's
 * shadow. Before asserting, it runs pending main-looper work with idle or settle. Some state
 * outlives a single activity within a test: the second halves of the agreement and guide tests
 * show that acceptance and guide completion are remembered through DataManager.
 */
package com.mimeza.goalcountdown;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.mimeza.goalcountdown.chart.TodoChartFragment;
import com.mimeza.goalcountdown.goalTeamNew.NewPlanHomeFragment;
import com.mimeza.goalcountdown.goalTeamNew.TeamAndGoalFragment;
import com.mimeza.goalcountdown.guide.GuideActivityOne;
import com.mimeza.goalcountdown.guide.GuideActivityTwo;
import com.mimeza.goalcountdown.my.MyFragment;
import com.mimeza.goalcountdown.square.GoalReqImp;
import com.mimeza.goalcountdown.teamGoal.NewGoalFragment;
import com.mimeza.goalcountdown.widget.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import fast.com.mimeza.mygoal.GoalManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11, J1: the launcher, the agreement, the guide and the tab host with its start-up jobs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Before
    public void setUp() {
        Harness.startServer();
    }

    @Test
    public void agreeOpensGuideOnceForAll() {
        // setup() drives the activity through create, start and resume, and the agreement dialog
        // is already showing when it returns; clicking its OK button accepts.
        NewLoadingActivity loading = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.fastDlgOk).performClick();
        assertEquals(GuideActivityOne.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        // Accepting both starts the guide and dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second loading screen shows no new dialog: the latest dialog is still the one kept
        // here, so the acceptance was remembered and the launcher goes straight to the guide.
        Dialog shown = ShadowDialog.getLatestDialog();
        loading = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertEquals(GuideActivityOne.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refuseThenComeBackThenLeave() {
        NewLoadingActivity loading = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Cancel on the agreement hides it and raises a separate confirmation dialog with its own
        // message.
        agreement.findViewById(R.id.fastDlgCancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertFalse(agreement.isShowing());
        assertEquals("拒绝协议将退出应用，确定吗？", text(confirm, R.id.fastDlgMsg));
        // OK on the confirmation brings the agreement back (checked by its welcome text), so the
        // user gets another chance before leaving.
        confirm.findViewById(R.id.fastDlgOk).performClick();

        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing() && text(again, R.id.fastDlgMsg).startsWith("欢迎来到"));
        // Cancel again, then cancel on the second confirmation: the app quits without starting
        // anything and without recording agreement.
        again.findViewById(R.id.fastDlgCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fastDlgCancel).performClick();
        assertTrue(loading.isFinishing());
        assertNull(shadowOf(loading).getNextStartedActivity());
        assertFalse(DataManager.getInstance().getAgreeUserAgreement(loading));
    }

    @Test
    public void agreementLinksOpenTheServersPages() throws Exception {
        NewLoadingActivity loading = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Each link starts a WebActivity. loaded reads the URL its WebView was given, and page
        // fetches that URL from the server to check what it serves.
        agreement.findViewById(R.id.fastDlgLink1).performClick();
        WebActivity privacy = web(shadowOf(loading).getNextStartedActivity());
        assertTrue(page(loaded(privacy)).contains("隐私声明"));
        agreement.findViewById(R.id.fastDlgLink2).performClick();
        WebActivity terms = web(shadowOf(loading).getNextStartedActivity());
        assertEquals("用户协议", text(terms, R.id.title));
        assertTrue(page(loaded(terms)).contains("用户协议"));
        // The back button finishes only the web screen; the agreement dialog underneath stays
        // shown.
        terms.findViewById(R.id.btBack).performClick();
        assertTrue(terms.isFinishing());
        assertTrue(agreement.isShowing());
    }

    @Test
    public void guideFourPagesThenTabHostAndNotAgain() {
        GuideActivityOne guide = Robolectric.buildActivity(GuideActivityOne.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last of the four pages without animation; idle lets the page's views lay
        // out so btnToMain can be found and clicked.
        pager.setCurrentItem(3, false);
        idle();
        guide.findViewById(R.id.btnToMain).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // Re-initialising DataManager from the application before the second guide shows that
        // guide completion survives that reload: the guide goes straight to the tab host and
        // finishes.
        DataManager.getInstance().init(RuntimeEnvironment.getApplication());
        guide = Robolectric.buildActivity(GuideActivityOne.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideSecondScreenOpensTabHost() {
        GuideActivityOne guide = Robolectric.buildActivity(GuideActivityOne.class).setup().get();
        guide.findViewById(R.id.btnNext).performClick();
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(GuideActivityTwo.class.getName(), intent.getComponent().getClassName());
        // GuideActivityTwo is built from the very intent the first screen started, so any extras
        // it carries reach it.
        GuideActivityTwo two = Robolectric.buildActivity(GuideActivityTwo.class, intent).setup().get();
        two.findViewById(R.id.btnNext).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(two).getNextStartedActivity().getComponent().getClassName());
        assertTrue(two.isFinishing());
    }

    @Test
    public void tabsSwitch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // With no extras the tab host opens on the plan home page, and start-up has set the goal
        // request handler and the "local" channel.
        assertTrue(page(main) instanceof NewPlanHomeFragment);
        assertTrue(GoalManager.getInstance().getGoalReq() instanceof GoalReqImp);
        assertEquals("local", DataManager.getInstance().getUserInfo().getChannel());
        int[] tabs = {R.id.tab2Node, R.id.tab3Node, R.id.tab4Node, R.id.tab5Node, R.id.tab1Node};
        int[] buttons = {R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab1};
        Class<?>[] pages = {TeamAndGoalFragment.class, NewGoalFragment.class, MyFragment.class, TodoChartFragment.class, NewPlanHomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Each round waits 600 ms so its first tap is outside the tab bar's debounce window.
            Thread.sleep(600);
            // The second tap comes at once and is dropped, so tab i must be the one shown; e.g. i
            // = 0 taps tab2 then tab3 and expects TeamAndGoalFragment, and i = 4 taps tab1 then
            // tab2 ((4 + 1) % 5 = 0) and expects NewPlanHomeFragment.
            main.findViewById(tabs[i]).performClick();
            main.findViewById(tabs[(i + 1) % 5]).performClick();
            idle();
            assertEquals(pages[i], page(main).getClass());
            // Exactly one tab button is selected: the one whose index matches the round.
            for (int j = 0; j < tabs.length; j++)
                assertEquals(i == j, main.findViewById(tabs[j]).findViewById(buttons[j]).isSelected());
        }
    }

    @Test
    public void backLeavesTheTabHostAndVolumeKeysGoOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // A volume key is not consumed (false), so it goes on to the system.
        assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Back needs both the down and the up event before the tab host finishes.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void callersOpenTheirTab() {
        // An "sss" extra of 2 opens the tab host on the NewGoalFragment page.
        Intent created = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("sss", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, created).setup().get();
        idle();
        assertTrue(page(main) instanceof NewGoalFragment);
        // GoToSquare starts a new tab host on the square's page, and the force-to-square flag is
        // cleared once that page shows.
        GoalManager.getInstance().getGoalReq().GoToSquare(main);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(page(main) instanceof TeamAndGoalFragment);
        assertFalse(DataManager.getInstance().isForceGoToSquare());
    }

    @Test
    public void versionPromptShowsOnceForANewerServerVersion() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // At the default server version of 1 (restored in finally), no version prompt appears.
        settle();
        assertEquals(0, prompts());
        server.TestData.setAppVersion(2);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Polls because the version check's answer arrives on another thread; prompts counts
            // every dialog shown during the test, so a second start adding none keeps the count at
            // 1.
            Harness.waitFor(() -> prompts() == 1);
            Robolectric.buildActivity(MainActivity.class).setup();
            settle();
            assertEquals(1, prompts());
        } finally {
            server.TestData.setAppVersion(1);
        }
    }

    @Test
    public void categoriesSyncWhenLoggedIn() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Harness.login("b1cat");
        // After login the tab host loads the user's categories; four are expected before one is
        // added.
        Harness.waitFor(() -> DataManager.getInstance().getUserInfo().getCountDownManger().get_title().size() == 4);
        Net.Req.ReqClassifyCountDown req = new Net.Req.ReqClassifyCountDown();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.category = "考研";
        // Adds a category straight through the request API; the next tab host start must fetch it,
        // and it ends up appended after the existing four.
        assertTrue(NetManager.getInstance().create(Net.Req.class).addClassifyCountDown(Net.java2Map(req)).execute().body().isRet_success());
        Robolectric.buildActivity(MainActivity.class).setup();
        Harness.waitFor(() -> DataManager.getInstance().getUserInfo().getCountDownManger().get_title().size() == 5);
        assertEquals(Arrays.asList("纪念日", "考试", "放假", "生日", "考研"), DataManager.getInstance().getUserInfo().getCountDownManger().get_title());
    }

    @Test
    public void staleSessionLogsInAgain() {
        Harness.login("b1session");
        String tick = DataManager.getInstance().getUserInfo().getTick();
        // Moves the last login back 7 days (7 × 86400000 = 604800000 ms) and saves it, so the next
        // start sees an old session.
        DataManager.getInstance().getUserInfo().setLastLoginTime(System.currentTimeMillis() - 7 * 86400000L);
        DataManager.getInstance().saveUserConfig(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class).setup();
        // Start-up logs in again; the new login is shown by a tick different from the one saved
        // before.
        Harness.waitFor(() -> DataManager.getInstance().getUserInfo().isLoginSessionOk());
        assertNotEquals(tick, DataManager.getInstance().getUserInfo().getTick());
    }

    /**
     * The fragment in R.id.content, which is the page the tab host is showing.
     */
    private static android.support.v4.app.Fragment page(AppCompatActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Counts over every dialog recorded as shown in this test, not just those still open. The null
     * check skips dialogs without a message view, which text would fail to cast.
     */
    private static int prompts() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.fastDlgMsg) != null && text(d, R.id.fastDlgMsg).equals("发现新版本！请前往应用商店更新！"))
                n++;
        }
        return n;
    }

    private static WebActivity web(Intent intent) {
        // Checks the target first, so a wrong intent fails with a class-name mismatch.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    public static String loaded(Activity a) {
        // Reads the URL recorded on the WebView's shadow; page fetches the content itself.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The page the server answers at url. */
    public static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // "\A" matches only at the start of input, so next() returns the whole body as one
            // token; an empty body throws NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the server's answers to a screen's start arrive. */
    private static void settle() {
        // Keeps idling for one second of wall time, because server answers are posted from other
        // threads at unknown moments and a single idle would run only what is already queued.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end)
            idle();
    }
}
