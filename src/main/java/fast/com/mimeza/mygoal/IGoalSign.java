package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;

/** The steps of a sign-in: a picture and its thumbnail uploaded, the sign-in sent, the goal loaded. */
public interface IGoalSign {
    void onSendPicOk(String src);

    void onSendSmallPicOk(String src);

    void onSignOk(GoalSignBackBean bean);

    void onGetSignDetailInfo(GoalContentBean bean);
}
