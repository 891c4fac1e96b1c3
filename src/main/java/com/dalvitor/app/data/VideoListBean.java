/*
 * Title and url are set only in the constructor and read through getters, so an instance never
 * changes after it is built; either value may be null.
 */
package com.dalvitor.app.data;

/**
 * 一个视频: 标题和播放地址 (PPTVideoActivity02 的列表)
 */
public class VideoListBean {
    private String title;
    private String url;

    public VideoListBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
