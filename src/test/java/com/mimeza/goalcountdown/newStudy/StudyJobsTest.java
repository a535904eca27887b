/*
 * Robolectric tests that drive the study centre screens against the test server that Harness
 * starts before each test. Most tests go through openItem. It logs in a user, sets their points
 * with givePoints, opens a shop row in NewStudyActivity and builds ActivityStudyCenterBuy from the
 * intent that row started. A purchase then goes through the buy button, through the bottom sheet
 * dialog that openSheet returns, or through PayActivity via payPaid, whose result the test hands
 * back to the buy screen itself with receiveResult. Checks read the screens with texts, the latest
 * toast and the user that DataManager holds.
 */
package com.mimeza.goalcountdown.newStudy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.mimeza.goalcountdown.goods.ActivityStudyTools;
import com.mimeza.goalcountdown.my.PayActivity;
import com.mimeza.goalcountdown.teamGoal.TeamJobsTest;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import server.TestData;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The study centre (J17): articles, lessons and goods bought with points or money, my purchases. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {
    @Before
    public void setUp() {
        Harness.startServer();
    }

    @Test
    public void articlesOfEachKindAndTheShop() {
        // setup() takes the activity through create, start and resume, so its first loads are
        // already requested when the waits below begin.
        NewStudyActivity study = Robolectric.buildActivity(NewStudyActivity.class).setup().get();
        RecyclerView list = study.findViewById(R.id.recyclerView);
        // Both the first tab's article list and the shop row must have loaded; texts joins every
        // visible non-empty text, so the shop string lists both goods in screen order.
        Harness.waitFor(() -> texts(list).contains("如何制定一个能坚持的目标")
                && texts(study.findViewById(R.id.good2)).equals("目标管理课  第一期  ￥9.9 | 自律打卡本  实物商品  ￥19.9 | "));
        // The other tab reloads the same list, whose single row must show its title and today's
        // date.
        click(study.findViewById(R.id.tabStudyViews));
        Harness.waitFor(() -> texts(list).equals("番茄钟专注法 | " + LocalDate.now() + " | "));
        click(list.getChildAt(0).findViewById(R.id.item_click));
        Intent page = shadowOf(study).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // Only the prefix is checked: the article id 2, then further query parameters after the
        // ampersand.
        assertTrue(page.getStringExtra("adUrl").startsWith(ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=2&"));
    }

    @Test
    public void lessonBoughtWithPointsIsInMyPurchases() {
        // 10000 points against a lesson that leaves 100 after buying, so the lesson costs 9900.
        ActivityStudyCenterBuy buy = openItem("points1", 10000, 0);
        click(buy.findViewById(R.id.btBuy));
        Harness.waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, user().IntegralCount);
        // After a purchase the learn button is shown on the buy screen.
        assertEquals(View.VISIBLE, buy.findViewById(R.id.btLearn).getVisibility());
        // A newly built purchases screen loads from the server, so the lesson row proves the
        // purchase was stored there.
        ActivityStudyCenterMy my = Robolectric.buildActivity(ActivityStudyCenterMy.class).setup().get();
        Harness.waitFor(() -> texts(my.findViewById(R.id.recyclerView)).equals("目标管理课 | 第一期 | 学习 | "));
    }

    @Test
    public void boughtLessonPlays() {
        // Exactly 9900 points, the lesson's price, so buying succeeds and leaves none.
        ActivityStudyCenterBuy buy = openItem("lesson1", 9900, 0);
        click(buy.findViewById(R.id.btBuy));
        Harness.waitFor(() -> buy.findViewById(R.id.btLearn).getVisibility() == View.VISIBLE);
        click(buy.findViewById(R.id.btLearn));
        // Built from the intent the learn button started, so the video screen gets the extras the
        // buy screen put in.
        ActivityStudyCenterVideo videos = Robolectric.buildActivity(ActivityStudyCenterVideo.class,
                shadowOf(buy).getNextStartedActivity()).setup().get();
        ListView lessons = videos.findViewById(R.id.lessonList);
        Harness.waitFor(() -> lessons.getAdapter() != null);
        assertEquals("第二课 把目标拆成计划", lessons.getAdapter().getItem(1));
        // Position 1 selects the second lesson; no row view is passed to the click.
        lessons.performItemClick(null, 1, 1);
        Intent play = shadowOf(videos).getNextStartedActivity();
        // The play intent's data extra is the full video address built from the configured base
        // URL.
        assertEquals(ConfigManager.getInstance().getBaseUrl() + "Content/Video/goal2.mp4", play.getStringExtra("data"));
        ActivityLesson lesson = Robolectric.buildActivity(ActivityLesson.class, play).setup().get();
        assertEquals("第二课 把目标拆成计划", ((TextView) lesson.findViewById(R.id.title)).getText().toString());
        click(lesson.findViewById(R.id.btBack));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void lessonPaidWithMoney() {
        // No points, so buying this lesson must go through PayActivity.
        ActivityStudyCenterBuy buy = openItem("cash1", 0, 0);
        click(buy.findViewById(R.id.btBuy));
        Intent payIntent = shadowOf(buy).getNextStartedActivity();
        assertEquals(10, payIntent.getIntExtra("num", 0));
        PayActivity pay = payPaid(payIntent);
        // Robolectric does not return results by itself; receiveResult passes PayActivity's result
        // code and data to the buy screen's onActivityResult.
        shadowOf(buy).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Harness.waitFor(() -> buy.findViewById(R.id.btLearn).getVisibility() == View.VISIBLE);
        Harness.waitFor(() -> user().getGoldReal() == 0);
    }

    @Test
    public void goodsPaidWithMoneyInTheSheet() {
        // Row 1 of the shop is the goods item, whose purchase uses the sheet opened from rlType3.
        ActivityStudyCenterBuy buy = openItem("cash2", 0, 1);
        Dialog sheet = openSheet(buy, R.id.rlType3);
        click(sheet.findViewById(R.id.btSure));
        // btAdd raises the count by one after btSure confirms the option; with cbDiKou ticked the
        // payment intent's num must then be 40.
        click(sheet.findViewById(R.id.btAdd));
        fill(sheet, "赵六", "13600000000", "深圳市1号");
        click(sheet.findViewById(R.id.cbDiKou));
        click(sheet.findViewById(R.id.btBuy));
        Intent payIntent = shadowOf(buy).getNextStartedActivity();
        assertEquals(40, payIntent.getIntExtra("num", 0));
        PayActivity pay = payPaid(payIntent);
        shadowOf(buy).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // The sheet closes only once the paid result has been handled.
        Harness.waitFor(() -> !sheet.isShowing());
        Harness.waitFor(() -> user().getGoldReal() == 0);
    }

    @Test
    public void goodsPickedAndBoughtInTheSheet() {
        ActivityStudyCenterBuy buy = openItem("goods1", 40000, 1);
        Dialog sheet = openSheet(buy, R.id.rlType3);
        // The second option is picked first, so the stock read next is that option's.
        click(((ViewGroup) sheet.findViewById(R.id.id_flowlayout)).getChildAt(1));
        int stock = stock(sheet);
        click(sheet.findViewById(R.id.btSure));
        click(sheet.findViewById(R.id.btAdd));
        fill(sheet, "张三", "13800000000", "北京市海淀区1号");
        click(sheet.findViewById(R.id.btBuy));
        Harness.waitFor(() -> !sheet.isShowing());
        // Two items at 19900 points each: 40000 - 39800 leaves 200.
        assertEquals(40000 - 2 * 19900, user().IntegralCount);
        // A fresh buy screen from the same intent loads the goods again, so the second option's
        // stock must be two lower after the two sold.
        Dialog again = openSheet(Robolectric.buildActivity(ActivityStudyCenterBuy.class, buy.getIntent()).setup().get(), R.id.rlType3);
        click(((ViewGroup) again.findViewById(R.id.id_flowlayout)).getChildAt(1));
        assertEquals(stock - 2, stock(again));
    }

    @Test
    public void deliveryAddressReadBackAndChanged() {
        // Enough points for one item bought straight from the buy button's sheet.
        ActivityStudyCenterBuy buy = openItem("address1", 19900, 1);
        Dialog sheet = openSheet(buy, R.id.btBuy);
        fill(sheet, "李四", "13900000000", "上海市1号");
        click(sheet.findViewById(R.id.btBuy));
        Harness.waitFor(() -> !sheet.isShowing());
        ActivityStudyCenterMy my = Robolectric.buildActivity(ActivityStudyCenterMy.class).setup().get();
        RecyclerView rows = my.findViewById(R.id.recyclerView);
        // The goods row shows its option name and a details label, not a learn label.
        Harness.waitFor(() -> texts(rows).equals("蓝色 | 实物商品 | 详情 | "));
        click(rows.getChildAt(0).findViewById(R.id.bt_learn));
        Intent detail = shadowOf(my).getNextStartedActivity();
        ActivityStudyTools tools = Robolectric.buildActivity(ActivityStudyTools.class, detail).setup().get();
        TextView address = tools.findViewById(R.id.address1);
        Harness.waitFor(() -> "上海市1号".equals(address.getText().toString()));
        // Editing the address and pressing btSure2 sends the change; the screen reopened from the
        // same intent must read it back from the server.
        address.setText("上海市2号");
        click(tools.findViewById(R.id.btSure2));
        Harness.waitFor(() -> "地址修改成功".equals(ShadowToast.getTextOfLatestToast()));
        ActivityStudyTools reopened = Robolectric.buildActivity(ActivityStudyTools.class, detail).setup().get();
        Harness.waitFor(() -> "上海市2号".equals(((TextView) reopened.findViewById(R.id.address1)).getText().toString()));
    }

    /** The sheet refuses a missing address and too few points; the server refuses more than the stock. */
    @Test
    public void sheetRefusesNoAddressTooFewPointsAndNoStock() {
        // 19899 is one point short of a 19900-point item.
        ActivityStudyCenterBuy buy = openItem("refuse1", 19899, 1);
        Dialog sheet = openSheet(buy, R.id.rlType3);
        click(sheet.findViewById(R.id.btSure));
        // Name, phone and address are still empty, so the sheet refuses before any request and the
        // toast is there without waiting.
        click(sheet.findViewById(R.id.btBuy));
        assertEquals("请填写完整的个人信息。", ShadowToast.getTextOfLatestToast());
        fill(sheet, "王五", "13700000000", "广州市1号");
        click(sheet.findViewById(R.id.btBuy));
        assertEquals("学豆不足", ShadowToast.getTextOfLatestToast());
        // With plenty of points only the quantity of 1000 can fail, and the server refuses it as
        // over stock; the sheet stays open and no points are taken.
        givePoints(100000000);
        ((TextView) sheet.findViewById(R.id.buyNum)).setText("1000");
        click(sheet.findViewById(R.id.btBuy));
        Harness.waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sheet.isShowing());
        assertEquals(100000000, user().IntegralCount);
    }

    /**
     * Loading the intro asks no one to log in; an unpaid payment returns nothing, and a purchase
     * the server holds no money for is refused; logged out, buying asks to log in.
     */
    @Test
    public void unpaidPurchaseRefused() {
        ActivityStudyCenterBuy buy = openItem("unpaid1", 0, 0);
        WebView intro = buy.findViewById(R.id.webView);
        // Calls the intro web view's progress callback directly, as a half-loaded page would.
        shadowOf(intro).getWebChromeClient().onProgressChanged(intro, 50);
        assertFalse(loginAsked());
        click(buy.findViewById(R.id.btBuy));
        Intent payIntent = shadowOf(buy).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // PayTask.paid is false here, so the Alipay choice fails and PayActivity does not finish.
        click(pay.findViewById(R.id.type1));
        Harness.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // RESULT_OK is handed back anyway; the buy screen must learn from the server that the
        // order is unpaid and keep the learn button hidden.
        shadowOf(buy).receiveResult(payIntent, PayActivity.RESULT_OK, null);
        Harness.waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, buy.findViewById(R.id.btLearn).getVisibility());
        // After logout the buy button must show the login prompt instead.
        DataManager.getInstance().onLogout(buy);
        click(buy.findViewById(R.id.btBuy));
        assertTrue(loginAsked());
    }

    /** A failed load-more of my purchases ends, and the next one asks for the same page again. */
    @Test
    public void myPurchasesLoadMoreAfterAFailure() throws Exception {
        // A name unique to this run gives a user with no purchases; the points cover twelve
        // lessons at 9900 each.
        ActivityStudyCenterBuy lesson = openItem("pages" + System.nanoTime(), 12 * 9900, 0);
        Net.StudyCenter.ReqStudyCenterGoodsDetail req = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
        req.uid = user().getId();
        req.ClassId = lesson._classId;
        // Buys through the API twelve times without the screen; execute() runs each call
        // synchronously.
        for (int i = 0; i < 12; i++)
            NetManager.getInstance().create(Net.StudyCenter.class).buyPlan(Net.java2Map(req)).execute();
        ActivityStudyCenterMy my = Robolectric.buildActivity(ActivityStudyCenterMy.class).setup().get();
        RecyclerView rows = my.findViewById(R.id.recyclerView);
        // The first page holds ten rows, leaving two for load-more.
        Harness.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // One load-more for that path is made to fail, then loading again must bring the count to
        // twelve, so the failed page is asked for again rather than skipped.
        TeamJobsTest.failedLoadMore(rows, "ReqAsk/getStudyCenterMy");
        TeamJobsTest.loadMore(rows);
        Harness.waitFor(() -> rows.getAdapter().getItemCount() == 12);
    }

    /** My purchases refreshed after a lesson is bought: the lesson's row is not left with the goods' label. */
    @Test
    public void myPurchasesRefreshedAfterAnotherPurchase() {
        String name = "relabel" + System.nanoTime();
        Dialog sheet = openSheet(openItem(name, 19900, 1), R.id.btBuy);
        fill(sheet, "周七", "13500000000", "杭州市1号");
        click(sheet.findViewById(R.id.btBuy));
        Harness.waitFor(() -> !sheet.isShowing());
        ActivityStudyCenterMy my = Robolectric.buildActivity(ActivityStudyCenterMy.class).setup().get();
        RecyclerView rows = my.findViewById(R.id.recyclerView);
        Harness.waitFor(() -> texts(rows).equals("蓝色 | 实物商品 | 详情 | "));
        // Exactly the lesson's 9900 points, so reaching 0 shows the purchase went through.
        click(openItem(name, 9900, 0).findViewById(R.id.btBuy));
        Harness.waitFor(() -> user().IntegralCount == 0);
        ((SmartRefreshLayout) my.findViewById(R.id.refreshLayout)).autoRefresh();
        // After autoRefresh the lesson row must come first with its own learn label, while the
        // goods row keeps its details label.
        Harness.waitFor(() -> texts(rows).equals("目标管理课 | 第一期 | 学习 | 蓝色 | 实物商品 | 详情 | "));
    }

    /** A payment answer for the buy sheet that reaches a screen made again, with no sheet, is let be. */
    @Test
    public void sheetPaymentAnswerToAScreenMadeAgain() {
        ActivityStudyCenterBuy buy = openItem("again" + System.nanoTime(), 0, 1);
        // A result is delivered to a buy screen that never opened a sheet; it must neither finish
        // nor throw.
        buy.onActivityResult(9928, ActivityStudyCenterBuy.RESULT_OK, null);
        assertFalse(buy.isFinishing());
    }

    /** Logs in, gives the user points on the server and opens a shop row of the study centre. */
    private static ActivityStudyCenterBuy openItem(String name, int points, int row) {
        Harness.login(name);
        givePoints(points);
        NewStudyActivity study = Robolectric.buildActivity(NewStudyActivity.class).setup().get();
        ViewGroup shop = study.findViewById(R.id.good2);
        // row is the child index in the shop, so it must exist before it is clicked.
        Harness.waitFor(() -> shop.getChildCount() > row);
        click(shop.getChildAt(row));
        ActivityStudyCenterBuy buy = Robolectric.buildActivity(ActivityStudyCenterBuy.class,
                shadowOf(study).getNextStartedActivity()).setup().get();
        // A non-empty lesson title means the item's details have loaded.
        Harness.waitFor(() -> ((TextView) buy.findViewById(R.id.lessonTitle)).length() > 0);
        return buy;
    }

    private static void givePoints(int points) {
        // Points are set on the server, then reLogin refreshes the cached user; waiting for
        // IntegralCount to match makes later checks read the new value.
        TestData.setPoints(user().getId(), points);
        DataManager.getInstance().reLogin(RuntimeEnvironment.getApplication());
        Harness.waitFor(() -> user().IntegralCount == points);
    }

    /** Pays in PayActivity by Alipay, whose stand-in the test alone sets to paid. */
    private static PayActivity payPaid(Intent payIntent) {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // Set only around the click and reset in finally, so a failing wait cannot leave later
        // tests paying.
        PayTask.paid = true;
        try {
            click(pay.findViewById(R.id.type1));
            Harness.waitFor(pay::isFinishing);
        } finally {
            PayTask.paid = false;
        }
        return pay;
    }

    private static Dialog openSheet(ActivityStudyCenterBuy buy, int button) {
        click(buy.findViewById(button));
        // The sheet is taken as the latest dialog, so the given button must open one.
        return ShadowDialog.getLatestDialog();
    }

    private static int stock(Dialog sheet) {
        // Every non-digit is stripped, so a label reading "Stock: 12" gives 12; a label with no
        // digits makes parseInt throw.
        return Integer.parseInt(((TextView) sheet.findViewById(R.id.tvKuCun)).getText().toString().replaceAll("\\D", ""));
    }

    private static void fill(Dialog sheet, String name, String tel, String address) {
        ((TextView) sheet.findViewById(R.id.name)).setText(name);
        ((TextView) sheet.findViewById(R.id.tel)).setText(tel);
        ((TextView) sheet.findViewById(R.id.address)).setText(address);
    }

    private static boolean loginAsked() {
        Dialog dlg = ShadowDialog.getLatestDialog();
        // The login prompt is recognised as a showing dialog that contains fastDlgMsg.
        return dlg.isShowing() && dlg.findViewById(R.id.fastDlgMsg) != null;
    }

    private static UserInfoBean user() {
        return DataManager.getInstance().getUserInfo();
    }

    /** A click, then the frame that lets ButterKnife's debounced buttons take the next one. */
    private static void click(View v) {
        v.performClick();
        // Runs everything queued on the main looper, so the click's effects are on screen when the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under v, each followed by " | ". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // An invisible view drops its whole subtree, children included.
        if (v.getVisibility() != View.VISIBLE)
            return "";
        if (v instanceof TextView && ((TextView) v).length() > 0)
            sb.append(((TextView) v).getText()).append(" | ");
        // Depth first, a view's own text before its children's, left to right: a visible row
        // holding "a", an empty text view and "b" gives "a | b | ".
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
