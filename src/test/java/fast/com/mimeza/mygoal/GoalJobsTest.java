/*
 * Runs the goal module's screens end to end under Robolectric through one set of static helpers.
 * main logs in and starts MainActivity on a tab, skipping a repeat login through the shared _user
 * field. goal creates a goal straight from GoalManager's draft, and detail and open go from a
 * goal's card to its detail screen. next, row, text, toast and tap wait for asynchronous results
 * before reading them. Tests chain these to act as several users on one goal, so order matters:
 * the goal is made first, other users then log in and act on it, and the owner checks the outcome
 * last.
 */
package fast.com.mimeza.mygoal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.goal.ActivityModifyPlan;
import com.mimeza.goalcountdown.my.PayActivity;
import com.mimeza.goalcountdown.teamGoal.CreateChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.GoalSignContentBean.RetDataBean.CommemtBean;
import fast.com.mimeza.mygoal.chat.ChatListActivity;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import server.TestData;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goal module's jobs J12 (create a goal), J13 (its detail: watch, like, report, comment, the
 * owner's page and chat), J15 (edit it from its card) and the module's part of J3 (messages), each
 * after MainActivity has joined GoalReqImp to the module, on the server stand-in. The screen is
 * tall so a detail shows its sign-in rows below the header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoalJobsTest {
    /**
     * The user main last logged in. It is static so the static helpers share it, and it is cleared
     * before each test so the first main call of a test always logs in.
     */
    private static String _user;

    @Before
    public void setUp() {
        Harness.startServer();
        _user = null;
    }

    /** Logs user in and starts the tab host on tab. */
    static MainActivity main(String user, int tab) {
        // A user equal to the last one is not logged in again. A null user keeps whoever is logged
        // in, which tests use to return to the tab host as the same user.
        if (user != null && !user.equals(_user)) {
            _user = user;
            Harness.login(user);
        }
        // The extra named sss picks the tab the host opens on. Tests here pass 0, 1, 2 or 3.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("sss", tab);
        MainActivity m = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return m;
    }

    /** Starts the screen from last started (waiting for it), with the intent it was given. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // The cast is unchecked, so the caller's declared type must match the screen that was
        // started. Otherwise a ClassCastException comes at the caller's assignment.
        return (T) Harness.open(from).get();
    }

    /** The list's n-th row once it shows. */
    static View row(Activity a, int n) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Waits for more than n children so getChildAt(n) is not null. Only rows already laid out
        // are children, and rows come from asynchronous loads.
        Harness.waitFor(() -> rv.getChildCount() > n);
        return rv.getChildAt(n);
    }

    static String text(Activity a, int id) {
        // Searching from the decor view covers the activity's whole view tree.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Waits for a toast after a server call and returns its text. */
    static String toast(int before) {
        // before is the toast count taken before the action. Waiting for the count to grow keeps
        // an older toast with the same text from passing the check.
        Harness.waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** user's goal as the last creation step sends it (the draft in GoalManager, no money); the tab host it ends on. */
    static MainActivity goal(String user, String title, int days, int daysOff) {
        MainActivity m = main(user, 0);
        GoalManager gm = GoalManager.getInstance();
        // GoalManager.getInstance returns one shared draft, so resetGoalDay runs before the new
        // values are set on it.
        gm.resetGoalDay();
        gm.setGoalName(title);
        gm.setGoalIntro(title + "的简介");
        gm.setGoalTotalDay(days);
        gm.setGoalRestDay(daysOff);
        // The callback ignores its result. next then waits for the screen onCreateGoal started and
        // returns it as the tab host.
        gm.getGoalReq().onCreateGoal(m, 0, 0, ok -> { }, false, false);
        return next(m);
    }

    /** The detail screen as the goal's card opens it. */
    static Intent detail(MainActivity goals) {
        // The detail intent is returned without being started, so each user logged in afterwards
        // can build their own GoalContentActivity from it.
        row(goals, 0).findViewById(R.id.bt).performClick();
        return shadowOf(goals).getNextStartedActivity();
    }

    static GoalContentActivity open(Intent detail) {
        GoalContentActivity c = Robolectric.buildActivity(GoalContentActivity.class, detail).setup().get();
        // Waits for the header row so callers read a bound detail.
        row(c, 0);
        return c;
    }

    /** Signs today in on the goal, from its card's sign button. */
    static void signIn(MainActivity goals, String text) {
        row(goals, 0).findViewById(R.id.btSign).performClick();
        GoalSignActivity sign = next(goals);
        // The goal title fills once the sign screen has loaded, so text is entered only after
        // that. The finishing wait afterwards marks that the sign-in was handled.
        Harness.waitFor(() -> text(sign, R.id.goalTitle).length() > 0);
        ((EditText) sign.findViewById(R.id.content)).setText(text);
        sign.findViewById(R.id.btSign).performClick();
        Harness.waitFor(sign::isFinishing);
    }

    static PopupWindow menu(MainActivity goals) {
        row(goals, 0).findViewById(R.id.llShareAndBj).performClick();
        // The card's menu is a PopupWindow rather than a dialog, so it is fetched from the
        // application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void createGoalWithChallengeMoney() {
        MainActivity m = main("gj_create", 2);
        m.findViewById(R.id.btStart).performClick();
        Activity tip = next(m);
        // The rules screen is checked, then the flow goes on from tip, which is still open.
        tip.findViewById(R.id.lookAllText).performClick();
        Activity rule = next(tip);
        assertTrue(text(rule, R.id.content).startsWith("1. 目标："));
        tip.findViewById(R.id.btStart).performClick();
        GoalCreateNameActivity name = next(tip);
        ((EditText) name.findViewById(R.id.goalName)).setText("每天跑步五公里");
        ((EditText) name.findViewById(R.id.content)).setText("晨跑打卡");
        name.findViewById(R.id.selectClass).performClick();
        // The class dialog's option is chosen by its shown text through tap.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "健身");
        name.findViewById(R.id.btStart).performClick();
        Activity time = next(name);
        ((EditText) time.findViewById(R.id.totalDay)).setText("21");
        time.findViewById(R.id.btNext).performClick();
        GoalCreatePointActivity point = next(time);
        // costGoal2 selects a preset amount, which reaches the pay step as the num extra, 28.
        point.findViewById(R.id.costGoal2).performClick();
        point.findViewById(R.id.btStart).performClick();
        // the pay step, behind the billing stand-in: only a test pays
        Intent payIntent = shadowOf(point).getNextStartedActivityForResult().intent;
        assertEquals(28, payIntent.getIntExtra("num", 0));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // PayTask.paid is a static switch. It is set only around the pay click so that payment
        // succeeds, and cleared straight after so later steps and tests see it false.
        PayTask.paid = true;
        pay.findViewById(com.mimeza.goalcountdown.R.id.type1).performClick();
        Harness.waitFor(pay::isFinishing);
        PayTask.paid = false;
        // The pay result is handed back to the point screen by hand, after which that screen
        // finishes and starts the tab host.
        shadowOf(point).receiveResult(payIntent, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        Harness.waitFor(point::isFinishing);

        MainActivity goals = next(point);
        View card = row(goals, 0);
        assertEquals("每天跑步五公里", text(card, R.id.goal));
        assertEquals("进度：0/21", text(card, R.id.costNum));
        // The thanks amount, 2.8, is a tenth of the 28 challenge amount.
        assertEquals("挑战金￥28.0", text(card, R.id.gold));
        assertEquals("感谢金￥2.8", text(card, R.id.thankGold));
        View head = row(open(detail(goals)), 0);
        assertEquals("晨跑打卡", text(head, R.id.id_source_textview));
        assertEquals("#健身#", text(head, R.id.tvClassify));
        // 0 of the 21 days set in totalDay, since no day has been signed yet.
        assertEquals("挑战天数：0/21天", text(head, R.id.goalDay));
    }

    @Test
    public void theOtherClassIsNoClass() {
        // main with a null user only starts the tab host, so GoalManager has its handler before
        // the name screen is built on its own.
        main(null, 0);
        GoalCreateNameActivity name = Robolectric.buildActivity(GoalCreateNameActivity.class).setup().get();
        name.findViewById(R.id.selectClass).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他");
        assertEquals("其他", text(name, R.id.selectClass));
        // The option's label shows on the button, but the class stored in the draft stays empty.
        assertEquals("", GoalManager.getInstance().get_goalClass());
    }

    @Test
    public void watchAndUnwatchAGoal() {
        goal("gj_watched", "读完一本书", 7, 2);
        MainActivity square = main("gj_watcher", 1);
        // The watcher finds the other user's new goal on the square tab by its title.
        tap(square.getWindow().getDecorView(), "读完一本书");
        Intent detail = shadowOf(square).getNextStartedActivity();
        View head = row(open(detail), 0);
        assertEquals("读完一本书", text(head, R.id.goal));
        assertEquals("读完一本书的简介", text(head, R.id.id_source_textview));
        head.findViewById(R.id.rlFocus).performClick();
        // The watch control toggles: btCancelFocus showing means the watch succeeded.
        Harness.waitFor(() -> head.findViewById(R.id.btCancelFocus).getVisibility() == View.VISIBLE);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.fastDlgMsg).startsWith("你是第1位关注者，还剩19个名额。"));
        // A second detail built from the same intent loads the count again. This checks the change
        // past this screen's own state; the unwatch below is checked the same way.
        assertEquals("关注人数：1人", text(row(open(detail), 0), R.id.goalWatchNums));

        head.findViewById(R.id.rlFocus).performClick();
        Harness.waitFor(() -> head.findViewById(R.id.btFocus).getVisibility() == View.VISIBLE);
        assertEquals("关注人数：0人", text(row(open(detail), 0), R.id.goalWatchNums));
        head.findViewById(R.id.btShowTip).performClick();
        assertEquals("规则说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void likeAndReportASignIn() {
        MainActivity goals = goal("gj_liked", "早睡早起", 7, 2);
        // After one sign-in the detail has two rows: the header at 0 and the sign-in at 1.
        signIn(goals, "十点睡了");
        Intent detail = detail(goals);
        // The detail intent taken as the owner is reused by the liker.
        main("gj_liker", 0);
        GoalContentActivity c = open(detail);
        View sign = row(c, 1);
        assertEquals("十点睡了", text(sign, R.id.id_source_textview));
        sign.findViewById(R.id.btZan).performClick();
        Harness.waitFor(() -> "1".equals(text(sign, R.id.zanNum)));
        assertEquals("1", text(row(open(detail), 1), R.id.zanNum));

        sign.findViewById(R.id.btJb).performClick();
        int toasts = ShadowToast.shownToastCount();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("举报成功，我们会尽快处理", toast(toasts));
    }

    /** Writes text into the sign-in detail's box and sends it; the comment list then has rows more rows. */
    static void send(GoalSignContentActivity talk, String text, int rows) {
        // The send button's parent holds the input, so the search for content stays within that
        // box rather than finding another content view on the screen.
        View box = (View) talk.findViewById(R.id.btSend).getParent();
        ((EditText) box.findViewById(R.id.content)).setText(text);
        box.findViewById(R.id.btSend).performClick();
        // row waits for a row at index rows. For example, send(talk, text, 1) waits for two
        // children: the sign-in at 0 and the new comment at 1.
        row(talk, rows);
    }

    @Test
    public void commentAndReply() {
        MainActivity goals = goal("gj_talked", "练字", 7, 2);
        signIn(goals, "写了一页");
        Intent detail = detail(goals);
        main("gj_talker", 0);
        GoalContentActivity c = open(detail);
        row(c, 1).findViewById(R.id.btReply).performClick();
        GoalSignContentActivity talk = next(c);
        assertEquals("写了一页", text(row(talk, 0), R.id.id_source_textview));
        send(talk, "加油！", 1);
        assertEquals("加油！", text(row(talk, 1), R.id.id_source_textview));

        main("gj_talked", 0);
        c = open(detail);
        // replyText counts the one comment gj_talker left.
        assertEquals("1", text(row(c, 1), R.id.replyText));
        // The owner opens the sign-in detail from its content rather than from its reply button.
        row(c, 1).findViewById(R.id.content).performClick();
        GoalSignContentActivity answer = next(c);
        row(answer, 1).findViewById(R.id.btReply).performClick();
        // rows stays 1 because a reply goes into the comment's replyList, not into a new row.
        send(answer, "谢谢", 1);
        ViewGroup replies = row(answer, 1).findViewById(R.id.replyList);
        Harness.waitFor(() -> replies.getChildCount() == 1);
        // Only the ending is checked, so the text before the colon is left out of the assertion.
        assertTrue(((TextView) replies.getChildAt(0)).getText().toString().endsWith("：谢谢"));
    }

    @Test
    public void aPageOfCommentsIsInsertedWhole() {
        GoalSignContentAdapter comments = new GoalSignContentAdapter(RuntimeEnvironment.getApplication());
        int[] inserted = new int[1];
        // Sums the counts of every range insert, so the check holds however many insert calls
        // announce the page.
        comments.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        // Three comments added with true must be announced as inserts totalling three.
        comments.add(Arrays.asList(new CommemtBean(), new CommemtBean(), new CommemtBean()), true);
        assertEquals(3, inserted[0]);
    }

    /** The chat list, from the "my" tab's messages. */
    static ChatListActivity chats(MainActivity my) {
        View messages = my.findViewById(R.id.msgNode);
        // Waits for the unread marker so the messages are loaded before the message centre opens.
        Harness.waitFor(() -> messages.findViewById(R.id.unRead).getVisibility() == View.VISIBLE);
        messages.performClick();
        Activity centre = next(my);
        centre.findViewById(com.mimeza.goalcountdown.R.id.btChat).performClick();
        return next(centre);
    }

    /** The goal owner's page, from the head on the goal's detail. */
    static OtherInfoActivity ownersPage(Intent detail) {
        GoalContentActivity c = open(detail);
        row(c, 0).findViewById(R.id.head).performClick();
        return next(c);
    }

    @Test
    public void ownersPageAndChat() {
        main("gj_mate", 0);
        // The mate's id is read while gj_mate is logged in, before the other users log in, and it
        // addresses the team message below.
        int mate = Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
        Intent detail = detail(goal("gj_host", "学吉他", 7, 2));
        MainActivity m = main("gj_fan", 0);
        OtherInfoActivity other = ownersPage(detail);
        assertEquals("学吉他", text(row(other, 0), R.id.goal));
        other.findViewById(R.id.btChat).performClick();
        NewChatActivity chat = next(other);
        ((EditText) chat.findViewById(R.id.content)).setText("一起练琴吗");
        chat.findViewById(R.id.btSend).performClick();
        assertEquals("一起练琴吗", text(row(chat, 0), R.id.content));
        // a message to a team mate, from the team's page
        Intent toMate = new Intent(m, CreateChatActivity.class).putExtra("teamId", 1).putExtra("toId", mate);
        // Built directly with teamId 1 and toId set to the mate, as the team's page would start
        // it.
        CreateChatActivity create = Robolectric.buildActivity(CreateChatActivity.class, toMate).setup().get();
        ((EditText) create.findViewById(com.mimeza.goalcountdown.R.id.editMyGoal)).setText("队友加油");
        create.findViewById(com.mimeza.goalcountdown.R.id.btRight).performClick();
        Harness.waitFor(create::isFinishing);

        // The host sees the fan's message with a count of 1. The mate then opens the first chat
        // and finds the team message.
        ChatListActivity list = chats(main("gj_host", 3));
        assertEquals("一起练琴吗", text(row(list, 0), R.id.content));
        assertEquals("1", text(row(list, 0), R.id.count));
        list = chats(main("gj_mate", 3));
        row(list, 0).performClick();
        assertEquals("队友加油", text(row(next(list), 0), R.id.content));
    }

    @Test
    public void aUserWhoseIdEndsInTheOwnersIsNotTheOwner() throws Exception {
        Intent detail = detail(goal("gj_owner", "学画画", 7, 2));
        // Read right after goal, while gj_owner is still the logged-in user.
        String owner = DataManager.getInstance().getUserInfo().getId();
        // Owners viewing their own page get no chat button.
        assertEquals(View.GONE, ownersPage(detail).findViewById(R.id.btChat).getVisibility());
        Net.Req.ReqUserLogin req = new Net.Req.ReqUserLogin();
        req.authChannel = "PC";
        req.username = "gj_suffix";
        // Logs gj_suffix in through the request interface only to learn its uid, without using the
        // app's login flow.
        int uid = NetManager.getInstance().create(Net.Req.class).userLogin(Net.java2Map(req)).execute().body().getRet_object().getUid();
        // Gives the new user the owner's id with a 9 in front; an owner id of 12, for example,
        // gives 912. That id ends in the owner's id yet belongs to someone else, so the chat
        // button must show.
        TestData.setUid("" + uid, Integer.parseInt("9" + owner));
        main(req.username, 0);
        assertEquals(View.VISIBLE, ownersPage(detail).findViewById(R.id.btChat).getVisibility());
    }

    @Test
    public void editGoalFromItsCard() {
        MainActivity goals = goal("gj_editor", "学英语", 7, 2);
        Intent detail = detail(goals);
        menu(goals).getContentView().findViewById(R.id.btnClassify).performClick();
        // Counted before the tap so the wait below is for the class change's own toast. The intro
        // change further on then waits for one toast more.
        int toasts = ShadowToast.shownToastCount();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "英语");
        assertEquals("修改成功", toast(toasts));
        menu(goals).getContentView().findViewById(R.id.btnJb).performClick();
        Dialog intro = ShadowDialog.getLatestDialog();
        assertEquals("学英语的简介", text(intro.getWindow().getDecorView(), R.id.message));
        ((EditText) intro.findViewById(R.id.message)).setText("每天背五十个单词");
        intro.findViewById(R.id.yes).performClick();
        assertEquals("修改成功", toast(toasts + 1));
        View head = row(open(detail), 0);
        assertEquals("#英语#", text(head, R.id.tvClassify));
        assertEquals("每天背五十个单词", text(head, R.id.id_source_textview));
        // its plan
        GoalManager.getInstance().getGoalReq().GoToActivityModifyPlan(goals, "学英语", "" + detail.getIntExtra("aid", 0));
        ActivityModifyPlan plan = next(goals);
        ((EditText) plan.findViewById(R.id.etPlan)).setText("背单词");
        plan.findViewById(R.id.btAdd).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.mimeza.goalcountdown.R.id.btSure).performClick();
        ViewGroup items = plan.findViewById(R.id.llPlan);
        Harness.waitFor(() -> items.getChildCount() == 1);
        // No minutes were entered, yet the item shows 25.
        assertEquals("背单词  (25分钟)", text(items.getChildAt(0), R.id.tvComtent));
        items.getChildAt(0).findViewById(R.id.tvComtent).performClick();
        AlertDialog change = (AlertDialog) ShadowDialog.getLatestDialog();
        // The change dialog's first EditText is found by a search of its view tree.
        edit(change.getWindow().getDecorView()).setText("背单词和短语");
        change.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for both conditions: still one item, and its text now starts with the new wording.
        Harness.waitFor(() -> items.getChildCount() == 1 && text(items.getChildAt(0), R.id.tvComtent).startsWith("背单词和短语"));
        items.getChildAt(0).findViewById(R.id.llDelete).performClick();
        // After fastDlgCancel is clicked, the wait below expects the item to be gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.fastDlgCancel).performClick();
        Harness.waitFor(() -> items.getChildCount() == 0);
        // a finished goal can be deleted
        signIn(goal("gj_editor", "跳绳", 1, 0), "跳了一千下");
        // A null user keeps gj_editor logged in and opens the tab host on tab 2.
        goals = main(null, 2);
        assertEquals("已完成", text(row(goals, 0), R.id.btSign));
        menu(goals).getContentView().findViewById(R.id.delGoal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fastDlgOk).performClick();
        MainActivity list = goals;
        // Two goals existed; after the delete only the first goal is left.
        Harness.waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertEquals("学英语", text(row(list, 0), R.id.goal));
    }

    @Test
    public void noGoalsAndAGuideWithNoEntry() {
        MainActivity m = main(null, 2);
        GoalMyListAdapter goals = new GoalMyListAdapter(m, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The guide is set to an empty list before refresh.
        goals._guide = new Gson().fromJson("{\"ret_success\":true,\"ret_object\":[]}", GoalGuidleBean.class);
        goals.refresh(null);
        // The holder for position 1's view type is created and bound directly, with no
        // RecyclerView showing it.
        RecyclerView.ViewHolder noData = goals.onCreateViewHolder(new FrameLayout(m), goals.getItemViewType(1));
        goals.onBindViewHolder(noData, 1);
        assertFalse(noData.itemView.findViewById(R.id.ivBG).hasOnClickListeners());
    }

    @Test
    public void aClassChangeTheServerFailsShowsAFailure() {
        MainActivity goals = goal("gj_class_fail", "学日语", 7, 2);
        menu(goals).getContentView().findViewById(R.id.btnClassify).performClick();
        int toasts = ShadowToast.shownToastCount();
        // fail makes the named request fail and returns a Runnable that undoes this. The finally
        // block runs it so the failure cannot reach later tests.
        Runnable restore = TestData.fail("Req/modifyGoalClassify", false);
        try {
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "英语");
            assertEquals("修改失败", toast(toasts));
        } finally {
            restore.run();
        }
    }

    @Test
    public void creationRefusals() {
        main("gj_refused", 0);
        GoalManager.getInstance().resetGoalDay();
        GoalCreateNameActivity name = Robolectric.buildActivity(GoalCreateNameActivity.class).setup().get();
        ((EditText) name.findViewById(R.id.goalName)).setText("  ");
        name.findViewById(R.id.btStart).performClick();
        assertEquals("哦哦，目标名称不合法！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(name).getNextStartedActivity());
        GoalCreateSetTimeActivity time = Robolectric.buildActivity(GoalCreateSetTimeActivity.class).setup().get();
        ((EditText) time.findViewById(R.id.totalDay)).setText("0");
        time.findViewById(R.id.btNext).performClick();
        assertEquals("挑战天数最少1天", ShadowToast.getTextOfLatestToast());
        ((EditText) time.findViewById(R.id.totalDay)).setText("3");
        ((EditText) time.findViewById(R.id.restDay)).setText("3");
        time.findViewById(R.id.btNext).performClick();
        assertEquals("请假天数要少于挑战天数", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(time).getNextStartedActivity());
        GoalCreatePointActivity point = Robolectric.buildActivity(GoalCreatePointActivity.class).setup().get();
        ((EditText) point.findViewById(R.id.goldManGold)).setText("0");
        point.findViewById(R.id.btStart).performClick();
        assertEquals("挑战金最低金额1元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(point).getNextStartedActivity());

        // the server refuses money the balance doesn't hold (the app's balance is stale, spent on another device)
        GoalManager.getInstance().setGoalName("攒钱");
        // The app's balance says 100, so 50 looks payable. The server refuses it, and the point
        // screen starts PayActivity again instead of finishing.
        DataManager.getInstance().getUserInfo().setGoldReal(100);
        ((EditText) point.findViewById(R.id.goldManGold)).setText("50");
        point.findViewById(R.id.btStart).performClick();
        Intent payIntent = shadowOf(point).getNextStartedActivityForResult().intent;
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        assertEquals("余额(￥100.00)", text(pay, com.mimeza.goalcountdown.R.id.yue));
        pay.findViewById(com.mimeza.goalcountdown.R.id.type4).performClick();
        shadowOf(point).receiveResult(payIntent, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        // Waits for the second pay start, which follows the server's refusal.
        Harness.waitFor(() -> shadowOf(point).peekNextStartedActivityForResult() != null);
        assertEquals(PayActivity.class.getName(), shadowOf(point).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertFalse(point.isFinishing());
    }

    @Test
    public void goingOnFromBackTakesTheAmount() {
        main("gj_going_on", 0);
        GoalCreatePointActivity point = Robolectric.buildActivity(GoalCreatePointActivity.class).setup().get();
        ((EditText) point.findViewById(R.id.goldManGold)).setText("50");
        // Going back with 50 typed and confirming the dialog still starts the pay step with 50.
        point.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.fastDlgOk).performClick();
        assertEquals(50, shadowOf(point).getNextStartedActivityForResult().intent.getIntExtra("num", 0));
    }

    @Test
    public void goalScreensBeforeMainActivity() {
        Intent detail = detail(goal("gj_early", "冥想", 7, 2));
        // a process brought back on a goal screen has not run MainActivity: the module has no handler
        GoalManager.getInstance().setGoalReq(null);
        assertFalse(GoalManager.getInstance().isLogin());
        // The detail is built while there is no handler, and the create button below starts
        // nothing.
        ActivityController<GoalContentActivity> c = Robolectric.buildActivity(GoalContentActivity.class, detail).setup();
        GoalCreatePointActivity point = Robolectric.buildActivity(GoalCreatePointActivity.class).setup().get();
        point.findViewById(R.id.btStart).performClick();
        assertNull(shadowOf(point).getNextStartedActivity());

        main(null, 0);
        assertTrue(GoalManager.getInstance().isLogin());
        // main restores the handler, but the detail list stays empty until the screen pauses and
        // resumes.
        assertEquals(0, ((RecyclerView) c.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        c.pause().resume();
        assertEquals("冥想", text(row(c.get(), 0), R.id.goal));
    }

    @Test
    public void serverRefusals() {
        main("gj_blocked", 0);
        // The blocked user's id is read before the blocker logs in through goal.
        int blocked = Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
        Intent detail = detail(goal("gj_blocker", "戒糖", 7, 2));
        // The blocker opens the blocked user's page through the fid extra and blocks them.
        OtherInfoActivity page = Robolectric.buildActivity(OtherInfoActivity.class, new Intent().putExtra("fid", blocked)).setup().get();
        Harness.waitFor(() -> "拉黑".equals(text(page, R.id.btBlack)));
        page.findViewById(R.id.btBlack).performClick();
        Harness.waitFor(() -> "取消拉黑".equals(text(page, R.id.btBlack)));

        main("gj_blocked", 0);
        // Two detail screens of one goal: watching from the first makes the second's watch a
        // duplicate the server refuses, and the second's button stays unchanged.
        View first = row(open(detail), 0);
        View second = row(open(detail), 0);
        first.findViewById(R.id.rlFocus).performClick();
        Harness.waitFor(() -> first.findViewById(R.id.btCancelFocus).getVisibility() == View.VISIBLE);
        int toasts = ShadowToast.shownToastCount();
        second.findViewById(R.id.rlFocus).performClick();
        assertEquals("你已经关注了这个目标", toast(toasts));
        assertEquals(View.VISIBLE, second.findViewById(R.id.btFocus).getVisibility());
        first.findViewById(R.id.head).performClick();
        // The first header's context is its GoalContentActivity, which started the owner's page.
        OtherInfoActivity owner = next((Activity) first.getContext());
        owner.findViewById(R.id.btChat).performClick();
        NewChatActivity chat = next(owner);
        ((EditText) chat.findViewById(R.id.content)).setText("在吗");
        chat.findViewById(R.id.btSend).performClick();
        assertEquals("对方已将你拉黑", toast(toasts + 1));
    }

    /** Taps the row showing text once it shows (the view or its nearest parent that takes a tap). */
    static void tap(View root, String text) {
        View[] found = new View[1];
        // The match is stored inside the wait so it is not searched for again afterwards.
        Harness.waitFor(() -> (found[0] = find(root, text)) != null);
        View v = found[0];
        // Climbs to the nearest ancestor with a click listener, so the text must sit inside a view
        // that takes taps.
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        v.performClick();
    }

    static View find(View v, String text) {
        // Only shown TextViews whose text is exactly equal match. The search is depth first, so
        // the first match in child order wins.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()))
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null)
                return f;
        }
        return null;
    }

    static EditText edit(View v) {
        // Depth first: returns the first EditText in the tree, or null when there is none.
        if (v instanceof EditText)
            return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null)
                return e;
        }
        return null;
    }
}
