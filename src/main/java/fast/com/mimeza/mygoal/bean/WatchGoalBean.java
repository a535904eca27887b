/*
 * Result of a watch request: a flag, a message and ret_object holding the current count and its
 * ceiling, maxOnlook; ret_object is null unless filled, so check it before reading either count.
 */
package fast.com.mimeza.mygoal.bean;

public class WatchGoalBean {
    private boolean ret_success;
    private String ret_msg;
    private RetObjectBean ret_object;

    public boolean isRet_success() {
        return ret_success;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public static class RetObjectBean {
        private int nowCount;
        private int maxOnlook;

        public int getNowCount() {
            return nowCount;
        }

        public int getMaxOnlook() {
            return maxOnlook;
        }
    }
}
