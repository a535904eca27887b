/*
 * Reply with a success flag and a list of guide entries, delivered through IGetData; each entry
 * holds an id, a title, a logo, an intro and an eventType int whose values this class does not
 * interpret.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class GoalGuidleBean {
    private boolean ret_success;
    private List<RetObjectBean> ret_object;

    public boolean isRet_success() {
        return ret_success;
    }

    public List<RetObjectBean> getRet_object() {
        return ret_object;
    }

    public static class RetObjectBean {
        private int nid;
        private String title;
        private String logo;
        private String intro;
        private int eventType;

        public int getNid() {
            return nid;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getIntro() {
            return intro;
        }

        public int getEventType() {
            return eventType;
        }
    }
}
