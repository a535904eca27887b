package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GoalSignContentBean;

/** A sign-in with its comments (null and false on failure), and a comment sent. */
public interface IGoalSignContent {
    void onSignContent(GoalSignContentBean bean, boolean ok);

    void onGoalTalk(boolean ok);
}
