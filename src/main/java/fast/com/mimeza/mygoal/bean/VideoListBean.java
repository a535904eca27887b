/*
 * Response listing videos as title and source string pairs, with a success flag; ret_data is null
 * unless filled, and iterating a null list would throw.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/** The share background videos. */
public class VideoListBean {
    private boolean ret_success;
    private List<RetDataBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private String title;
        private String src;

        public String getTitle() {
            return title;
        }

        public String getSrc() {
            return src;
        }
    }
}
