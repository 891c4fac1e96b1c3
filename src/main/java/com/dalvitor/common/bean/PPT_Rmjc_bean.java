/*
 * The outer class and DataBean declare no fields. They only namespace SearchListsBean, a mutable
 * row of title, url, description and a selected flag.
 */
package com.dalvitor.common.bean;

/**
 * 入门教程 (ApiService.getPPt_Ru_Men_Jiao_Cheng); the screens use only the row type.
 */
public class PPT_Rmjc_bean {

    public static class DataBean {

        /**
         * Unlike the getter-only reply types, every field here has a public setter, so rows can be
         * built or edited in code.
         */
        public static class SearchListsBean {
            private String title;
            private String url;
            private String desc;
            /**
             * The only non-string field. It starts false and changes only through setSecleted, so
             * nothing enforces a single selected row.
             */
            private boolean secleted;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public boolean getSecleted() {
                return secleted;
            }

            public void setSecleted(boolean secleted) {
                this.secleted = secleted;
            }
        }
    }
}
