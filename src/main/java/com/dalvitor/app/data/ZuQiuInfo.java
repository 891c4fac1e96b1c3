/*
 * Same data.datalist shape as YuMaoQiuInfo, but each lesson has only title, cover and sid, with no
 * video url. A missing sid reads as 0 because it is a primitive int.
 */
package com.dalvitor.app.data;

import java.util.List;

/**
 * 足球课程列表 (assets 足球基础.json 等): data.datalist[] 每节课的标题, 封面, 编号 sid
 */
public class ZuQiuInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DatalistBean> datalist;

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public static class DatalistBean {
            private String title;
            private String cover;
            private int sid;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public int getSid() {
                return sid;
            }
        }
    }
}
