/*
 * Robolectric tests that drive the balance screen, its history and the payment screen against the
 * local server that Harness starts before each test. The static PayTask.paid flag decides whether
 * an Alipay payment succeeds, and tests run unpaid except where they set it. paidIn gives the
 * logged-in user a known balance by creating an order through the API and paying it at once. The
 * shared helpers from MyJobsTest make synchronous API calls and read view texts as "|"-joined
 * strings for the waits and assertions.
 */
package com.mimeza.goalcountdown.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mimeza.goalcountdown.my.MyJobsTest.api;
import static com.mimeza.goalcountdown.my.MyJobsTest.call;
import static com.mimeza.goalcountdown.my.MyJobsTest.map;
import static com.mimeza.goalcountdown.my.MyJobsTest.me;
import static com.mimeza.goalcountdown.my.MyJobsTest.settle;
import static com.mimeza.goalcountdown.my.MyJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: the balance, its history and payments, behind the billing stand-ins (unpaid unless a test pays). */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    @Before
    public void setUp() throws Exception {
        // Every login, API call and screen load below goes to this server, so it must be up before
        // the test body runs.
        Harness.startServer();
    }

    @After
    public void unpaid() {
        // PayTask.paid is static, so a test that fails while it is true would make later tests
        // pay; resetting it after each test keeps the unpaid default.
        PayTask.paid = false;
    }

    /** Money paid into uid's balance, as Alipay pays an order (only a test may). */
    static void paidIn(int price) {
        // The order is created for the current uid with the given price, and the order string that
        // payV2 takes comes back in ret_msg.
        String order = call(api().createOrder(map("uid", me(), "paytype", 1, "price", price, "gid", 5))).getRet_msg();
        // The flag is true only around this one payV2 call, so the order is paid and the balance
        // grows: paidIn(30) is why the next test sees 30.00.
        PayTask.paid = true;
        new PayTask(null).payV2(order, true);
        PayTask.paid = false;
    }

    static void click(Activity a, int id) {
        // Queued work and delayed posts run first, so the click lands on a screen that has
        // finished loading.
        settle();
        a.findViewById(id).performClick();
    }

    @Test
    public void rechargeThroughAlipayReachesTheBalance() {
        Harness.login("recharge");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyJobsTest.myTab(main).findViewById(R.id.tabCash).performClick();
        ActivityController<? extends Activity> c = MyJobsTest.open(main);
        Activity balance = c.get();
        // A fresh user starts at 0.00; texts adds a "|" after each TextView, hence the trailing
        // bar.
        Harness.waitFor(() -> texts(balance.findViewById(R.id.leftNum)).equals("0.00|"));
        click(balance, R.id.bt2);
        assertEquals("20", ((EditText) balance.findViewById(R.id.inputNum)).getText().toString());
        click(balance, R.id.btChongZhi);
        // This pops the PayActivity intent that the recharge button started; the next line builds
        // the payment screen from it, with its extras.
        Intent toPay = shadowOf(balance).getNextStartedActivity();
        Activity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();

        PayTask.paid = true;
        pay.findViewById(R.id.type1).performClick();
        Harness.waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The two screens are built separately, so the payment screen's result code and data are
        // handed to the balance screen's onActivityResult here.
        shadowOf(balance).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // The new balance shows only after pause and resume, when the screen reads it again: 0 +
        // 20 gives 20.00.
        c.pause().resume();
        Harness.waitFor(() -> texts(balance.findViewById(R.id.leftNum)).equals("20.00|"));
    }

    @Test
    public void cashOutShowsInTheBalanceHistory() {
        Harness.login("cashout");
        paidIn(30);
        Activity balance = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        Harness.waitFor(() -> texts(balance.findViewById(R.id.leftNum)).equals("30.00|"));
        ((EditText) balance.findViewById(R.id.inputNum)).setText("5");
        click(balance, R.id.btCash);
        // Cashing out 5 from 30 leaves 25.00 shown at once, while the request itself waits for
        // review.
        Harness.waitFor(() -> texts(balance.findViewById(R.id.leftNum)).equals("25.00|"));
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());

        click(balance, R.id.btRight);
        Activity history = MyJobsTest.next(balance);
        View rows = history.findViewById(R.id.recyclerView);
        // The first history list shows the pending cash-out as status, a timestamp matched loosely
        // by [-0-9: ]+, and the amount 5.00.
        Harness.waitFor(() -> texts(rows).matches("提现审核中\\|[-0-9: ]+\\|5\\.00\\|"));
        click(history, R.id.title2);
        // The second list holds completed changes, newest first: the cash-out as -5.00, then the
        // recharge as +30.00.
        Harness.waitFor(() -> texts(rows).matches("提现\\|[-0-9: ]+\\|-5\\.00\\|充值\\|[-0-9: ]+\\|\\+30\\.00\\|"));
    }

    @Test
    public void aHistoryPageThatFailedLoadsOnTheNextPull() {
        Harness.login("history-pages");
        // Eleven payments make eleven history rows, one more than the first page of ten.
        for (int i = 0; i < 11; i++)
            paidIn(1);
        Activity history = Robolectric.buildActivity(MyBalanceDetailActivity.class).setup().get();
        click(history, R.id.title2);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        Harness.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // From here Req/cashChange fails; the returned Runnable undoes that, and the finally block
        // runs it even if the pull throws.
        Runnable restore = server.TestData.fail("Req/cashChange", true);
        try {
            MyJobsTest.pullUp(history.findViewById(R.id.refreshLayout), rows);
            settle();
        } finally {
            restore.run();
        }
        // The second pull must fetch the page that failed rather than skip past it, so the count
        // reaches 11.
        MyJobsTest.pullUp(history.findViewById(R.id.refreshLayout), rows);
        Harness.waitFor(() -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void balanceRules() {
        // No login yet, so this screen runs as a guest.
        Activity guest = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        click(guest, R.id.btChongZhi); // a guest is asked to log in
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Harness.login("balance-rules");
        Activity balance = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        ((EditText) balance.findViewById(R.id.inputNum)).setText("0");
        // An amount of 0 is refused before any request.
        click(balance, R.id.btChongZhi);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) balance.findViewById(R.id.inputNum)).setText("8");
        // A new user has a balance of 0, so cashing out 8 is refused.
        click(balance, R.id.btCash);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentRules() {
        Harness.login("pay-rules");
        // The price is 20, passed as the "num" extra.
        Intent intent = new Intent().putExtra("num", 20).putExtra("goodName", "余额");
        Activity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        assertEquals(View.GONE, pay.findViewById(R.id.rlT4).getVisibility()); // the balance doesn't cover it
        pay.findViewById(R.id.type1).performClick(); // Alipay answers unpaid
        Harness.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.type2).performClick();
        // Robolectric has no WeChat app installed, so the WeChat option stops at this toast.
        Harness.waitFor(() -> "您手机尚未安装微信，请安装后再支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // The server still holds a balance of 0 after both attempts; the third argument is the
        // delta for comparing doubles.
        assertEquals(0, call(api().userLogin(map("username", "pay-rules", "authChannel", "PC"))).getRet_object().getBalance(), 0);

        // WeChat Pay's answer says paid, but no money reached the server: the payment waits for it.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // The entry activity finishes as soon as it has passed the answer on.
        assertTrue(MyJobsTest.fromWeChat(paid, WXPayEntryActivity.class).isFinishing());
        settle();
        // Rather than closing, the payment screen shows a dialog and keeps waiting, since the
        // server balance has not changed.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertFalse(pay.isFinishing());
        waiting.dismiss();

        paidIn(50); // with the balance covering the price, it pays without an order
        // reLogin reloads the user info, so DataManager sees the 50 just paid in.
        DataManager.getInstance().reLogin(RuntimeEnvironment.getApplication());
        Harness.waitFor(() -> DataManager.getInstance().getUserInfo().getGoldReal() == 50);
        Activity byBalance = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        assertEquals("余额(￥50.00)|", texts(byBalance.findViewById(R.id.yue)));
        byBalance.findViewById(R.id.type4).performClick();
        // With 50 available for a price of 20, the balance option sets RESULT_OK at once, with no
        // order and no waiting.
        assertEquals(Activity.RESULT_OK, shadowOf(byBalance).getResultCode());

        // The first payment screen stays open while its session ends on the server, so its next
        // order request is refused.
        call(api().userLogout(map("uid", me()))); // the account was cancelled elsewhere
        pay.findViewById(R.id.type1).performClick();
        Harness.waitFor(() -> "创建订单失败！".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.type3).performClick();
        // This option finishes the screen right away, with no server answer to wait for.
        assertTrue(pay.isFinishing());
    }
}
