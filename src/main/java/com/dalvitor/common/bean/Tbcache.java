/*
 * Wraps a reply whose data.images is a list of image address strings. Either data or images may be
 * null when absent.
 */
package com.dalvitor.common.bean;

import java.util.List;

/**
 * 商品图片 (ApiService.getTbcache)
 */
public class Tbcache {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> images;

        public List<String> getImages() {
            return images;
        }
    }
}
