package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GoalContentBean;

/** A goal's detail, and the end of a watch or unwatch request. */
public interface IGoalContent {
    void onGetGoalContent(GoalContentBean bean);

    void onWatchGoal();

    void onCancelGoal();
}
