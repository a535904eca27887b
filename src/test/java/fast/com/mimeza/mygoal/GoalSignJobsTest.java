/*
 * Robolectric tests that drive the goal module's sign-in screen, its picture grid and viewer, the
 * picture and video share screens, the video download helper, the screen-recording result screen
 * and the plan home tab's route into creating a goal and signing in, checking what each screen
 * shows, toasts, starts or broadcasts. Each test starts from GoalJobsTest's set-up and reaches
 * screens through that class's static helpers. The helpers here make gallery results from PNG
 * files written to the app's cache dir and upload pictures directly through Net.Upload. They use
 * Harness.waitFor to wait for work that finishes later, such as a screen's title, a grid's picture
 * or a dialog. Toasts, dialogs and broadcasts are read through Robolectric's shadows, so most
 * checks read the latest one right after the action.
 */
package fast.com.mimeza.mygoal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.video.ShareVideoActivity;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fast.com.mimeza.mygoal.bean.GoalContentBean;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static fast.com.mimeza.mygoal.GoalJobsTest.detail;
import static fast.com.mimeza.mygoal.GoalJobsTest.goal;
import static fast.com.mimeza.mygoal.GoalJobsTest.main;
import static fast.com.mimeza.mygoal.GoalJobsTest.menu;
import static fast.com.mimeza.mygoal.GoalJobsTest.next;
import static fast.com.mimeza.mygoal.GoalJobsTest.open;
import static fast.com.mimeza.mygoal.GoalJobsTest.row;
import static fast.com.mimeza.mygoal.GoalJobsTest.text;
import static fast.com.mimeza.mygoal.GoalJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14 (sign in today with pictures, share picture and videos, the recording result, the picture
 * grid and its viewer) and the goal module's part of J9 (the plan home tab's "set a goal" and "go
 * sign in"), on the server stand-in, after MainActivity has joined GoalReqImp to the module.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoalSignJobsTest {
    /**
     * Runs GoalJobsTest's set-up on a new instance of that class before each test, so these tests
     * start from the same prepared state as that class's tests.
     */
    @Before
    public void setUp() {
        new GoalJobsTest().setUp();
    }

    /** A picture file as the gallery hands it over. */
    static Intent picked(String name, int color) throws Exception {
        // A 40 by 30 bitmap filled with one colour, enough to make a decodable picture file.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // Calls with the same name write the same cache file, so a later call overwrites the
        // earlier picture.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so Android ignores the quality of 100 here.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries only the file Uri in its data, with no type or extras.
        return new Intent().setData(Uri.fromFile(f));
    }

    /**
     * Opens the sign screen from the first goal row's sign button and returns it only once its
     * goalTitle text is not empty, so callers don't check the screen before the title is filled
     * in.
     */
    static GoalSignActivity signScreen(MainActivity goals) {
        row(goals, 0).findViewById(R.id.btSign).performClick();
        GoalSignActivity sign = next(goals);
        Harness.waitFor(() -> text(sign, R.id.goalTitle).length() > 0);
        return sign;
    }

    @Test
    public void signInWithPictures() throws Exception {
        MainActivity goals = goal("gs_pictures", "每天画画", 7, 2);
        GoalSignActivity sign = signScreen(goals);
        assertEquals("已签到0/5天，剩余假期2天", text(sign, R.id.signInfo));
        ViewGroup pics = sign.findViewById(R.id.llPics);
        for (int i = 1; i <= 2; i++) {
            sign.findViewById(R.id.btAddPic).performClick();
            Intent pick = shadowOf(sign).getNextStartedActivityForResult().intent;
            assertEquals("image/*", pick.getType());
            // 0xff0000ff * i overflows int for i = 2 and gives 0xfe0001fe, so the two files get
            // different colours.
            shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, picked("pic" + i, 0xff0000ff * i));
            // A copy of i that the lambda may capture, since i itself changes between rounds.
            final int n = i;
            Harness.waitFor(() -> pics.getChildCount() == 1 + n);
        }
        ((ViewGroup) sign.findViewById(R.id.llFeel)).getChildAt(2).performClick();
        ((EditText) sign.findViewById(R.id.content)).setText("画了一只猫");
        // With two pictures, a feel and some text set, signing in is expected to close the screen
        // and show the success toast.
        sign.findViewById(R.id.btSign).performClick();
        Harness.waitFor(sign::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        // Row 1 of the goal's detail list is where the test expects the new entry, with its text,
        // the icon for the feel picked at index 2 and one image view per picture.
        View row = row(open(detail(goals)), 1);
        assertEquals("画了一只猫", text(row, R.id.id_source_textview));
        assertEquals(R.drawable.biaoqing2, shadowOf(((ImageView) row.findViewById(R.id.ivBiaoQing)).getDrawable()).getCreatedFromResId());
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.llImages)).getChildCount());
        // The row's NinePic keeps the big picture paths in srcBig joined by '&', so big[1] is the
        // second picture's path on the server.
        NinePic grid = row.findViewById(R.id.allPic);
        assertEquals(View.VISIBLE, grid.findViewById(R.id.totalNum2).getVisibility());
        String[] big = grid.srcBig.split("&");
        try (InputStream in = new URL(GoalManager.getInstance().getFullUrl(big[1])).openStream()) {
            // The shift binds tighter than |, so the first byte goes high: bytes 0xff and 0xd8
            // make 0xffd8.
            assertEquals(0xffd8, in.read() << 8 | in.read()); // the picture the user picked, as a JPEG, on the server
        }
        // Tapping this cell opens a dialog whose content's first child is a ViewPager; with two
        // pictures the viewer has 2 pages and is expected to start on page 1, the second picture.
        grid.findViewById(R.id.pic_2_2).performClick();
        ViewPager viewer = (ViewPager) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, viewer.getAdapter().getCount());
        assertEquals(1, viewer.getCurrentItem());
    }

    /** A picture of w by w on the server; its path there. */
    static String upload(String name, int w) throws Exception {
        // A w by w bitmap, so callers can tell uploaded pictures apart by size alone.
        Bitmap b = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
        // execute() runs the call on the test thread and blocks until the answer; a missing body
        // or data throws NullPointerException here, failing the test before its checks.
        return NetManager.getInstance().create(Net.Upload.class).sendGoalSignPic(part).execute().body().getData().getSrc();
    }

    /**
     * The drawable of the grid's first cell; it is null until a load has set it, which is why
     * callers poll it.
     */
    static Drawable single(NinePic grid) {
        return ((ImageView) grid.findViewById(R.id.pic_1_1)).getDrawable();
    }

    @Test
    public void aRefreshedGridShowsTheLastPicture() throws Exception {
        // GoalManager is given ConfigManager's base url before any grid loads the relative paths
        // that upload returns.
        GoalManager.getInstance().setBaseUrl(ConfigManager.getInstance().getBaseUrl());
        // The two pictures differ only in size, 60 and 20 pixels wide, so comparing widths tells
        // which one a grid ended up showing.
        String first = upload("first", 60), last = upload("last", 20);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Three grids on one bare activity: seen loads last alone, grid loads first and then last,
        // and again loads first after them.
        NinePic seen = new NinePic(a, null), grid = new NinePic(a, null), again = new NinePic(a, null);
        seen.refreshWithPic(Arrays.asList(last)); // from now on in memory: it shows at once
        Harness.waitFor(() -> single(seen) != null);
        // grid asks for first and then at once for last; the check at the end expects last to stay
        // shown even when the load of first ends afterwards.
        grid.refreshWithPic(Arrays.asList(first));
        grid.refreshWithPic(Arrays.asList(last));
        again.refreshWithPic(Arrays.asList(first)); // its load and grid's first end together, unless that was cleared
        // Once again has its picture the load of first has ended, so any late result for grid has
        // arrived before the widths are compared.
        Harness.waitFor(() -> single(again) != null);
        // The width is compared with seen's rather than with a fixed number, so the check holds
        // whatever scaling the drawable gets.
        assertEquals(single(seen).getIntrinsicWidth(), single(grid).getIntrinsicWidth());
    }

    @Test
    public void dayOffAndSignInRefusals() {
        MainActivity goals = goal("gs_rest", "每天跑步", 7, 1);
        GoalSignActivity sign = signScreen(goals);
        // An empty content field is refused with the toast asking for content.
        sign.findViewById(R.id.btSign).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        // The toast count before the day-off click is handed to toast, tying the day-off check to
        // what happens after the refusal.
        int toasts = ShadowToast.shownToastCount();
        sign.findViewById(R.id.btRest).performClick();
        assertEquals("请假成功", toast(toasts));
        // The day off is expected as row 1 of the detail list, with the day-off text and a time
        // ending in the day-off mark.
        View row = row(open(detail(goals)), 1);
        assertEquals("今天请假", text(row, R.id.id_source_textview));
        assertTrue(text(row, R.id.time).endsWith("(休假)"));

        // Reopening the sign screen after the day off: the button already reads as signed in
        // today, and a tap is refused with the already-signed toast.
        sign = signScreen(main(null, 2));
        assertEquals("今日已签到", text(sign, R.id.btSign));
        sign.findViewById(R.id.btSign).performClick();
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        // A goal made with 0 as goal's last argument is expected to refuse a day off with the
        // toast that the days off are used up.
        sign = signScreen(goal("gs_rest", "每天游泳", 3, 0));
        sign.findViewById(R.id.btRest).performClick();
        assertEquals("假期已经用完了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecycledSignRowShowsItsDay() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        GoalContentAdapter rows = new GoalContentAdapter(a);
        // Gson parses leniently, so the unquoted names and single-quoted strings are accepted; the
        // two entries differ in signType, 0 then 2, and in date.
        rows.add(new Gson().fromJson("[{signType:0,feel:1,signTime:'2024-05-01 08:00:00'},{signType:2,feel:1,signTime:'2024-05-02 08:00:00'}]",
                new TypeToken<ArrayList<GoalContentBean.RetDataBean.SignInfoBean>>() { }.getType()));
        RecyclerView.ViewHolder row = rows.onCreateViewHolder(new FrameLayout(a), GoalContentAdapter.NORMAL);
        // One holder is bound to row 0 and then rebound to row 1, as when a RecyclerView reuses a
        // row view; the check expects tvSomeDay shown after the second bind whatever the first one
        // set.
        rows.onBindViewHolder(row, 0);
        rows.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tvSomeDay).getVisibility());
    }

    @Test
    public void shareAPicture() {
        MainActivity goals = goal("gs_share", "每天读诗", 7, 2);
        // The share entry is reached through the goal's menu popup content view.
        menu(goals).getContentView().findViewById(R.id.btnShare).performClick();
        GoalSignShareActivity share = next(goals);
        assertEquals("我的目标：每天读诗", text(share, R.id.title));
        assertEquals("已坚持0天", text(share, R.id.day));
        share.findViewById(R.id.btShare).performClick();
        // The share dialog is searched in its window's decor view, and its ids come from the
        // com.mimeza.goalcountdown R class, not this package's R.
        assertEquals("微信好友", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.mimeza.goalcountdown.R.id.shareWx));
    }

    @Test
    public void shareAVideo() throws Exception {
        MainActivity goals = goal("gs_video", "每天练琴", 7, 2);
        menu(goals).getContentView().findViewById(R.id.btnShareVideo).performClick();
        SelectVideoActivity select = next(goals);
        // Row 1 of the template list is itself a TextView, whose text is expected to be the
        // template's name.
        TextView template = (TextView) row(select, 1);
        assertEquals("星空", template.getText().toString());
        template.performClick();
        ShareVideoActivity play = next(select);
        // A template is handed to the player as the full url GoalManager builds from the relative
        // video path.
        assertEquals(GoalManager.getInstance().getFullUrl("Content/Video/share1.mp4"), play.getIntent().getStringExtra("path"));
        assertEquals("我已坚持目标0天，0人正在围观", text(play, com.mimeza.goalcountdown.R.id.dayText));
        play.findViewById(com.mimeza.goalcountdown.R.id.btShare).performClick();
        assertEquals("朋友圈", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.mimeza.goalcountdown.R.id.shareWxTimeline));
        // or a video of the user's own, sent as a file
        select.findViewById(R.id.btLocal).performClick();
        Intent pick = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        // A PNG file is picked as the video: the screen is handed only its Uri, which the last
        // check expects to be shared unchanged.
        Intent own = picked("own", 0);
        shadowOf(select).receiveResult(pick, Activity.RESULT_OK, own);
        play = next(select);
        play.findViewById(com.mimeza.goalcountdown.R.id.btShare).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT holds the send intent, and that intent's
        // EXTRA_STREAM is compared with the picked Uri.
        Intent send = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(own.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aMissingVideoIsNoDownload() {
        // A one-slot array, since the anonymous listener can't assign a local variable but can
        // store into an array it captures.
        Exception[] failed = new Exception[1];
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // A path with no file on the server, so the download is expected to end in
        // onDownloadFailed.
        DownloadUtil.get().download(ConfigManager.getInstance().getFullUrl("Content/Images/none.mp4"), dir.getPath(), "none.mp4", new DownloadUtil.OnDownloadListener() {
            public void onDownloadSuccess(File file) {
            }

            public void onDownloading(int progress) {
            }

            public void onDownloadFailed(Exception e) {
                failed[0] = e;
            }
        });
        Harness.waitFor(() -> failed[0] != null);
        // After the failure no file named none.mp4 may be left in the cache dir.
        assertFalse(new File(dir, "none.mp4").exists());
    }

    @Test
    public void recordingResult() throws Exception {
        // Any existing file will do as the recording; only its path reaches the screen.
        String path = new File(picked("record", 0).getData().getPath()).getPath();
        FinishRecordActivity done = Robolectric.buildActivity(FinishRecordActivity.class, new Intent().putExtra("path", path)).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.fastDlgOk).performClick();
        Intent chooser = shadowOf(done).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The .gone path names no file, and the screen is expected to show the unsupported-phone
        // toast instead.
        Robolectric.buildActivity(FinishRecordActivity.class, new Intent().putExtra("path", path + ".gone")).setup();
        assertEquals("录屏功能暂不支持您的手机机型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordingShowsInTheGallery() throws Exception {
        String path = picked("shown", 0).getData().getPath();
        Robolectric.buildActivity(FinishRecordActivity.class, new Intent().putExtra("path", path)).setup();
        // Only the last broadcast is checked, since the list also holds any sent earlier in the
        // test.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(sent.size() - 1).getAction());
        assertEquals(Uri.fromFile(new File(path)), sent.get(sent.size() - 1).getData());
    }

    /** The question shown that starts with msg. */
    static Dialog ask(String msg) {
        // A one-slot array the polling lambda fills: the wait scans every shown dialog until one
        // that is showing has a fastDlgMsg starting with msg, and when several match, the last in
        // the list wins.
        Dialog[] found = new Dialog[1];
        Harness.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView tv = d.findViewById(R.id.fastDlgMsg);
                if (d.isShowing() && tv != null && tv.getText().toString().startsWith(msg))
                    found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void planHomeSetAGoalAndGoSignIn() {
        main("gs_planner", 0);
        // The controller keeps hold of the home screen so the test can stop it and bring it back.
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = tabs.get();
        home.findViewById(com.mimeza.goalcountdown.R.id.btAdd).performClick();
        // Peeked, not taken, so the intent is still at hand for receiveResult once the add screen
        // has finished.
        Intent addIntent = shadowOf(home).peekNextStartedActivity();
        NewPlanAddActivity add = next(home);
        // Home is paused and stopped while the add screen is in front, and restarted and resumed
        // after the result, in the order Android moves an activity off screen and back.
        tabs.pause().stop();
        ((EditText) add.findViewById(com.mimeza.goalcountdown.R.id.planTitle)).setText("背诵古诗");
        add.findViewById(com.mimeza.goalcountdown.R.id.btSure).performClick();
        Harness.waitFor(add::isFinishing);
        // The result goes to home under the intent that started the add screen, with code 88 and
        // no data.
        shadowOf(home).receiveResult(addIntent, 88, null);
        tabs.restart().resume();
        row(home, 0);
        // Answering OK to the question about setting a goal leads through GoalTipActivity to the
        // name screen, prefilled with the plan's title.
        ask("去定个目标").findViewById(R.id.fastDlgOk).performClick();
        GoalTipActivity tip = next(home);
        tip.findViewById(R.id.btStart).performClick();
        GoalCreateNameActivity name = next(tip);
        assertEquals("背诵古诗", text(name, R.id.goalName));
        // the rest of the creation is createGoalWithChallengeMoney's: its last step sends the draft
        GoalManager.getInstance().getGoalReq().onCreateGoal(name, 0, 0, ok -> { }, false, false);
        // Waits until the name screen starts another activity after onCreateGoal.
        Harness.waitFor(() -> shadowOf(name).peekNextStartedActivity() != null);

        // the plan, bound to its goal, done on the plan home tab: go sign in
        MainActivity again = main(null, 0);
        // The plan row is expected to name its goal; tapping it brings up the question that leads
        // to signing in.
        View plan = row(again, 0);
        assertEquals("目标:  背诵古诗", text(plan, com.mimeza.goalcountdown.R.id.goalName));
        plan.findViewById(com.mimeza.goalcountdown.R.id.llAllPlan).performClick();
        ask("已完成计划，去目标签到").findViewById(R.id.fastDlgOk).performClick();
        // The sign screen opened from the plan is expected to load that goal's title and accept a
        // sign-in with text only, no pictures.
        GoalSignActivity sign = next(again);
        Harness.waitFor(() -> "背诵古诗".equals(text(sign, R.id.goalTitle)));
        ((EditText) sign.findViewById(R.id.content)).setText("背了三首");
        sign.findViewById(R.id.btSign).performClick();
        Harness.waitFor(sign::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }
}
