package fast.com.mimeza.mygoal.bean;

/** ret_count is the goal's sign-in days after this one. */
public class GoalSignBackBean {
    private boolean ret_success;
    private String ret_msg;
    private int ret_count;

    public boolean isRet_success() {
        return ret_success;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public int getRet_count() {
        return ret_count;
    }
}
