/*
 * Tests the goal help list opened from the My tab, the web page one of its rows opens, the search
 * that a goal's class label opens, and paging of the user's goal list after a failed load. Each
 * next screen is built from the last started intent through start. Lists are polled with
 * Harness.waitFor, because server answers arrive asynchronously. Goal creation and the paging
 * helpers come from SquareJobsTest and TeamJobsTest.
 */
package com.mimeza.goalcountdown.goal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.square.SearchActivity;
import com.mimeza.goalcountdown.widget.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fast.com.mimeza.mygoal.GoalContentActivity;

import static com.mimeza.goalcountdown.StartJobsTest.loaded;
import static com.mimeza.goalcountdown.StartJobsTest.page;
import static com.mimeza.goalcountdown.goalTeamNew.SquareJobsTest.goal;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.failedLoadMore;
import static com.mimeza.goalcountdown.teamGoal.TeamJobsTest.loadMore;
import static org.junit.Assert.*;

/** Issue 11, J19: the goal help list, its web pages, and search from a goal's class. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {
    @Before
    public void setUp() {
        Harness.startServer();
    }

    @Test
    public void helpListFromMyTabOpensItsPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab4Node).performClick();
        // The tabGoalWatch entry exists only once the My tab's fragment is shown.
        Harness.waitFor(() -> main.findViewById(R.id.tabGoalWatch) != null);
        main.findViewById(R.id.tabGoalWatch).performClick();
        Activity help = start(main);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // The help list is filled from the server, so the test waits for both rows to be laid out.
        Harness.waitFor(() -> list.getChildCount() == 2);
        assertEquals("如何关注目标", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        assertEquals("关注奖励", ((TextView) list.getChildAt(1).findViewById(R.id.content)).getText().toString());

        // The second row opens a WebActivity; its page is fetched from the server to check the
        // text it serves.
        list.getChildAt(1).performClick();
        Activity web = start(help);
        assertTrue(web instanceof WebActivity);
        assertTrue(page(loaded(web)).contains("你关注的目标挑战失败时"));
    }

    @Test
    public void goalClassSearchesItsGoals() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Harness.login("b1search");
        Net.Req.ReqCreateGoal req = new Net.Req.ReqCreateGoal();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.title = "每天读书一小时";
        req.tag = "阅读";
        req.challenDay = 21;
        Net.Req api = NetManager.getInstance().create(Net.Req.class);
        // The goal is created with the user's tick as well as the request map.
        assertTrue(api.createGoal(Net.java2Map(req), DataManager.getInstance().getUserInfo().getTick()).execute().body().isRet_success());
        Net.Req.ReqGetMyGoalList mine = new Net.Req.ReqGetMyGoalList();
        mine.uid = req.uid;
        mine.page = 1;
        mine.limit = 20;
        // The first entry of the user's first goal page gives the aid that opens the goal's detail
        // screen.
        int aid = api.getMyGoalList(Net.java2Map(mine)).execute().body().getRet_data().get(0).getAid();
        Intent intent = new Intent().putExtra("aid", aid);
        Activity detail = Robolectric.buildActivity(GoalContentActivity.class, intent).setup().get();
        Harness.waitFor(() -> detail.findViewById(R.id.tvClassify) != null);
        // Tapping the class label opens search with the tag already in the field, and the results
        // list this goal.
        detail.findViewById(R.id.tvClassify).performClick();
        Activity search = start(detail);
        assertTrue(search instanceof SearchActivity);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        Harness.waitFor(() -> list.getChildCount() > 0);
        assertEquals("阅读", ((TextView) search.findViewById(R.id.editSearch)).getText().toString());
        assertEquals(req.title, ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    /** A next page that fails to load leaves the list as it was, and is asked for again. */
    @Test
    public void myGoalsKeepTheirPagesWhenTheNextFailsToLoad() throws Exception {
        // A nanoTime name gives a user with no earlier goals, so the list holds only the 21 made
        // here.
        Harness.login("gp" + System.nanoTime());
        for (int i = 1; i <= 21; i++)
            goal("第" + i + "个目标", 21, 0);
        Activity goals = Robolectric.buildActivity(GoalActivity.class).setup().get();
        RecyclerView list = goals.findViewById(R.id.recyclerView);
        Harness.waitFor(() -> list.getAdapter().getItemCount() == 21);
        // The failed next page leaves the adapter at 21 items.
        failedLoadMore(list, "Req/getMyGoalList");
        assertEquals(21, list.getAdapter().getItemCount());
        // A further loadMore is answered, and the adapter grows to 22.
        loadMore(list);
        Harness.waitFor(() -> list.getAdapter().getItemCount() == 22);
    }

    private static Activity start(Activity from) {
        return Harness.open(from).get();
    }
}
