/*
 * Plain reply of a success flag, a message and a code; the blacklist calls read its code and
 * message.
 */
package fast.com.mimeza.mygoal.bean;

public class CommonRetBean1 {
    private boolean ret_success;
    private String ret_msg;
    private int ret_code;

    public boolean isRet_success() {
        return ret_success;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public int getRet_code() {
        return ret_code;
    }
}
