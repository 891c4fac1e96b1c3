/*
 * Three nested levels mirror the reply: data, then records, then each record. Fields have getters
 * only, so they are set reflectively and are null for any key the reply leaves out.
 */
package com.dalvitor.app.data;

import java.util.List;

/**
 * 电竞视频列表 (APi.getEsportsVideos): data.records[] 每条视频的标题, 封面, 播放地址
 */
public class LoLbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String videoTitle;
            private String videoLogo;
            private String videoUrl;

            public String getVideoTitle() {
                return videoTitle;
            }

            public String getVideoLogo() {
                return videoLogo;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
