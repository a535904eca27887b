package fast.com.mimeza.mygoal;

/** The saying of the share picture, and the picture being drawn (true) or done (false). */
public interface IGoalSignShare {
    void onGetGoalSignTip(String tip);

    void onBegainCreateSendPic(boolean begin);
}
