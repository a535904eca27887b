/*
 * Robolectric tests for two home features, checked against the test server that Harness starts
 * before each test. The first switches between the old and new home page and checks which one
 * later launches show. The rest drive the countdown category screen, which is reached through the
 * fourth tab's menu. They add, refuse and delete categories and read each row's name and whether
 * its delete button shows. titles() is the user's in-memory category list. Clearing it makes
 * categories() wait until four titles are present again, so the next screen is not built from the
 * cached entries.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.home.countdown.CountDownClassifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.mimeza.goalcountdown.home.MottoJobsTest.dialog;
import static com.mimeza.goalcountdown.home.MottoJobsTest.next;
import static com.mimeza.goalcountdown.home.MottoJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Before
    public void setUp() throws Exception {
        Harness.startServer();
    }

    /**
     * Returns the list held in memory by the user's countdown data, so changes made to it here are
     * seen by screens built afterwards.
     */
    private static List<String> titles() {
        return DataManager.getInstance().getUserInfo().getCountDownManger().get_title();
    }

    /** The category rows: their names, and whether each can be deleted. */
    private static List<String> rows(CountDownClassifyActivity screen) {
        ViewGroup list = screen.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row reads as its title alone, or title plus " x" when its delete button is
            // visible. In the tests the four built-in categories never get the suffix and added
            // ones do.
            rows.add(text(row, R.id.title) + (row.findViewById(R.id.btDel).getVisibility() == View.VISIBLE ? " x" : ""));
        }
        return rows;
    }

    /** The categories screen as the 4th tab's menu opens it. */
    private static CountDownClassifyActivity categories() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views and first
        // requests are already under way.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.waitFor(() -> titles().size() >= 4);
        Thread.sleep(600); // the tab bar ignores a second tap within 500 ms
        main.findViewById(R.id.tab4Node).performClick();
        // The menu entry is looked up only after it has been added to the view tree; clicking
        // earlier would find null.
        Harness.waitFor(() -> main.findViewById(R.id.tabTimeManger) != null);
        main.findViewById(R.id.tabTimeManger).performClick();
        return next(main, CountDownClassifyActivity.class);
    }

    private static void add(CountDownClassifyActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.etName)).setText(name);
        screen.findViewById(R.id.btAdd).performClick();
    }

    @Test
    public void homePagesSwitchAndTheOldOneShowsTodaysMotto() throws Exception {
        Harness.login("home_s");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btToOld).performClick();
        Harness.waitFor(() -> main.findViewById(R.id.motto) != null);
        MottoJobsTest.write(main, "首页的一句");

        // A new MainActivity after the switch still opens on the old home, which shows that the
        // choice persists across launches.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Asks the server directly for one today-motto so that the expected text can be built from
        // what it recommends.
        Net.Req.ReqTodayMotto req = new Net.Req.ReqTodayMotto();
        req.limit = 1;
        MottoListTodayBean.RetObjectBean.RecommendBean recommend = NetManager.getInstance().create(Net.Req.class)
                .getTodayMotto(Net.java2Map(req)).execute().body().getRet_data().get(0).getRecommend();
        Harness.waitFor(() -> text(again.getWindow().getDecorView(), R.id.motto).length() > 0);
        // The home line is the content, a newline, a double dash and the author's nickname.
        assertEquals(recommend.getContent() + "\n——" + recommend.getNickName(), text(again.getWindow().getDecorView(), R.id.motto));

        again.findViewById(R.id.btToNew).performClick();
        Harness.waitFor(() -> again.findViewById(R.id.btToOld) != null);
        // After switching back to the new home the motto view is gone from this activity.
        assertNull(again.findViewById(R.id.motto));
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.btToOld));
    }

    @Test
    public void countdownCategoriesAddedAndDeletedOnTheServer() throws Exception {
        Harness.login("home_c");
        CountDownClassifyActivity screen = categories();
        // A fresh user sees exactly the four built-in categories, and none of them can be deleted.
        assertEquals(Arrays.asList("纪念日", "考试", "放假", "生日"), rows(screen));
        add(screen, "考研");
        Harness.waitFor(() -> rows(screen).contains("考研 x"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Dropping the cached titles makes the next screen show only what the server returns,
        // which proves the add was stored there.
        titles().clear();
        CountDownClassifyActivity again = categories();
        assertEquals(Arrays.asList("纪念日", "考试", "放假", "生日", "考研 x"), rows(again));
        ((ViewGroup) again.findViewById(R.id.list)).getChildAt(4).findViewById(R.id.btDel).performClick();
        dialog().findViewById(R.id.fastDlgOk).performClick();
        Harness.waitFor(() -> rows(again).size() == 4);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        titles().clear();
        assertEquals(Arrays.asList("纪念日", "考试", "放假", "生日"), rows(categories()));
    }

    @Test
    public void categoryNamesAreCheckedAndServerRefusalsShown() throws Exception {
        Harness.login("home_r");
        CountDownClassifyActivity screen = categories();
        add(screen, "  ");
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        add(screen, "考试");
        assertEquals("该分类已存在", ShadowToast.getTextOfLatestToast());
        // Neither the blank name nor the duplicate added a row.
        assertEquals(4, rows(screen).size());

        // one deleted on another phone: this one still lists it
        titles().add("旧分类");
        // Built straight from the local list, which still holds a category the server does not
        // know. The delete is refused and the row stays.
        CountDownClassifyActivity shown = Robolectric.buildActivity(CountDownClassifyActivity.class).setup().get();
        ((ViewGroup) shown.findViewById(R.id.list)).getChildAt(4).findViewById(R.id.btDel).performClick();
        dialog().findViewById(R.id.fastDlgOk).performClick();
        Harness.waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows(shown).contains("旧分类 x"));
    }
}
