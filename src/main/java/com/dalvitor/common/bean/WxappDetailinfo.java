/*
 * Maps a goods detail reply into data.item and data.seller. The item carries the title, the image
 * list and a description-page address. The seller carries the shop name and a list of evaluation
 * rows, each with a title and a score string. Every field has only a getter and stays null when
 * its key is absent.
 */
package com.dalvitor.common.bean;

import java.util.List;

/**
 * 商品详情 (ApiService.getWxappDetail_cache)
 */
public class WxappDetailinfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ItemBean item;
        /**
         * The item and the seller are read independently, so either may be present without the
         * other.
         */
        private SellerBean seller;

        public ItemBean getItem() {
            return item;
        }

        public SellerBean getSeller() {
            return seller;
        }

        public static class ItemBean {
            private String title;
            private List<String> images;
            /**
             * Kept as an address string, not as content.
             */
            private String h5moduleDescUrl;

            public String getTitle() {
                return title;
            }

            public List<String> getImages() {
                return images;
            }

            public String getH5moduleDescUrl() {
                return h5moduleDescUrl;
            }
        }

        public static class SellerBean {
            private String shopName;
            private List<EvaluatesBean> evaluates;

            public String getShopName() {
                return shopName;
            }

            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public static class EvaluatesBean {
                private String title;
                /**
                 * The score is a string, so ranking or averaging evaluations needs parsing first.
                 */
                private String score;

                public String getTitle() {
                    return title;
                }

                public String getScore() {
                    return score;
                }
            }
        }
    }
}
