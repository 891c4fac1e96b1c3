package com.dalvitor.common.bean;

/**
 * 文章详情 (APi.getCYBinfoid2: api/info/user/article/view): body.content is the article's HTML.
 */
public class SchqInfoXq {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
