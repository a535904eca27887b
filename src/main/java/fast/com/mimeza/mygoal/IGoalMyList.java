/*
 * Callback that hands over a MyGoalListBean together with a boolean ok flag.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.MyGoalListBean;

public interface IGoalMyList {
    void onGetMyList(MyGoalListBean bean, boolean ok);
}
