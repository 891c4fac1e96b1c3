/*
 * Only scopes VideosBean, a static nested class with no fields or methods.
 */
package com.dalvitor.app.data;

/**
 * 资源列表(只用到其中的视频条目)
 */
public class PptResouBean {

    public static class VideosBean {
    }
}
