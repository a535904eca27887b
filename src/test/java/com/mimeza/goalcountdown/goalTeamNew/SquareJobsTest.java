/*
 * Tests of the goal square tab (its pages, the goal-type chooser, the square fragment and search)
 * and of ticks on the plan home list. Helpers walk view trees: texts flattens the shown TextViews
 * into a "|"-separated string that tests match with contains, clickText clicks the nearest
 * clickable holder of a text, and pageView picks a ViewPager child by its horizontal offset. goal
 * and loginAnother set up server data through the app's own request API. Most tests name their
 * user and titles from nanoTime so other tests' data doesn't mix in. TestData.fail makes an
 * endpoint fail and returns a Runnable that each test runs in finally to restore it.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.NewPlanChildView;
import com.mimeza.goalcountdown.square.SearchActivity;
import com.mimeza.goalcountdown.teamGoal.CreateTeamGoalName;
import com.mimeza.goalcountdown.teamGoal.NewSquareFragment;
import com.mimeza.goalcountdown.teamGoal.SearchGoalDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.GoalTipActivity;
import server.TestData;

import static com.mimeza.goalcountdown.plan.PlanJobsTest.addPlan;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.openHome;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.settle;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.text;
import static com.mimeza.goalcountdown.plan.PlanJobsTest.today;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.click;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.failedLoadMore;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.idle;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.loadMore;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.next;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.screen;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The goal square tab: its pages, the goal-type chooser, the square fragment and the search; the
 * plan home list's ticks.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareJobsTest {
    @Before
    public void setUp() {
        Harness.startServer();
    }

    /** Every text under v, each followed by "|". */
    public static String texts(View v) {
        // Depth-first, parents before children. A shown tab strip with three labels yields
        // "最新|推荐|团队|". isShown also checks ancestors, so hidden subtrees add nothing though they
        // are still walked.
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown())
            sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Clicks the shown view under v with this text, or the clickable row that holds it. */
    public static void clickText(View v, String text) {
        // The text must be present: find returns null otherwise. The loop climbs to the nearest
        // ancestor that has a click listener.
        View t = find(v, text);
        while (!t.hasOnClickListeners())
            t = (View) t.getParent();
        t.performClick();
        // Runs the work the click posted before the caller asserts.
        idle();
    }

    private static View find(View v, String text) {
        // Returns the first match in depth-first order; contentEquals compares any CharSequence,
        // including styled text.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()))
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The item view of a list's row. */
    public static View row(View list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so the row must be
        // on screen; this is why the plan tests scroll and set screen heights.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs another user in, over the one logged in. */
    public static void loginAnother(String name) {
        String before = DataManager.getInstance().getUserInfo().getId();
        Harness.login(name);
        // Login ends asynchronously, so the test waits until the user id differs from the previous
        // one.
        Harness.waitFor(() -> !before.equals(DataManager.getInstance().getUserInfo().getId()));
    }

    /** A goal of the logged-in user, made by the app's own server call; returns its aid. */
    public static int goal(String title, int days, int daysOff) throws Exception {
        Net.Req.ReqCreateGoal req = new Net.Req.ReqCreateGoal();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.title = title;
        req.tag = "学习";
        req.challenDay = days;
        req.sumVacaDay = daysOff;
        // Created as signed for today, with days as the challenge length and daysOff as its days
        // off.
        req.isSignToday = 1;
        Net.Req api = NetManager.getInstance().create(Net.Req.class);
        api.createGoal(Net.java2Map(req), DataManager.getInstance().getUserInfo().getTick()).execute();
        Net.Req.ReqGetMyGoalList mine = new Net.Req.ReqGetMyGoalList();
        mine.uid = req.uid;
        mine.limit = 1;
        // Asks for one entry of the user's goal list and takes its aid as the goal just made.
        return api.getMyGoalList(Net.java2Map(mine)).execute().body().getRet_data().get(0).getAid();
    }

    /** MainActivity opened on its square tab (its "sss" extra, as the goal screens' way to the square). */
    private static MainActivity square() {
        // An "sss" extra of 1 opens the square page.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("sss", 1)).setup().get();
    }

    /** The texts of a pager's page at position (pages lie side by side, the current one in view). */
    private static String page(View pager, int position) {
        View child = pageView(pager, position);
        // Empty when the pager has no child at that position, as it keeps only pages near the
        // current one.
        return child == null ? "" : texts(child);
    }

    private static View pageView(View pager, int position) {
        for (int i = 0; i < ((ViewGroup) pager).getChildCount(); i++) {
            View child = ((ViewGroup) pager).getChildAt(i);
            // Pages sit side by side, one width apart, so (left − scrollX) / width is the offset
            // from the current page; e.g. width 480, current item 1, scrollX 480, child at left 0
            // gives (0 − 480) / 480 = −1 = 0 − 1, so that child is page 0. The pager must be laid
            // out, or the width of 0 divides by zero.
            if ((child.getLeft() - pager.getScrollX()) / pager.getWidth() == position - ((ViewPager) pager).getCurrentItem())
                return child;
        }
        return null;
    }

    @Test
    public void squarePages() throws Exception {
        Harness.login("sq" + System.nanoTime());
        String watched = "考研" + System.nanoTime();
        int aid = goal(watched, 21, 2);
        String newer = "考公" + System.nanoTime();
        goal(newer, 30, 3);
        // A second user watches the first user's older goal, so it has one watcher and the newer
        // goal has none.
        loginAnother("sw" + System.nanoTime());
        Net.Req.ReqWatchGoal watch = new Net.Req.ReqWatchGoal();
        watch.aid = aid;
        watch.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).watchGoal(Net.java2Map(watch), DataManager.getInstance().getUserInfo().getTick()).execute();
        MainActivity main = square();
        View pager = main.findViewById(R.id.viewPager);
        Harness.waitFor(() -> page(pager, 0).contains(watched) && page(pager, 1).contains(watched));
        assertTrue(texts(main.findViewById(R.id.tabLayout)).contains("最新|推荐|团队|"));
        // The square opens on its middle, recommended page.
        assertEquals(1, ((ViewPager) pager).getCurrentItem());
        // 最新: the newest first; 推荐: the most watched first
        assertTrue(page(pager, 0).indexOf(newer) < page(pager, 0).indexOf(watched));
        String recommended = page(pager, 1);
        // The recommended page begins with its hot tag header.
        assertTrue(recommended.startsWith("#学习|"));
        // Each row reads title, then signed days out of the challenge length, watchers, and tag.
        assertTrue(recommended.contains(watched + "|已签到0/21天 · 1人关注 · 学习|"));
        assertTrue(!recommended.contains(newer) || recommended.indexOf(watched) < recommended.indexOf(newer));
        // The goal's title opens its detail screen with its aid, and the tag header opens search
        // with that tag.
        clickText(pager, watched);
        assertEquals(aid, started(main, GoalContentActivity.class).getIntExtra("aid", 0));
        clickText(pager, "#学习");
        assertEquals("学习", started(main, SearchActivity.class).getStringExtra("tag"));
    }

    @Test
    public void squarePagesShowTheirGoalsWithoutHotNames() throws Exception {
        Harness.login("sn" + System.nanoTime());
        String title = "练字" + System.nanoTime();
        goal(title, 21, 0);
        // true here makes the hot-search call fail (it is false for an HTTP error in
        // aPlanTickTheServerFailsIsUndone). The recommended page must still list goals, just
        // without a "#" tag header.
        Runnable restore = TestData.fail("Req/hotSearch", true);
        try {
            View pager = square().findViewById(R.id.viewPager);
            Harness.waitFor(() -> page(pager, 1).contains(title + "|"));
            assertFalse(page(pager, 1).startsWith("#"));
        } finally {
            restore.run();
        }
    }

    /** A next page of the square that fails to load is asked for again. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aSquarePageThatFailsToLoadIsAskedForAgain() throws Exception {
        Harness.login("sm" + System.nanoTime());
        String oldest = "最早" + System.nanoTime();
        goal(oldest, 21, 0);
        for (int i = 1; i <= 5; i++)
            goal("后来" + i, 21, 0);
        View pager = square().findViewById(R.id.viewPager);
        // Five goals were made after the oldest, and rows are newest first; once "后来1" shows, the
        // oldest can only come from the next page.
        Harness.waitFor(() -> page(pager, 0).contains("后来1|"));
        RecyclerView list = pageView(pager, 0).findViewById(R.id.recyclerView);
        // That page fails first, and the oldest goal appears only after loadMore asks for it
        // again.
        failedLoadMore(list, "Req/GetAimsList");
        loadMore(list);
        Harness.waitFor(() -> page(pager, 0).contains(oldest + "|"));
    }

    @Test
    public void goalTypeChooser() {
        Harness.login("gt" + System.nanoTime());
        MainActivity main = square();
        // btRight opens a sheet; type1 closes it and starts team-goal creation.
        click(main.getWindow().getDecorView(), R.id.btRight);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView(), R.id.type1);
        assertFalse(sheet.isShowing());
        started(main, CreateTeamGoalName.class);
        click(main.getWindow().getDecorView(), R.id.btRight);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.type2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SearchGoalDialog);
        // The search dialog is dismissed so the next btRight tap reaches the activity.
        ShadowDialog.getLatestDialog().dismiss();
        click(main.getWindow().getDecorView(), R.id.btRight);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.type3);
        started(main, GoalTipActivity.class);
    }

    @Test
    public void searchGoals() throws Exception {
        Harness.login("se" + System.nanoTime());
        String word = "钢琴" + System.nanoTime();
        goal(word + "十级", 30, 3);
        MainActivity main = square();
        click(main.getWindow().getDecorView(), R.id.search);
        SearchActivity search = next(main, SearchActivity.class);
        // Hot tags load first, which shows the search screen is ready.
        Harness.waitFor(() -> screen(search).contains("#学习|"));
        click(search.getWindow().getDecorView(), R.id.btSearch);
        // Searching with an empty field only shows a toast.
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.editSearch)).setText(word);
        click(search.getWindow().getDecorView(), R.id.btSearch);
        Harness.waitFor(() -> screen(search).contains(word + "十级|"));
        ((EditText) search.findViewById(R.id.editSearch)).setText(word + "x");
        click(search.getWindow().getDecorView(), R.id.btSearch);
        Harness.waitFor(() -> "没有找到相关的目标".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen(search).contains(word + "十级|"));
    }

    @Test
    public void squareFragment() throws Exception {
        Harness.login("sf" + System.nanoTime());
        String title = "早起" + System.nanoTime();
        goal(title, 21, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("sss", 1)).setup().get();
        // Puts NewSquareFragment straight into the content container to test it apart from the
        // tab's own page; commitNow makes its views exist before the wait.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, NewSquareFragment.newInstance()).commitNow();
        Harness.waitFor(() -> texts(main.findViewById(R.id.viewPager)).contains(title));
        // This fragment has only the newest and recommended tabs.
        assertTrue(texts(main.findViewById(R.id.tabLayout)).contains("最新|推荐|"));
        click(main.getWindow().getDecorView(), R.id.search_item);
        started(main, SearchActivity.class);
        click(main.getWindow().getDecorView(), R.id.btStart);
        started(main, GoalTipActivity.class);
        click(main.getWindow().getDecorView(), R.id.btRight);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.type1);
        started(main, CreateTeamGoalName.class);
    }

    private static void scroll(View list, int direction) {
        // Up to 50 steps of 300 px (at most 15000 px) in direction, 1 for down and −1 for up,
        // stopping once the list can't scroll further.
        for (int i = 0; i < 50 && list.canScrollVertically(direction); i++)
            list.scrollBy(0, 300 * direction);
        idle();
    }

    /** The plan home list scrolled down and back up: a tap ticks the row tapped. */
    @Test
    @Config(qualifiers = "h800dp")
    public void planRowsScrolledBackTickTheRowTapped() {
        Harness.login("ps" + System.nanoTime());
        // Nine plans at 01:00 to 09:00, more than fit on an 800dp screen, so scrolling recycles
        // row views.
        for (int i = 1; i <= 9; i++)
            addPlan(today("0" + i + ":00"), "计划" + i);
        View list = openHome().findViewById(R.id.recyclerView);
        scroll(list, 1);
        scroll(list, -1);
        row(list, 1).findViewById(R.id.llAllPlan).performClick();
        // The tapped row's number empties as it is ticked, while row 0 keeps its "1", so the tap
        // reached the row that was tapped.
        assertEquals("", text(row(list, 1), R.id.itemNumber));
        assertEquals("1", text(row(list, 0), R.id.itemNumber));
    }

    /** A row that held a plan with subjects, rebound to one without: a tap ticks the new plan. */
    @Test
    @Config(qualifiers = "h800dp")
    public void aRowReboundToAPlanWithoutSubjectsTicksThatPlan() {
        Harness.login("pb" + System.nanoTime());
        for (int i = 1; i <= 9; i++)
            addPlan(today("0" + i + ":00"), "计划" + i, i == 6 ? new String[]{"数学"} : new String[0]);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        View list = home.get().findViewById(R.id.recyclerView);
        scroll(list, 1);
        // An earlier plan at 00:30 shifts every row down one on resume, e.g. position 5 goes from
        // 计划6, which has a subject, to 计划5, which has none.
        addPlan(today("00:30"), "早读");
        home.pause().resume();
        settle();
        assertEquals("计划5", text(row(list, 5), R.id.title));
        row(list, 5).findViewById(R.id.llAllPlan).performClick();
        // The tick is confirmed by the server before the number empties.
        Harness.waitFor(() -> text(row(list, 5), R.id.itemNumber).isEmpty());
        // A new home screen shows the tick was saved on 计划5, while 计划6's subject stayed undone.
        View again = openHome().findViewById(R.id.recyclerView);
        scroll(again, 1);
        assertEquals("", text(row(again, 5), R.id.itemNumber));
        assertFalse(((NewPlanChildView) ((ViewGroup) row(again, 6).findViewById(R.id.llChildPlan)).getChildAt(0)).isDone());
    }

    /** A tick the server answers with an HTTP error shows undone again, and the next tick goes out. */
    @Test
    @Config(qualifiers = "h800dp")
    public void aPlanTickTheServerFailsIsUndone() {
        Harness.login("pe" + System.nanoTime());
        addPlan(today("07:00"), "晨跑");
        View list = openHome().findViewById(R.id.recyclerView);
        // false makes the tick get an HTTP error; the row shows its number again, and the next
        // tick is sent and succeeds.
        Runnable restore = TestData.fail("Req/modifyPlanContent", false);
        try {
            row(list, 0).findViewById(R.id.llAllPlan).performClick();
            idle();
        } finally {
            restore.run();
        }
        assertEquals("1", text(row(list, 0), R.id.itemNumber));
        row(list, 0).findViewById(R.id.llAllPlan).performClick();
        Harness.waitFor(() -> text(row(list, 0), R.id.itemNumber).isEmpty());
    }

    /** A subject's tick lost on the network shows undone again. */
    @Test
    @Config(qualifiers = "h800dp")
    public void aPlanTickLostOnTheNetworkIsUndone() {
        Harness.login("pl" + System.nanoTime());
        addPlan(today("20:00"), "复习", "数学");
        View list = openHome().findViewById(R.id.recyclerView);
        NewPlanChildView child = (NewPlanChildView) ((ViewGroup) row(list, 0).findViewById(R.id.llChildPlan)).getChildAt(0);
        // true makes the tick fail on the network, and the subject view goes back to undone.
        Runnable restore = TestData.fail("Req/modifyPlanContent", true);
        try {
            child.performClick();
            idle();
        } finally {
            restore.run();
        }
        assertFalse(child.isDone());
    }
}
