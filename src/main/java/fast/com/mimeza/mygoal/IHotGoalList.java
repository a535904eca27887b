package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.HotGoalListBean;

/** The hot goal names; result is null when the request failed. */
public interface IHotGoalList {
    void onGetHotGoalList(HotGoalListBean result, boolean ok);
}
