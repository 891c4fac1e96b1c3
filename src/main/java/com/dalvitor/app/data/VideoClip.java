/*
 * Adds nothing to VideoListBean; the constructor only passes title and url up.
 */
package com.dalvitor.app.data;

/**
 * 一个视频: 标题和播放地址 (VodieoInfo/2/3的本地列表), 与VideoListBean相同
 */
public class VideoClip extends VideoListBean {

    public VideoClip(String title, String url) {
        super(title, url);
    }
}
