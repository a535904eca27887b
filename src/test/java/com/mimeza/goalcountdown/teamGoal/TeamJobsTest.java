/*
 * Robolectric tests that drive the app's personal-goal and team-goal screens against the server
 * Harness starts before each test. Tests log in through Harness, create goals, plans and teams
 * either over the app's own Net request interfaces or through its screens, then open MainActivity
 * on a tab and wait until the expected text shows. Taps are performClick followed by draining the
 * main looper, and each expected screen change is checked by popping the next started intent.
 * Because that pop consumes the intent, successive started calls check successive starts in order.
 * The static PayTask.paid flag decides whether a payment succeeds, so tearDown resets it after
 * each test.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goal.ActivityModifyPlan;
import com.mimeza.goalcountdown.goal.GoalActivity;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;
import com.mimeza.goalcountdown.goal.NewGoalActivity;
import com.mimeza.goalcountdown.my.PayActivity;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;
import com.mimeza.goalcountdown.square.SearchActivity;
import com.mimeza.goalcountdown.widget.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;


import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.GoalSignActivity;
import fast.com.mimeza.mygoal.GoalSignShareActivity;
import fast.com.mimeza.mygoal.GoalTipActivity;
import fast.com.mimeza.mygoal.SelectVideoActivity;

import static com.mimeza.goalcountdown.goalTeamNew.SquareJobsTest.clickText;
import static com.mimeza.goalcountdown.goalTeamNew.SquareJobsTest.goal;
import static com.mimeza.goalcountdown.goalTeamNew.SquareJobsTest.loginAnother;
import static com.mimeza.goalcountdown.goalTeamNew.SquareJobsTest.row;
import static com.mimeza.goalcountdown.goalTeamNew.SquareJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my-goals tab (personal goals, their cards and menu, watched goals) and team goals. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {
    /**
     * The MainActivity last built by myGoals or by a test; started() is asserted on it, so it must
     * be the activity that owns the views being tapped.
     */
    private MainActivity _main;

    @Before
    public void setUp() {
        // Every test depends on this server for logins, goal and team creation and the screens'
        // loads.
        Harness.startServer();
    }

    @After
    public void tearDown() {
        // payTeam and myTeamPages set this static flag; resetting it keeps a successful payment
        // from carrying into the next test.
        PayTask.paid = false;
    }

    /**
     * Runs the tasks queued on the main looper, so clicks, posted callbacks and delivered
     * responses take effect before the caller asserts.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewById searches depth-first from v, so on a list this taps the first row holding that
     * id; the idle afterwards lets the click's work run.
     */
    public static void click(View v, int id) {
        v.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly with no key events, so only text-change listeners see it.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idles first so that a start posted by a click is recorded, then pops the next started intent
     * and asserts its target class; with no start pending, i is null and the assert line throws.
     */
    public static Intent started(Activity from, Class<?> kind) {
        idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Builds the target with the very intent that was started and runs it through setup, so the
     * test continues on the screen a user would reach.
     */
    public static <T extends Activity> T next(Activity from, Class<T> kind) {
        return Robolectric.buildActivity(kind, started(from, kind)).setup().get();
    }

    /**
     * All text on the activity's window, joined by texts, which the asserts here show as segments
     * each ending in "|".
     */
    public static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Taps a tab of MainActivity's bar, half a second after the last tap (a quicker one is dropped). */
    public static void tab(Activity main, int node) throws InterruptedException {
        // 600 ms is longer than the half second noted above, so the tap that follows is not
        // dropped.
        Thread.sleep(600);
        click(main.getWindow().getDecorView(), node);
    }

    /** The my-goals tab of a new MainActivity (opened on it, as after a goal is made), on its page 1, 2 or 3. */
    private View myGoals(int tab) {
        // Extra "sss" with value 2 opens MainActivity on the my-goals tab; a new activity is built
        // each call, so earlier lists are not reused.
        _main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("sss", 2)).setup().get();
        click(_main.getWindow().getDecorView(), tab);
        // tab1 maps to recyclerView, tab2 to recyclerView1 and any other id to recyclerView2,
        // which is why tab3 yields the watched-goals list.
        return _main.findViewById(tab == R.id.tab1 ? R.id.recyclerView : tab == R.id.tab2 ? R.id.recyclerView1 : R.id.recyclerView2);
    }

    /** The last step of creating or joining a team: my goal, the money, paid through PayActivity. */
    private static void payTeam(CreateTeamMyGoal my, boolean paid) {
        type(my, R.id.editMyGoal, "每天背50个单词");
        type(my, R.id.editMoney, "5");
        click(my.getWindow().getDecorView(), R.id.btSure);
        Intent payIntent = started(my, PayActivity.class);
        // The "5" typed as the money must arrive at PayActivity as the int extra num.
        assertEquals(5, payIntent.getIntExtra("num", 0));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // Set after PayActivity is built but before type1 is tapped, so this payment's outcome
        // follows the flag.
        PayTask.paid = paid;
        click(pay.getWindow().getDecorView(), R.id.type1);
        // Waits for either outcome: PayActivity finishing on success, or the failure toast when
        // paid is false.
        Harness.waitFor(() -> pay.isFinishing() || "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Delivers PayActivity's result code and intent to my as the answer to payIntent, as the
        // system would when PayActivity finishes.
        shadowOf(my).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /** Creates a team through its three steps from the create/join chooser; returns the team page. */
    private static TeamGoalDetailActivity createTeam(CreateTeamGoalName name, String title) {
        type(name, R.id.editName, title);
        type(name, R.id.editDays, "30");
        // Tapping the start date opens a DatePickerDialog; its positive button accepts the date it
        // opened with.
        click(name.getWindow().getDecorView(), R.id.startTime);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(name.getWindow().getDecorView(), R.id.btNext);
        CreateTeamGoalMoney money = next(name, CreateTeamGoalMoney.class);
        // The money step is passed with its default amount; the amount actually paid is set in
        // payTeam.
        click(money.getWindow().getDecorView(), R.id.btNext);
        CreateTeamMyGoal my = next(money, CreateTeamMyGoal.class);
        payTeam(my, true);
        // CreateTeamMyGoal starts screens only after the server answers; the first start must be
        // the team page and the second MainActivity, in that order.
        Harness.waitFor(() -> shadowOf(my).peekNextStartedActivity() != null);
        TeamGoalDetailActivity detail = next(my, TeamGoalDetailActivity.class);
        started(my, MainActivity.class);
        // The team page loads its data asynchronously, so the title appearing marks it as ready
        // for asserts.
        Harness.waitFor(() -> screen(detail).contains(title));
        return detail;
    }

    private static View popup() {
        // The content of the latest PopupWindow shown in the app, which is where a goal card's
        // menu opens.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A plan of today with one subject of 30 minutes, bound to goal aid, as the plan editor sends it. */
    private static void plan(int aid, String title, String subject) throws Exception {
        // Posted straight to AddUserPlan with a blocking execute, so the plan exists before any
        // screen loads goals.
        ReqCreatePlanBean plan = new ReqCreatePlanBean();
        plan.setUid(DataManager.getInstance().getUserInfo().getId());
        plan.setTitle(title);
        // Dated today so the plan counts as today's, which the sign-in content checked later
        // depends on.
        plan.setPlanDate(LocalDate.now() + " 08:00:00");
        plan.setModelId(1);
        plan.setBindAid(aid);
        ReqCreatePlanBean.PlanContentBean content = new ReqCreatePlanBean.PlanContentBean();
        content.setAttrid(1);
        content.setData(subject);
        // 30 minutes to do is what appears as "(0/30分钟)" in the sign-in content.
        content.setTodo(30);
        plan.setPlanContent(new ArrayList<>(Collections.singletonList(content)));
        NetManager.getInstance().create(Net.Req.class).AddUserPlan(plan).execute();
    }

    /** Pulls a list's refresh layout up, as a user asks for the next page. */
    public static void loadMore(View list) {
        // Scrolls at most 50 steps of 1000 px, stopping once the list can't go further down, so
        // the end of the list is reached.
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++)
            list.scrollBy(0, 1000);
        View layout = (View) list.getParent();
        // A down at y 800 then an up at y 100 on the parent is a 700 px upward drag, which the
        // refresh layout reads as a pull-up.
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 800, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** A pull up that the server fails at this path, as on a network fault. */
    public static void failedLoadMore(View list, String path) {
        // fail returns a Runnable that undoes the failure; the finally runs it even if something
        // throws, so later requests to this path succeed.
        Runnable restore = server.TestData.fail(path, true);
        try {
            loadMore(list);
            // Idling inside the try lets the work queued by the pull run while the failure is
            // still in effect.
            idle();
        } finally {
            restore.run();
        }
    }

    private static int count(View list) {
        // The cast means list must be a RecyclerView; the count is what its adapter reports.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void personalGoalCards() throws Exception {
        Harness.login("pg" + System.nanoTime());
        // This goal gets a plan and is made first, so in the newest-first list it is row 1 and the
        // goal made next is row 0.
        int planned = goal("考证" + System.nanoTime(), 21, 0);
        plan(planned, "刷题", "真题一套");
        String title = "背单词" + System.nanoTime();
        int aid = goal(title, 21, 0);
        View list = myGoals(R.id.tab1);
        // The plan's subject appearing shows that the cards have loaded together with their plans.
        Harness.waitFor(() -> texts(list).contains("真题一套"));
        assertTrue(texts(row(list, 0)).contains(title + "|更多|进度：0/21|"));
        assertTrue(texts(row(list, 0)).contains("未签到|您还未添加任何计划>>>|点击添加|"));
        // Both the card button and the modify-plan link carry the goal's aid to their screens.
        click(row(list, 0), R.id.bt);
        assertEquals(aid, started(_main, GoalContentActivity.class).getIntExtra("aid", 0));
        click(row(list, 0), R.id.llModifyPlan);
        assertEquals(aid, started(_main, NewPlanAddActivity.class).getIntExtra("aid", 0));
        // a goal with plans signs in with today's subjects and edits its plan
        click(row(list, 1), R.id.btSign);
        Intent sign = started(_main, GoalSignActivity.class);
        assertEquals(planned, sign.getIntExtra("aid", 0));
        assertFalse(sign.getBooleanExtra("bSign", true));
        // The content lists each subject as its number, the subject, minutes done of minutes to
        // do, and its state.
        assertEquals("1：真题一套  (0/30分钟)  <未完成> \n", sign.getStringExtra("content"));
        click(row(list, 1), R.id.llModifyPlan);
        // For a goal that has a plan, the editor receives it as JSON in "data", including the
        // plan's title.
        assertTrue(started(_main, NewPlanAddActivity.class).getStringExtra("data").contains("\"title\":\"刷题\""));
        click(_main.getWindow().getDecorView(), R.id.btStart);
        started(_main, GoalTipActivity.class);
        // The banner's first child holds its pages; page 0 leads to the goal tips and page 1 to a
        // web page on the local server.
        ViewGroup banner = (ViewGroup) ((ViewGroup) _main.findViewById(R.id.banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        started(_main, GoalTipActivity.class);
        banner.getChildAt(1).performClick();
        // The web page's start arrives after an answer, so it is waited for before being popped.
        Harness.waitFor(() -> shadowOf(_main).peekNextStartedActivity() != null);
        assertTrue(started(_main, WebActivity.class).getStringExtra("url").startsWith("http://127.0.0.1:18080/"));
    }

    @Test
    public void personalGoalPages() throws Exception {
        // logged out, both pages are empty and offer a first goal or the square
        View none = myGoals(R.id.tab1);
        // Logged out, the list shows an empty view whose button only leads to the goal tips.
        Harness.waitFor(() -> none.findViewById(R.id.btLogin) != null);
        click(none, R.id.btLogin);
        started(_main, GoalTipActivity.class);
        click(_main.getWindow().getDecorView(), R.id.tab3);
        View watched = _main.findViewById(R.id.recyclerView2);
        Harness.waitFor(() -> texts(watched).contains("还没有关注的目标|"));
        Harness.login("pp" + System.nanoTime());
        // Nine goals: the first page holds 5 and the pull-up loads the remaining 4.
        for (int i = 1; i <= 9; i++)
            goal("第" + i + "个目标", 21, 0);
        click(_main.getWindow().getDecorView(), R.id.tab1);
        View list = _main.findViewById(R.id.recyclerView);
        Harness.waitFor(() -> count(list) == 5);
        loadMore(list);
        Harness.waitFor(() -> count(list) == 9);
        // Newest come first, so the oldest goal is only bound once the list is scrolled to its
        // end.
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++)
            list.scrollBy(0, 1000);
        assertTrue(texts(list).contains("第1个目标|"));
    }

    /** Goals with plans over two pages: each goal of page 2 is reported, and a card signs in with its own plan after scrolling back. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void planCardsPagedAndScrolledBack() throws Exception {
        // Seven goals each with a plan: page 1 holds 5 and page 2 the other 2.
        Harness.login("ps" + System.nanoTime());
        for (int i = 1; i <= 7; i++)
            plan(goal("第" + i + "个目标", 21, 0), "计划" + i, "科目" + i);
        View list = myGoals(R.id.tab1);
        Harness.waitFor(() -> count(list) == 5);
        // Counts rows reported as inserted, to show page 2 is appended as two insertions and not
        // by reloading the list.
        int[] inserted = {0};
        ((RecyclerView) list).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int n) {
                inserted[0] += n;
            }
        });
        loadMore(list);
        Harness.waitFor(() -> count(list) == 7);
        assertEquals(2, inserted[0]);
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++)
            list.scrollBy(0, 1000);
        // Scrolling down and back up makes the top rows get rebound from recycled views.
        for (int i = 0; i < 50 && list.canScrollVertically(-1); i++)
            list.scrollBy(0, -500);
        click(row(list, 1), R.id.btSign);
        // Row 1 is the second-newest goal, goal 6, so its sign-in must carry its own subject after
        // rebinding.
        assertEquals("1：科目6  (0/30分钟)  <未完成> \n", started(_main, GoalSignActivity.class).getStringExtra("content"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void goalCardMenu() throws Exception {
        Harness.login("gm" + System.nanoTime());
        String done = "早睡" + System.nanoTime(), title = "跑步" + System.nanoTime();
        // This goal is the one the delete check below treats as finished; the running goal is made
        // after it, so it sits at row 0.
        goal(done, 1, 1);
        int aid = goal(title, 21, 0);
        View list = myGoals(R.id.tab1);
        Harness.waitFor(() -> texts(list).contains(done));
        View card = row(list, 0);
        click(card, R.id.llShareAndBj);
        // The running goal's menu hides the delete entry.
        assertFalse(popup().findViewById(R.id.delGoal).isShown());
        click(popup(), R.id.btnShare);
        assertEquals(title, started(_main, GoalSignShareActivity.class).getStringExtra("title"));
        click(card, R.id.llShareAndBj);
        click(popup(), R.id.btnShareVideo);
        assertEquals(title, started(_main, SelectVideoActivity.class).getStringExtra("title"));
        click(card, R.id.llShareAndBj);
        click(popup(), R.id.btnJb);
        Dialog intro = ShadowDialog.getLatestDialog();
        ((EditText) intro.findViewById(R.id.message)).setText("每天五公里" + aid);
        click(intro.getWindow().getDecorView(), R.id.yes);
        Harness.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast keeps the classify step's wait from passing on the intro's earlier
        // "修改成功".
        ShadowToast.reset();
        click(card, R.id.llShareAndBj);
        click(popup(), R.id.btnClassify);
        View classes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The class list in the dialog loads from the server, so it is waited for before tapping.
        Harness.waitFor(() -> texts(classes).contains("健身|"));
        clickText(classes, "健身");
        Harness.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent searchIntent = new Intent().putExtra("tag", "每天五公里" + aid);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        // The search card shows the new class, showing both edits reached the server.
        Harness.waitFor(() -> screen(search).contains(title + "|已签到0/21天 · 0人关注 · 健身|"));
        // only a finished goal can be deleted; it is gone from the server's list afterwards
        click(row(list, 1), R.id.llShareAndBj);
        click(popup(), R.id.delGoal);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.fastDlgOk);
        // The finished goal is row 1; after confirming, the list is reloaded without it.
        Harness.waitFor(() -> !texts(list).contains(done));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(list).contains(title));
    }

    @Test
    public void watchedGoals() throws Exception {
        Harness.login("wo" + System.nanoTime());
        String title = "减肥" + System.nanoTime();
        // The goal is owned by this first user; the second user, logged in next, watches it.
        int aid = goal(title, 21, 2);
        loginAnother("wa" + System.nanoTime());
        View list = myGoals(R.id.tab3);
        Harness.waitFor(() -> texts(list).contains("还没有关注的目标|"));
        // The start button is hidden on the watched-goals page, and the empty view's link switches
        // to the square's pager.
        assertFalse(_main.findViewById(R.id.btStart).isShown());
        clickText(list, "去广场看看");
        assertTrue(_main.findViewById(R.id.viewPager).isShown());
        // The watch is sent straight over the API, and a new MainActivity is built so the list
        // reloads with 1 watcher.
        Net.Req.ReqWatchGoal watch = new Net.Req.ReqWatchGoal();
        watch.aid = aid;
        watch.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).watchGoal(Net.java2Map(watch), DataManager.getInstance().getUserInfo().getTick()).execute();
        View watched = myGoals(R.id.tab3);
        Harness.waitFor(() -> texts(watched).contains(title + "|已签到0/21天 · 1人关注 · 学习|"));
    }

    @Test
    public void goalScreens() throws Exception {
        Harness.login("gs" + System.nanoTime());
        String title = "读书" + System.nanoTime();
        goal(title, 21, 0);
        // GoalActivity and NewGoalActivity each load the user's goals on their own.
        Activity goals = Robolectric.buildActivity(GoalActivity.class).setup().get();
        Harness.waitFor(() -> screen(goals).contains(title));
        Activity newGoals = Robolectric.buildActivity(NewGoalActivity.class).setup().get();
        Harness.waitFor(() -> screen(newGoals).contains(title));
        click(newGoals.getWindow().getDecorView(), R.id.btRight);
        // The right button of NewGoalActivity opens the how-to screen with type 1.
        assertEquals(1, started(newGoals, GoalHowToUseActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void createTeam() throws Exception {
        Harness.login("tc" + System.nanoTime());
        // the user leaves the teams page before its answer comes, and comes back
        _main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("sss", 2)).setup().get();
        // Opening the teams page starts its load; switching bar tabs after the wait leaves the
        // page before its answer arrives.
        _main.findViewById(R.id.tab2).performClick();
        Thread.sleep(600);
        _main.findViewById(R.id.tab1Node).performClick();
        // Runs the fragment switch at once, so tab3Node is tapped on the new state.
        _main.getSupportFragmentManager().executePendingTransactions();
        tab(_main, R.id.tab3Node);
        View list = _main.findViewById(R.id.recyclerView1);
        // The empty teams list shows a button that opens the create/join chooser, type1 being
        // create.
        Harness.waitFor(() -> list.findViewById(R.id.btLogin) != null);
        click(list, R.id.btLogin);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.type1);
        String title = "四级冲刺" + System.nanoTime();
        TeamGoalDetailActivity detail = createTeam(next(_main, CreateTeamGoalName.class), title);
        assertTrue(screen(detail).contains("等待开始|"));
        assertTrue(screen(detail).contains("1人参加|"));
        assertTrue(screen(detail).contains("我的目标：每天背50个单词|"));
        // The creator is already a member, so no join button is shown.
        assertFalse(detail.findViewById(R.id.joinTeam).isShown());
        View teams = myGoals(R.id.tab2);
        Harness.waitFor(() -> texts(teams).contains(title + "|等待开始|"));
        // A team that has not started answers a tap on its state with TeamStartWaittingDialog.
        click(teams, R.id.teamState);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TeamStartWaittingDialog);
        click(teams, R.id.bt);
        int teamId = started(_main, TeamGoalDetailActivity.class).getIntExtra("teamId", 0);
        tab(_main, R.id.tab2Node);
        ((TabLayout) _main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        View square = _main.findViewById(R.id.viewPager);
        Harness.waitFor(() -> texts(square).contains(title + "|"));
        assertTrue(texts(square).contains("30天 · 1人参加 · 编号" + teamId + "|等待开始，可加入|"));
        clickText(square, title);
        assertEquals(teamId, started(_main, TeamGoalDetailActivity.class).getIntExtra("teamId", 0));
    }

    @Test
    public void myTeamPages() throws Exception {
        Harness.login("mt" + System.nanoTime());
        Net.Req.ReqCreateOrder order = new Net.Req.ReqCreateOrder();
        order.paytype = 1;
        order.price = 6;
        order.uid = DataManager.getInstance().getUserInfo().getId();
        // An order of price 6 is created and paid through PayTask with paid set, before the six
        // teams below are created over the API.
        String orderInfo = NetManager.getInstance().create(Net.Req.class).createOrder(Net.java2Map(order)).execute().body().getRet_msg();
        PayTask.paid = true;
        new PayTask(null).payV2(orderInfo, false);
        int[] ids = new int[6];
        for (int i = 0; i < 6; i++) {
            Net.MyGoal.CreateTeam team = new Net.MyGoal.CreateTeam();
            team.title = "第" + i + "个团队";
            team.days = 10;
            team.startTime = LocalDate.now().plusDays(1).toString();
            team.myGoal = "每天跑步";
            team.balance = 1;
            // The create call's ret_count is the new team's id, kept to check which row opens
            // which team.
            ids[i] = NetManager.getInstance().create(Net.MyGoal.class).CreateTeam(Net.java2Map(team), DataManager.getInstance().getUserInfo().getTick()).execute().body().getRet_count();
        }
        View list = myGoals(R.id.tab2);
        Harness.waitFor(() -> count(list) == 5);
        // a load-more that fails is asked for again
        failedLoadMore(list, "MyGoal/MyTeamGoal");
        loadMore(list);
        Harness.waitFor(() -> count(list) == 6);
        ((RecyclerView) list).scrollToPosition(5);
        idle();
        click(row(list, 5), R.id.bt);
        assertEquals(ids[0], started(_main, TeamGoalDetailActivity.class).getIntExtra("teamId", 0));
        ((RecyclerView) list).scrollToPosition(0);
        idle();
        click(row(list, 0), R.id.bt);
        assertEquals(ids[5], started(_main, TeamGoalDetailActivity.class).getIntExtra("teamId", 0));
    }

    @Test
    public void createTeamRefusals() {
        CreateTeamGoalName name = Robolectric.buildActivity(CreateTeamGoalName.class).setup().get();
        type(name, R.id.editDays, "30");
        // Logged out, next asks the user to log in; cancelling leaves the screen as it was.
        click(name.getWindow().getDecorView(), R.id.btNext);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(ask).contains("登录后才能使用此功能，现在去登录吗？|"));
        click(ask, R.id.fastDlgCancel);
        Harness.login("tr" + System.nanoTime());
        click(name.getWindow().getDecorView(), R.id.btNext);
        // Only the days were typed, so next refuses with a toast and starts nothing.
        assertEquals("请填写团队目标名称、挑战天数和开始日期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(name).getNextStartedActivity());
        // CreateTeamMyGoal reads the static _team, so filling it here skips the first two steps.
        CreateTeamGoalName._team = new Net.MyGoal.CreateTeam();
        CreateTeamGoalName._team.title = "未付款团队" + System.nanoTime();
        CreateTeamGoalName._team.days = 30;
        CreateTeamGoalName._team.startTime = LocalDate.now().plusDays(1).toString();
        CreateTeamMyGoal my = Robolectric.buildActivity(CreateTeamMyGoal.class).setup().get();
        click(my.getWindow().getDecorView(), R.id.btSure);
        assertEquals("请填写你在团队中的目标", ShadowToast.getTextOfLatestToast());
        type(my, R.id.editMyGoal, "每天背50个单词");
        click(my.getWindow().getDecorView(), R.id.btSure);
        // With a goal but no money the minimum-amount toast comes before any payment is started.
        assertEquals("挑战金最低金额1元", ShadowToast.getTextOfLatestToast());
        // the billing stand-in answers unpaid: nothing is sent
        payTeam(my, false);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed payment makes the screen send nothing, so no screen starts and the teams tab
        // stays empty.
        assertNull(shadowOf(my).getNextStartedActivity());
        View teams = myGoals(R.id.tab2);
        Harness.waitFor(() -> teams.findViewById(R.id.btLogin) != null);
    }

    private static TeamGoalDetailActivity newTeam(String title) {
        return createTeam(Robolectric.buildActivity(CreateTeamGoalName.class).setup().get(), title);
    }

    @Test
    public void joinTeam() {
        Harness.login("jo" + System.nanoTime());
        String owner = DataManager.getInstance().getUserInfo().getId();
        String title = "晨跑团" + System.nanoTime();
        int teamId = newTeam(title).getIntent().getIntExtra("teamId", 0);
        loginAnother("jn" + System.nanoTime());
        myGoals(R.id.tab2);
        click(_main.getWindow().getDecorView(), R.id.btStart);
        // The chooser's type2 opens the join dialog, which asks for a team number.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.type2);
        Dialog search = ShadowDialog.getLatestDialog();
        click(search.getWindow().getDecorView(), R.id.btCenter);
        assertEquals("请输入团队编号", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.rtReason)).setText("" + (teamId + 100000));
        click(search.getWindow().getDecorView(), R.id.btCenter);
        TeamGoalDetailActivity none = next(_main, TeamGoalDetailActivity.class);
        Harness.waitFor(none::isFinishing);
        assertEquals("团队不存在", ShadowToast.getTextOfLatestToast());
        click(_main.getWindow().getDecorView(), R.id.btStart);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.type2);
        search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.rtReason)).setText("" + teamId);
        click(search.getWindow().getDecorView(), R.id.btCenter);
        TeamGoalDetailActivity team = next(_main, TeamGoalDetailActivity.class);
        Harness.waitFor(() -> screen(team).contains(title));
        // Messages are refused until the user has joined.
        click(team.getWindow().getDecorView(), R.id.btRight);
        assertEquals("加入团队后才能留言", ShadowToast.getTextOfLatestToast());
        click(team.getWindow().getDecorView(), R.id.joinTeam);
        CreateTeamGoalMoney money = next(team, CreateTeamGoalMoney.class);
        click(money.getWindow().getDecorView(), R.id.btNext);
        CreateTeamMyGoal my = next(money, CreateTeamMyGoal.class);
        assertTrue(screen(my).contains("加入团队：" + title + "|"));
        payTeam(my, true);
        Harness.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new team page from the same intent reloads the team, now with two members.
        TeamGoalDetailActivity joined = Robolectric.buildActivity(TeamGoalDetailActivity.class, team.getIntent()).setup().get();
        Harness.waitFor(() -> screen(joined).contains("2人参加|"));
        assertFalse(joined.findViewById(R.id.joinTeam).isShown());
        click(joined.getWindow().getDecorView(), R.id.type2);
        // The members tab shows the shared goal once per member, so splitting on it gives 3 parts
        // for two members.
        Harness.waitFor(() -> texts(joined.findViewById(R.id.recyclerView)).split("目标：每天背50个单词，已签到0天").length == 3);
        // the member's page offers a private message to the team mate
        clickText(joined.findViewById(R.id.recyclerView), "私信");
        Intent chat = started(joined, CreateChatActivity.class);
        // The first private-message button belongs to the owner, so the chat is addressed to the
        // owner's id.
        assertEquals(owner, "" + chat.getIntExtra("toId", 0));
        // joining again from the screen still open is refused
        ShadowToast.reset();
        // The join screen is still open, so paying again sends a second join, which the server
        // refuses.
        payTeam(my, true);
        Harness.waitFor(() -> "你已经在这个团队中了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void teamMessages() {
        Harness.login("tm" + System.nanoTime());
        TeamGoalDetailActivity team = newTeam("读书会" + System.nanoTime());
        click(team.getWindow().getDecorView(), R.id.addFriend);
        // Inviting opens a share chooser whose text ends with the team number to type.
        Intent chooser = shadowOf(team).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent invite = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).endsWith("输入团队编号：" + team.getIntent().getIntExtra("teamId", 0)));
        click(team.getWindow().getDecorView(), R.id.btRight);
        CreateChatActivity chat = next(team, CreateChatActivity.class);
        click(chat.getWindow().getDecorView(), R.id.btRight);
        // Sending with an empty message keeps the chat open; once text is entered the send
        // finishes it.
        assertFalse(chat.isFinishing());
        String text = "今天一起打卡" + System.nanoTime();
        ((EditText) chat.findViewById(R.id.editMyGoal)).setText(text);
        click(chat.getWindow().getDecorView(), R.id.btRight);
        Harness.waitFor(chat::isFinishing);
        // The type3 tab lists the team's messages, where the sent text must appear.
        click(team.getWindow().getDecorView(), R.id.type3);
        Harness.waitFor(() -> texts(team.findViewById(R.id.recyclerView)).contains(text + "|"));
    }

    /** The focus time of a team plan can't be uploaded: the user is told before the screen closes. */
    @Test
    public void focusUploadFails() {
        Harness.login("tf" + System.nanoTime());
        Intent intent = new Intent().putExtra("text", "俯卧撑").putExtra("timeminutes", 1);
        ActivityTeamToDo todo = Robolectric.buildActivity(ActivityTeamToDo.class, intent).setup().get();
        Runnable restore = server.TestData.fail("MyGoal/AddTodo", true);
        try {
            // Running the looper 61 seconds on lets the one-minute timer end and try to upload
            // while the path fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            idle();
        } finally {
            restore.run();
        }
        // On the failed upload the screen stays open with a dialog; only its button closes it.
        assertFalse(todo.isFinishing());
        View told = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(told).contains("数据上传失败，本次专注时间未能记录|"));
        click(told, R.id.btCenter);
        assertTrue(todo.isFinishing());
    }

    @Test
    public void runningTeam() throws Exception {
        Harness.login("rt" + System.nanoTime());
        String title = "健身团" + System.nanoTime();
        TeamGoalDetailActivity waiting = newTeam(title);
        int teamId = waiting.getIntent().getIntExtra("teamId", 0);
        // The server starts the team today, so it shows as running with a sign-in action.
        server.TestData.startToday(teamId);
        // the member's goal gets a plan item of one minute, as the plan screen sends it
        View teams = myGoals(R.id.tab2);
        Harness.waitFor(() -> texts(teams).contains(title + "|去签到|"));
        click(teams, R.id.teamState);
        Intent sign = started(_main, TeamSignActivity.class);
        // The sign screen opened from the list shows its details and is marked as a sign-in.
        assertTrue(sign.getBooleanExtra("isShowDetail", false));
        assertTrue(sign.getBooleanExtra("bSign", false));
        int gid = sign.getIntExtra("aid", 0);
        // The sign screen answering with code 99 makes MainActivity open the team page.
        shadowOf(_main).receiveResult(sign, 99, null);
        assertEquals(teamId, started(_main, TeamGoalDetailActivity.class).getIntExtra("teamId", 0));
        Net.Req.ReqCreatePlanTemplate plan = new Net.Req.ReqCreatePlanTemplate();
        plan.uid = DataManager.getInstance().getUserInfo().getId();
        plan.aid = "" + gid;
        plan.planContent = "俯卧撑";
        plan.ToDoTime = "1";
        // The member's goal gets a one-minute item, posted over the API as the plan screen would.
        NetManager.getInstance().create(Net.Req.class).updateAimPlan(Net.java2Map(plan), DataManager.getInstance().getUserInfo().getTick()).execute();
        TeamGoalDetailActivity team = Robolectric.buildActivity(TeamGoalDetailActivity.class, waiting.getIntent()).setup().get();
        Harness.waitFor(() -> screen(team).contains("俯卧撑|1分钟|专注|"));
        assertTrue(screen(team).contains("今天是第1天|"));
        click(team.getWindow().getDecorView(), R.id.btStart);
        assertEquals(gid, started(team, TeamSignActivity.class).getIntExtra("aid", 0));
        click(team.getWindow().getDecorView(), R.id.makePlan);
        // The plan editor receives the goal id as a string, unlike the sign screen's int aid.
        assertEquals("" + gid, started(team, ActivityModifyPlan.class).getStringExtra("aid"));
        clickText(team.findViewById(R.id.rvPlan), "专注");
        ActivityTeamToDo todo = next(team, ActivityTeamToDo.class);
        // After 61 seconds the one-minute focus ends, is recorded and the timer screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Harness.waitFor(todo::isFinishing);
        // stopped before a minute is done, the timer closes with nothing to record
        ActivityTeamToDo stopped = Robolectric.buildActivity(ActivityTeamToDo.class, todo.getIntent()).setup().get();
        // Leaving with back and confirming closes a timer that has not run a minute.
        stopped.onBackPressed();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.fastDlgOk);
        assertTrue(stopped.isFinishing());
        click(team.getWindow().getDecorView(), R.id.type1);
        Harness.waitFor(() -> texts(team.findViewById(R.id.recyclerView)).contains("专注「俯卧撑」1分钟|"));
        // The record appears exactly once, so the stopped timer added none.
        assertEquals(2, texts(team.findViewById(R.id.recyclerView)).split("专注「俯卧撑」").length);
    }
}
