package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GoalGuidleBean;

/** The guide news of the goal list. */
public interface IGetData {
    void getData(GoalGuidleBean data);
}
