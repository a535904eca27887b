/*
 * Reply listing entries that hold only a title; nothing here picks one or checks the list for
 * null.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class GoalSignShareBean {
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
