/*
 * Maps a two-level replay list. The outer rows wraps inner rows, and each inner RowsBean gives a
 * cover image, a name, a state, a time, a numeric id and a play address. Reaching one replay means
 * the first outer row, then its inner list, with null and size checks at each level.
 */
package com.dalvitor.app.view;

import java.util.List;

/**
 * 比赛回放 (APi.nhqshuju 列表, APi.Video_videoDetails 详情): rows[0].rows[] 每场回放的封面, 名称,
 * 状态, 时间, 编号和播放地址
 */
public class ZuZhiBoInfo {
    private List<RowsBeanX> rows;

    public List<RowsBeanX> getRows() {
        return rows;
    }

    public static class RowsBeanX {
        /**
         * This inner list has the same name, rows, as the outer one. The two getRows methods
         * return different element types.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String videoImg;
            private String videoName;
            private String videoState;
            private String videoTime;
            /**
             * The only int field. An absent id reads as 0, which cannot be told apart from a real
             * 0.
             */
            private int videoId;
            private String videoUrl;

            public String getVideoImg() {
                return videoImg;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoState() {
                return videoState;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public int getVideoId() {
                return videoId;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
