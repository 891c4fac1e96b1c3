package com.dalvitor.app.data;

/**
 * 一个视频: 标题和播放地址 (VodieoInfo/2/3的本地列表)
 */
public class V1 {
    private String title;
    private String url;

    public V1(String title, String url) {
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
