/*
 * Result of a request: a success flag plus a message, both read-only here.
 */
package fast.com.mimeza.mygoal.bean;

public class ModifyClassBean {
    private boolean ret_success;
    private String ret_msg;

    public boolean isRet_success() {
        return ret_success;
    }

    public String getRet_msg() {
        return ret_msg;
    }
}
