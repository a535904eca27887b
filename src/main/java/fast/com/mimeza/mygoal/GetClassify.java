/*
 * A callback that receives the goal classes bean on success.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.HotSearchBean;

/** The goal classes. */
public interface GetClassify {
    void getSuccess(HotSearchBean bean);
}
