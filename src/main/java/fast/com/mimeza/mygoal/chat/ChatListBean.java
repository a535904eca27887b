/*
 * Conversation-list response: a flag plus one entry per conversation holding the other user's uid,
 * nickname and avatar, the last message's text and time, and count, which ChatListActivity shows
 * as a badge only when it is above zero.
 */
package fast.com.mimeza.mygoal.chat;

import java.util.List;

/** The user's conversations, latest first. */
public class ChatListBean {
    private boolean ret_success;
    private List<RetDataBean> ret_data;

    public boolean isRet_success() {
        return ret_success;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public static class RetDataBean {
        private int uid;
        private String nickName;
        private String avator;
        private String content;
        /**
         * Kept as a string; ChatListActivity formats it through a helper at display time instead
         * of parsing it here.
         */
        private String createTime;
        private int count;

        public int getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvator() {
            return avator;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCount() {
            return count;
        }
    }
}
