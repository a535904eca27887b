/*
 * The outer class carries no state and only encloses RetObjectBean. RetObjectBean holds a content
 * text and a nickName, and its setters let code fill or change both.
 */
package com.mimeza.goalcountdown.bean;

public class RecommendMottoBean {
    public static class RetObjectBean {
        private String content;
        private String nickName;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
