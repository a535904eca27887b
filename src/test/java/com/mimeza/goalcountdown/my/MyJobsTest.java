/*
 * Robolectric tests for the "my" tab and the screens it opens: login, profile editing, account
 * cancellation, fan and blacklist lists, watched-goal history, messages and feedback. Each test
 * starts the local server and either logs a named user in through Harness or stays a guest. It
 * then puts data on the server with direct API calls, as another user or device would, drives the
 * views, and waits for their texts to match. The static helpers here are also used by
 * MoneyJobsTest. fromWeChat and WxEvents carry WeChat SDK answers into the app without the WeChat
 * app.
 */
package com.mimeza.goalcountdown.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.antpower.fast.MessageEvent;
import com.google.gson.Gson;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WeiXinBean;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;
import com.mimeza.goalcountdown.goal.NewGoalActivity;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.mimeza.goalcountdown.home.countdown.CountDownClassifyActivity;
import com.mimeza.goalcountdown.newStudy.NewStudyActivity;
import com.mimeza.goalcountdown.plan.PlanActivity;
import com.mimeza.goalcountdown.test.NewTestActivity;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import com.mimeza.goalcountdown.wxapi.WXEntryActivity;

import fast.com.mimeza.mygoal.bean.GoalListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import server.TestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 (account) and J3 (messages, feedback): the "my" tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    @Before
    public void setUp() throws Exception {
        Harness.startServer();
    }

    // ---- helpers ----

    static Net.Req api() {
        // The request interface comes from the app's own NetManager, so tests reach the same
        // server as the screens do.
        return NetManager.getInstance().create(Net.Req.class);
    }

    /** A request's answer, straight from the server (data another user or device puts there). */
    static <T> T call(Call<T> c) {
        try {
            // The call runs synchronously on the test thread; Retrofit gives a null body for a
            // non-2xx answer.
            return c.execute().body();
        } catch (Exception e) {
            // I/O and parsing errors become an AssertionError, so callers need no checked
            // exceptions and the test simply fails.
            throw new AssertionError(e);
        }
    }

    /**
     * Arguments are alternating key and value: map("uid", 7, "price", 20) gives {uid=7, price=20}.
     * A repeated key keeps its last value, an odd count throws on kv[i + 1], and a key that is not
     * a String throws ClassCastException.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Another user, registered on the server as the app logs one in; returns his uid. */
    static int user(String name) {
        // Logging in with an unknown name registers it, and a known name returns the same uid;
        // cancelTheAccount and accountLoginFromTheMyTab both rely on this.
        return call(api().userLogin(map("username", name, "nickname", name, "authChannel", "PC"))).getRet_object().getUid();
    }

    static int me() {
        // This needs a logged-in user, whose id is kept as numeric text.
        return Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
    }

    /** Every text shown under v, "|"-joined. */
    static String texts(View v) {
        // A view that is not visible, and everything under it, adds nothing, so a bare "|" means
        // one visible TextView with empty text.
        if (v.getVisibility() != View.VISIBLE)
            return "";
        StringBuilder s = new StringBuilder();
        // Buttons and EditTexts are TextViews too, so their labels and input count. Children are
        // read depth-first in order: a row holding "a" and "1" gives "a|1|".
        if (v instanceof TextView)
            s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    static void settle() {
        // The first wait gives pending work one pass; the second keeps waiting until 300 ms of
        // wall-clock time have passed, so delayed posts and server answers can land.
        Harness.waitFor(() -> true);
        long end = System.currentTimeMillis() + 300;
        Harness.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The screen from started next, started with the intent it was given. */
    static Activity next(Activity from) {
        return open(from).get();
    }

    static ActivityController<? extends Activity> open(Activity from) {
        // open keeps the controller so a caller can pause and resume the screen later; next only
        // takes the activity.
        return Harness.open(from);
    }

    /** The tab host on the "my" tab, as a user reaches it. */
    static View myTab(MainActivity main) {
        main.findViewById(R.id.tab4Node).performClick();
        // Settling lets the fragment switch commit before the fragment list is searched.
        settle();
        // The root view of the first attached MyFragment is returned; with none, the test fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment)
                return f.getView();
        }
        throw new AssertionError("no my tab");
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // ---- J2: the "my" tab ----

    @Test
    public void myTabShowsTheUserAndPullToRefreshReadsTheServer() {
        Harness.login("mytab");
        call(api().attentionUser(map("uid", user("mytab-fan"), "fuid", me())));
        View tab = myTab(main());
        assertTrue(texts(tab.findViewById(R.id.headInfo)).startsWith("test|"));
        // The counter reflects the follow made just above.
        Harness.waitFor(() -> texts(tab.findViewById(R.id.num1)).equals("1 +1|"));

        // The name is changed on the server only; the tab shows it after the refresh reads the
        // server again.
        call(api().modifyUserInfo(map("uid", me(), "nickname", "新昵称")));
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        Harness.waitFor(() -> texts(tab.findViewById(R.id.nameAndFlag)).equals("新昵称|"));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        Harness.login("menu");
        MainActivity main = main();
        View tab = myTab(main);
        // Each pair is a click target and the activity class it must start; both legal entries
        // open WebActivity.
        Object[][] entries = {{R.id.tabCash, MyBalanceActivity.class}, {R.id.tabMyGoal, NewGoalActivity.class},
                {R.id.tabHistory, MyGoalHistoryWatchActivity.class}, {R.id.tabPlan, PlanActivity.class},
                {R.id.tabTimeManger, CountDownClassifyActivity.class}, {R.id.tabGeYan, NewStudyActivity.class},
                {R.id.tabMyPurcharse, ActivityStudyCenterMy.class}, {R.id.tabQQ, NewTestActivity.class},
                {R.id.tabGoalWatch, GoalHowToUseActivity.class}, {R.id.tabFeedback, MyFeedBackActivity.class},
                {R.id.tabBlack, UserListActivity.class}, {R.id.tabUserXY, WebActivity.class},
                {R.id.tabPrivate, WebActivity.class}, {R.id.btBg, MyModifyInfoActivity.class}};
        for (Object[] e : entries) {
            tab.findViewById((Integer) e[0]).performClick();
            settle();
            // next consumes the intent that this click started, so each entry is checked against
            // its own screen.
            Activity screen = next(main);
            assertEquals(e[1], screen.getClass());
        }
        tab.findViewById(R.id.tabCheckUpdate).performClick();
        settle();
        // Before the version is raised, the check finds nothing newer.
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
        DataManager.getInstance().getUserInfo().setAppVersion(2); // the server announced version 2
        settle();
        tab.findViewById(R.id.tabCheckUpdate).performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("提示|发现新版本！请前往应用商店更新！|知道了|", texts(update.findViewById(R.id.fastDlgRoot)));
        update.findViewById(R.id.fastDlgOk).performClick();
        assertFalse(update.isShowing());

        settle();
        tab.findViewById(R.id.tabShare).performClick(); // asks where to share
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        tab.findViewById(R.id.tabGoodTalk).performClick();
        // Rating opens the app's store page through a market URI.
        assertEquals("market://details?id=com.mimeza.goalcountdown", shadowOf(main).getNextStartedActivity().getDataString());
        settle();
        tab.findViewById(R.id.tabTelC).performClick();
        // Only the scheme of the contact link is checked.
        assertEquals("mqqwpa", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void accountLoginFromTheMyTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = myTab(c.get());
        // A guest sees the logged-out header.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.unLoginNode).getVisibility());
        tab.findViewById(R.id.tabBlack).performClick(); // a guest is asked to log in first
        ShadowDialog.getLatestDialog().findViewById(R.id.fastDlgOk).performClick();
        // Only the class of the started login screen is checked, and reading it takes that intent
        // off the queue.
        assertEquals(MyLoginActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.btBg).performClick();
        Activity login = next(c.get());
        ((EditText) login.findViewById(R.id.inputName)).setText("account");
        login.findViewById(R.id.btLoginWithName).performClick();
        // A successful name login finishes the login screen.
        Harness.waitFor(login::isFinishing);

        // The tab picks up the new session only after pause and resume.
        c.pause().resume();
        settle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.loginNode).getVisibility());
        // The same uid comes back for "account", so the login created that user on the server.
        assertEquals(me(), user("account"));
    }

    @Test
    public void loginRules() {
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        login.findViewById(R.id.btLoginWithName).performClick();
        // An empty name is refused before any request.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btLoginWx).performClick();
        // The WeChat and QQ options both refuse until the agreement box is ticked.
        assertEquals("请勾选《用户协议》与《隐私声明》", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btLoginQQ).performClick();
        assertEquals("请勾选《用户协议》与《隐私声明》", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.checkBt).performClick();
        login.findViewById(R.id.btLoginWx).performClick();
        // With the box ticked, WeChat login still stops, since Robolectric has no WeChat app.
        assertEquals("您手机尚未安装微信，请安装后再登录", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btLoginQQ).performClick(); // the QQ stand-in answers that QQ is unavailable
        settle();
        assertFalse(DataManager.getInstance().isLogin());
        assertFalse(login.isFinishing());

        login.findViewById(R.id.btLicense).performClick();
        // The agreement link opens a screen whose url extra ends in Help/GetUserAgreement.
        assertTrue(shadowOf(login).getNextStartedActivity().getStringExtra("url").endsWith("Help/GetUserAgreement"));
        login.findViewById(R.id.btClose).performClick();
        assertTrue(login.isFinishing());
    }

    /** What the WeChat app sends back to the app's WXEntryActivity, through the SDK's own channel. */
    static Activity fromWeChat(BaseResp resp, Class<? extends Activity> entry) {
        Bundle b = new Bundle();
        // The answer is written into a Bundle the way the SDK carries it between apps.
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = b;
        // The SDK builds and starts an intent for the named activity in this app; Robolectric
        // records it instead of launching it.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The entry activity is built from that recorded intent, so it reads the answer as it
        // would read one sent by WeChat.
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    /**
     * Takes WeChat's answers before the login screens do: they would send the code on to WeChat's
     * servers, which are not here (no test calls outside this machine).
     */
    public static class WxEvents {
        /**
         * Answers are kept in the order they arrive.
         */
        final List<WeiXinBean> got = new ArrayList<>();

        /**
         * Priority 1 runs this ahead of default-priority subscribers. cancelEventDelivery then
         * stops the event from reaching them, which EventBus allows only in a posting-thread
         * subscriber like this one.
         */
        @Subscribe(priority = 1)
        public void on(MessageEvent e) {
            if (MessageEvent.MsgWx.equals(e.getOpType())) {
                got.add((WeiXinBean) e.getObj());
                EventBus.getDefault().cancelEventDelivery(e);
            }
        }
    }

    @Test
    public void weChatAnswersAreHandedToTheLoginScreen() {
        WxEvents events = new WxEvents();
        // EventBus.getDefault() is shared by the whole process, so the subscriber is registered
        // only around the two answers and unregistered right after.
        EventBus.getDefault().register(events);
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wx-code-1";
        Activity entry = fromWeChat(auth, WXEntryActivity.class);
        fromWeChat(new SendMessageToWX.Resp(), WXEntryActivity.class); // a share's answer
        EventBus.getDefault().unregister(events);

        assertTrue(entry.isFinishing());
        // The sign-in answer and the share answer each arrive as one event, type 1 then type 2.
        assertEquals(2, events.got.size());
        assertEquals(1, events.got.get(0).getType()); // what MyLoginActivity takes as a sign-in
        assertEquals("wx-code-1", events.got.get(0).getCode());
        assertEquals(2, events.got.get(1).getType());
    }

    // ---- J2: edit profile, cancel the account ----

    @Test
    public void editProfileSendsTheChangeAndShowsWhatTheServerKept() {
        Harness.login("profile");
        MainActivity main = main();
        myTab(main).findViewById(R.id.btBg).performClick();
        Activity edit = next(main);
        edit.findViewById(R.id.btNick).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.inputNick)).setText("新名字");
        d.findViewById(R.id.btSave).performClick();
        // The label changes only after the server accepts the new nickname.
        Harness.waitFor(() -> texts(edit.findViewById(R.id.nick)).equals("新名字|"));
        assertEquals("新名字", call(api().userLogin(map("username", "profile", "authChannel", "PC"))).getRet_object().getNickName());

        settle();
        edit.findViewById(R.id.btHead).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.type2).performClick(); // from the gallery, once allowed
        // Choosing the gallery first asks for a permission, and the test answers that request by
        // hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // An array of zeros is all PERMISSION_GRANTED, one entry per permission asked.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        File picture = new File(edit.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 300 by 200 PNG in the cache directory serves as the picked picture.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The result is handed back for the gallery intent that was started, with the file's Uri
        // as its data.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // After the upload, the user's head holds the path the server stored, under
        // Content/Images/.
        Harness.waitFor(() -> DataManager.getInstance().getUserInfo().getHead().startsWith("Content/Images/"));
        assertEquals(DataManager.getInstance().getUserInfo().getHead(),
                call(api().userLogin(map("username", "profile", "authChannel", "PC"))).getRet_object().getAvator());
    }

    @Test
    public void profileRules() {
        Harness.login("rules");
        Activity edit = Robolectric.buildActivity(MyModifyInfoActivity.class).setup().get();
        edit.findViewById(R.id.btNick).performClick();
        Dialog nick = ShadowDialog.getLatestDialog();
        nick.findViewById(R.id.btSave).performClick();
        // An empty nickname leaves the dialog open and sends nothing.
        assertTrue(nick.isShowing());
        settle();
        edit.findViewById(R.id.btAge).performClick();
        Dialog age = ShadowDialog.getLatestDialog();
        age.findViewById(R.id.btSave).performClick();
        assertTrue(age.isShowing());
        ((EditText) age.findViewById(R.id.input)).setText("二十");
        // Non-digit input is still saved, and the label then reads 18.
        age.findViewById(R.id.btSave).performClick();
        Harness.waitFor(() -> texts(edit.findViewById(R.id.age)).equals("18|"));

        settle();
        edit.findViewById(R.id.btSex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.bt1).performClick(); // the sex he has: nothing is sent
        assertTrue(sex.isShowing());
        sex.findViewById(R.id.bt2).performClick();
        // The second option is 女, which the server keeps as gender 2 (checked below).
        Harness.waitFor(() -> texts(edit.findViewById(R.id.sex)).equals("女|"));

        settle();
        edit.findViewById(R.id.btLocation).performClick();
        Dialog where = ShadowDialog.getLatestDialog();
        where.findViewById(R.id.btSure).performClick(); // the province he has
        assertTrue(where.isShowing());
        ((com.mimeza.goalcountdown.widget.WheelView) where.findViewById(R.id.location)).setSelection(0);
        settle();
        where.findViewById(R.id.btSure).performClick();
        String first = edit.getResources().getStringArray(R.array.allProvince1)[0];
        Harness.waitFor(() -> texts(edit.findViewById(R.id.location)).equals(first + "|"));
        assertEquals(2, call(api().userLogin(map("username", "rules", "authChannel", "PC"))).getRet_object().getGender());

        settle();
        edit.findViewById(R.id.btLoginOut).performClick();
        assertFalse(DataManager.getInstance().isLogin());
        // Logging out ends the session and closes the edit screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aRefusedProfileChangeKeepsTheScreenAndLogoutEndsTheSession() {
        Harness.login("refused");
        Activity edit = Robolectric.buildActivity(MyModifyInfoActivity.class).setup().get();
        String nick = texts(edit.findViewById(R.id.nick));
        edit.findViewById(R.id.btNick).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.inputNick)).setText("新名字");
        // While this runs, the server fails Req/modifyUserInfo, and the finally block restores it.
        Runnable restore = server.TestData.fail("Req/modifyUserInfo", false);
        try {
            d.findViewById(R.id.btSave).performClick();
            settle();
        } finally {
            restore.run();
        }
        // The label is unchanged, since it updates only from an accepted answer.
        assertEquals(nick, texts(edit.findViewById(R.id.nick)));

        edit.findViewById(R.id.btLoginOut).performClick();
        assertFalse(DataManager.getInstance().getUserInfo().isLoginSessionOk());
    }

    @Test
    public void cancelTheAccount() {
        Harness.login("cancel");
        int uid = me();
        Activity edit = Robolectric.buildActivity(MyModifyInfoActivity.class).setup().get();
        edit.findViewById(R.id.btRight).performClick();
        settle();
        Activity cancel = next(edit);
        // Cancelling takes two steps: next, then confirm.
        cancel.findViewById(R.id.btNext).performClick();
        cancel.findViewById(R.id.btSure).performClick();
        Harness.waitFor(() -> !DataManager.getInstance().isLogin());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals(3, shadowOf(cancel).getNextStartedActivity().getIntExtra("sss", 0));
        // A new uid for the same name shows the old account was removed on the server.
        assertTrue(user("cancel") != uid); // the account is gone: the name signs up anew
    }

    // ---- J2: user lists, finished goals ----

    @Test
    public void fansAndBlacklistShowTheServersUsers() {
        Harness.login("lists");
        int fan = user("lists-fan");
        // The second user follows this one, making him a fan.
        call(api().attentionUser(map("uid", fan, "fuid", me())));
        // This user blacklists the fan through the chat API, so the fan also appears in the
        // blacklist.
        call(NetManager.getInstance().create(Net.Chat.class).BlackList(map("uid", me(), "fuid", fan)));
        MainActivity main = main();
        View tab = myTab(main);
        tab.findViewById(R.id.node1).performClick();
        Activity fans = next(main);
        Harness.waitFor(() -> texts(fans.findViewById(R.id.recyclerView)).startsWith("lists-fan|"));
        assertEquals("test/粉丝列表|", texts(fans.findViewById(R.id.centerTitle)));
        fans.findViewById(R.id._btInfo).performClick();
        // Tapping a fan's row starts his profile with his uid as the fid extra.
        assertEquals(fan, shadowOf(fans).getNextStartedActivity().getIntExtra("fid", 0));

        tab.findViewById(R.id.node2).performClick(); // he follows nobody: one empty row
        Activity watch = next(main);
        settle();
        assertEquals("test/关注列表|", texts(watch.findViewById(R.id.centerTitle)));
        assertEquals(1, ((RecyclerView) watch.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The empty row has no info button.
        assertNull(watch.findViewById(R.id._btInfo));

        tab.findViewById(R.id.tabBlack).performClick();
        Activity black = next(main);
        Harness.waitFor(() -> texts(black.findViewById(R.id.recyclerView)).startsWith("lists-fan|"));
        assertEquals("黑名单|", texts(black.findViewById(R.id.centerTitle)));
    }

    @Test
    public void historyListsTheEndedGoalsHeWatched() {
        Activity guest = Robolectric.buildActivity(MyGoalHistoryWatchActivity.class).setup().get();
        // A guest's list is empty.
        assertEquals(0, ((RecyclerView) guest.findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // a guest has none
        Harness.login("history");
        int owner = user("history-owner");
        // The goal lasts one day, so a single sign-in completes it.
        call(api().createGoal(map("uid", owner, "title", "读完一本书", "challenDay", 1, "sumVacaDay", 0, "isSignToday", 1), ""));
        int aid = 0;
        // The list is scanned for the goal's owner; the last match wins, and aid stays 0 if there
        // is none.
        for (GoalListBean.RetDataBean g : call(api().GetAimsList(map("type", 2, "page", 1, "limit", 100))).getRet_data())
            aid = g.getUid() == owner ? g.getAid() : aid;
        call(api().watchGoal(map("aid", aid, "uid", me()), ""));
        call(api().goalSign(map("aid", aid, "uid", owner))); // its one day signed: the goal succeeds

        MainActivity main = main();
        myTab(main).findViewById(R.id.tabHistory).performClick();
        Activity history = next(main);
        Harness.waitFor(() -> texts(history.findViewById(R.id.recyclerView)).contains("读完一本书"));
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // ---- J3: messages, feedback ----

    @Test
    public void messageCentreCountsAndListsTheServersNotifications() {
        Harness.login("messages");
        call(api().attentionUser(map("uid", user("messages-fan"), "fuid", me())));
        MainActivity main = main();
        myTab(main).findViewById(R.id.msgNode).performClick(); // the tab also pulled in the announcement
        Activity info = next(main);
        // Two notifications: the fan's follow and the announcement.
        Harness.waitFor(() -> texts(info.findViewById(R.id.notifyNum)).equals("2|"));
        info.findViewById(R.id.btNotify).performClick();
        ActivityController<? extends Activity> centre = open(info);
        View like = centre.get().findViewById(R.id.item5), system = centre.get().findViewById(R.id.item4);
        // Each category shows its title, a preview and one unread item.
        Harness.waitFor(() -> texts(like).equals("赞和关注|哎哟，不错哦！|1|") && texts(system).equals("系统通知|你有新的系统通知|1|"));

        like.findViewById(R.id.bt).performClick();
        Activity list = next(centre.get());
        Harness.waitFor(() -> texts(list.findViewById(R.id.recyclerView)).startsWith("messages-fan|"));
        assertEquals("赞和关注|", texts(list.findViewById(R.id.title)));
        assertTrue(texts(list.findViewById(R.id.recyclerView)).contains("messages-fan 关注了你"));
        settle();
        centre.pause().resume(); // what was listed was read
        // Once the list has been opened, the likes counter is cleared to an empty text.
        Harness.waitFor(() -> texts(like.findViewById(R.id.num)).equals("|"));
    }

    /** A user's pull up at the end of a list. */
    static void pullUp(View layout, RecyclerView list) {
        // Scrolling to the last row comes first, so the drag below counts as a pull at the end of
        // the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // A touch goes down at y = 400, moves to y = 100 and lifts, over 20 ms: a 300 px upward
        // drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void messageListLoadsTenAtATime() {
        Harness.login("paging");
        for (int i = 0; i < 11; i++)
            call(api().attentionUser(map("uid", user("paging-" + i), "fuid", me())));
        Intent intent = new Intent().putExtra("title", "赞和关注")
                .putExtra("info", new Gson().toJson(new Net.Req.ReqGetUserNotify("", "like,onlook")));
        Activity list = Robolectric.buildActivity(MyMsgDetailActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Harness.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // This refuses the notify request, whereas fail is used elsewhere; the Runnable restores
        // normal answers.
        Runnable restore = TestData.refuse("Req/getUserNotifyEx"); // a refused page comes on the next pull
        pullUp(list.findViewById(R.id.refreshLayout), rows);
        settle();
        restore.run();
        pullUp(list.findViewById(R.id.refreshLayout), rows);
        Harness.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        // A third pull finds no more pages, and the count stays at 11.
        pullUp(list.findViewById(R.id.refreshLayout), rows); // nothing more to load
        settle();
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void feedbackIsSentAndItsReplyShown() {
        Harness.login("feedback");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = myTab(c.get());
        tab.findViewById(R.id.tabFeedback).performClick();
        Activity feedback = next(c.get());
        ((EditText) feedback.findViewById(R.id.inputContent)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.btSubmit).performClick();
        // A successful submit closes the feedback screen.
        Harness.waitFor(feedback::isFinishing);
        assertEquals("提交成功，感谢你的反馈！", ShadowToast.getTextOfLatestToast());

        c.pause().resume();
        // After resume, the entry shows one system reply with a count of 1.
        Harness.waitFor(() -> texts(tab.findViewById(R.id.tabFeedback)).equals("意见反馈|您有1条系统回复|1|"));
        settle();
        tab.findViewById(R.id.tabFeedback).performClick();
        Activity again = next(c.get());
        again.findViewById(R.id.btReply).performClick();
        Activity replies = next(again);
        // The reply list includes the feedback text that was sent.
        Harness.waitFor(() -> texts(replies.findViewById(R.id.recyclerView)).contains("希望增加夜间模式"));
        assertEquals("系统回复|", texts(replies.findViewById(R.id.title)));
    }

    @Test
    public void feedbackRules() {
        MyFeedBackActivity feedback = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.btSubmit).performClick(); // a guest is asked to log in
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Harness.login("feedback-rules");
        feedback.findViewById(R.id.btSubmit).performClick();
        // Once logged in, empty content is refused before any request.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The session ends on the server, so the next submit is refused there.
        call(api().userLogout(map("uid", me()))); // the account was cancelled elsewhere
        ((EditText) feedback.findViewById(R.id.inputContent)).setText("还在吗");
        feedback.findViewById(R.id.btSubmit).performClick();
        Harness.waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed submit keeps the screen open with the text still in it.
        assertFalse(feedback.isFinishing());
    }
}
