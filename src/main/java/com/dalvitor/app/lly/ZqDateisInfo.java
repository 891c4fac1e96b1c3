/*
 * Holds the parsed reply for one football thread: data, then thread_info, then subject and
 * html_content. Every field is private and has only a getter, so nothing in this class sets a
 * value.
 */
package com.dalvitor.app.lly;

/**
 * 足球帖子详情 (POST v2/Threads/ThreadDetail): 标题和HTML正文
 */
public class ZqDateisInfo {
    /**
     * Left null when the reply has no data object, so data.thread_info.subject needs a null check
     * at both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ThreadInfoBean thread_info;

        public ThreadInfoBean getThread_info() {
            return thread_info;
        }
    }

    public static class ThreadInfoBean {
        private String subject;
        private String html_content;

        public String getSubject() {
            return subject;
        }

        public String getHtml_content() {
            return html_content;
        }
    }
}
