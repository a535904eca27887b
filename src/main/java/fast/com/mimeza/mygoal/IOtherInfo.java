package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.OtherPersonInfo;

/** Another user's profile, and the follow state after a follow request (1 following, 0 not). */
public interface IOtherInfo {
    void onGetOtherInfo(OtherPersonInfo info);

    void onAttentionOther(int retCode);
}
