/*
 * Wraps a list of entries, each a numeric id with a name; the class offers getters only, so
 * nothing here fills or changes its fields.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/** The goal classes, most used first. */
public class HotSearchBean {
    private List<RetDataBean> ret_data;

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
