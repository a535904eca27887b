/*
 * Drives the self-evaluation screens under Robolectric, one test type per test. Each test logs in,
 * opens NewTestActivity and picks a test by its tab. It then clicks answers row by row, submits,
 * and builds the report activity from the intent the submit started. It waits for the report's
 * views to fill before asserting. The helpers share no state, and every click idles the main
 * looper so that posted work and started activities can be seen before the next step.
 */
package com.mimeza.goalcountdown.test;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mimeza.goalcountdown.Harness;
import com.mimeza.goalcountdown.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The self-evaluation tests (J18): answer a test, its report shows the type the answers give. */
@RunWith(RobolectricTestRunner.class)
public class SelfTestJobsTest {
    @Before
    public void setUp() {
        // Runs before each test, so each test's login and requests have a server to reach.
        Harness.startServer();
    }

    /** Yes to both social, one artistic and one enterprising question: S2 A1 E1. */
    @Test
    public void hollandReport() {
        Harness.login("hld1");
        NewTestActivity tests = open(0);
        // Each 2 clicks a row's answerB and each 1 its answerA, in row order. The report's counts
        // therefore depend on which rows get the second answer.
        answer(tests, 2, 2, 2, 2, 1, 2, 1, 1, 1, 2, 2, 2);
        ActivitySelfEvaluationResultHld report = submit(tests, ActivitySelfEvaluationResultHld.class);
        // The report sets its title only after its own load, so the test waits for it before
        // reading the other views, which are filled by then.
        Harness.waitFor(() -> "SAE".equals(text(report, R.id.scoreTitle1)));
        assertEquals("主导兴趣为：社会型", text(report, R.id.scoreTitle2));
        assertEquals("SAE(社会型2+艺术型1+企业型1)", text(report, R.id.textScore));
        assertEquals("S 社会型  (2)", text(report, R.id.score1_1));
        // One child row in xqData for each of the three types with a nonzero count in the expected
        // title.
        assertEquals(3, ((LinearLayout) report.findViewById(R.id.xqData)).getChildCount());
    }

    /** I, N, T and J answers give INTJ and its asset's report. */
    @Test
    public void mbtiReport() {
        Harness.login("mbti1");
        NewTestActivity tests = open(1);
        // Four second answers then four first answers are expected to give I, N, T and J. The
        // all-first case in the next test gives ESTJ instead.
        answer(tests, 2, 2, 2, 2, 1, 1, 1, 1);
        ActivitySelfEvaluationResultMbti report = submit(tests, ActivitySelfEvaluationResultMbti.class);
        Harness.waitFor(() -> "INTJ<策划者>".equals(text(report, R.id.scoreTitle1)));
        assertEquals("独立理性，善于制定长远计划。", text(report, R.id.scoreTitle2));
        assertTrue(text(report, R.id.tip1).startsWith("内向（I）"));
        // Both bars are read after the title wait, so they already hold the values the report set
        // from these answers.
        assertEquals(25, ((ProgressBar) report.findViewById(R.id.pro2)).getProgress());
        assertEquals(0, ((ProgressBar) report.findViewById(R.id.pro1)).getProgress());
    }

    /**
     * Unanswered questions are refused and logged out the user is asked to log in; the last
     * result reopens; retesting from the report clears the answers.
     */
    @Test
    public void unansweredRefusedLastResultAndRetest() {
        // No login yet, so submitting is expected to open a dialog instead of starting a report.
        NewTestActivity guest = open(1);
        answer(guest, 1, 1, 1, 1, 1, 1, 1, 1);
        click(guest.findViewById(R.id.btRight));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.fastDlgMsg));
        Harness.login("retest1");
        NewTestActivity tests = open(1);
        // Seven of the eight questions answered: the submit must be refused with a toast, and no
        // activity may start.
        answer(tests, 1, 1, 1, 1, 1, 1, 1);
        click(tests.findViewById(R.id.btRight));
        assertEquals("请回答完所有题目", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tests).getNextStartedActivity());
        // Re-answers the first seven and adds the eighth, so every question now has an answer and
        // the submit goes through.
        answer(tests, 1, 1, 1, 1, 1, 1, 1, 1);
        submit(tests, ActivitySelfEvaluationResultMbti.class);
        // A test opened again after a submit shows cvShow, the way back to the previous result.
        NewTestActivity again = open(1);
        assertEquals(View.VISIBLE, again.findViewById(R.id.cvShow).getVisibility());
        click(again.findViewById(R.id.btnToLast));
        Intent last = shadowOf(again).getNextStartedActivity();
        ActivitySelfEvaluationResultMbti report = Robolectric.buildActivity(ActivitySelfEvaluationResultMbti.class, last).setup().get();
        Harness.waitFor(() -> text(report, R.id.scoreTitle1).startsWith("ESTJ<"));
        // Retesting finishes the report and clears the answers of the still-open test, so
        // submitting that test again is refused as unanswered.
        click(report.findViewById(R.id.btRetest));
        assertTrue(report.isFinishing());
        click(again.findViewById(R.id.btRight));
        assertEquals("请回答完所有题目", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the tests as MyFragment's menu does and picks the test at that tab. */
    private static NewTestActivity open(int tab) {
        // Waits until both titles are bound in rvTitle, since getChildAt(tab) finds nothing before
        // then.
        NewTestActivity tests = Robolectric.buildActivity(NewTestActivity.class).setup().get();
        RecyclerView titles = tests.findViewById(R.id.rvTitle);
        Harness.waitFor(() -> titles.getChildCount() == 2);
        click(titles.getChildAt(tab));
        return tests;
    }

    /** Answers the first questions in turn: 1 the first answer, 2 the second. */
    private static void answer(NewTestActivity tests, int... answers) {
        RecyclerView questions = tests.findViewById(R.id.rvChild);
        for (int i = 0; i < answers.length; i++) {
            final int at = i;
            // Rows far down the list get a view holder only once they are laid out, so each row is
            // scrolled to and waited for before its answer is clicked.
            questions.scrollToPosition(at);
            Harness.waitFor(() -> questions.findViewHolderForAdapterPosition(at) != null);
            View row = questions.findViewHolderForAdapterPosition(at).itemView;
            click(row.findViewById(answers[i] == 1 ? R.id.answerA : R.id.answerB));
        }
    }

    /**
     * Checks that the started intent names the expected report class, then builds that report with
     * the same intent so it gets the submitted extras.
     */
    private static <T extends Activity> T submit(NewTestActivity tests, Class<T> report) {
        click(tests.findViewById(R.id.btRight));
        Harness.waitFor(() -> shadowOf(tests).peekNextStartedActivity() != null);
        Intent next = shadowOf(tests).getNextStartedActivity();
        assertEquals(report.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(report, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        // Idling runs what the click posted, such as toasts, dialogs and activity starts, before
        // the caller checks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
