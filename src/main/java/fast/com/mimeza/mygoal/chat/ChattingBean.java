/*
 * Message-history response: each entry carries its sender id, text and time string;
 * NewChatActivity compares fromId with the logged-in user's id to place a message on the right or
 * the left.
 */
package fast.com.mimeza.mygoal.chat;

import java.util.List;

/** The messages between two users, oldest first. */
public class ChattingBean {
    private boolean ret_success;
    private List<RetDataBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int fromId;
        private String content;
        private String createTime;

        public int getFromId() {
            return fromId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
