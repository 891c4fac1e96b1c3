/*
 * Maps a goods search reply, where result_list.map_data is the item list. Each item has an id, a
 * title, a picture address, a final price, a reserve price, a sales volume and a coupon amount.
 * Every value is a string, prices included, so any arithmetic needs parsing first.
 */
package com.dalvitor.common.bean;

import java.util.List;

/**
 * 商品搜索结果 (ApiService.getJieZhiInfo): result_list.map_data holds the goods.
 */
public class JieZhiInfo {
    /**
     * Null when the reply lacks result_list. Check it and map_data before iterating.
     */
    private ResultListBean result_list;

    public ResultListBean getResult_list() {
        return result_list;
    }

    public static class ResultListBean {
        private List<MapDataBean> map_data;

        public List<MapDataBean> getMap_data() {
            return map_data;
        }

        public static class MapDataBean {
            private String item_id;
            private String title;
            private String pict_url;
            /**
             * The two price strings sit side by side. Compare them numerically, not as text: as
             * strings, '9.9' sorts after '10.0'.
             */
            private String zk_final_price;
            private String reserve_price;
            private String volume;
            /**
             * Also a string. An absent value reads as null, not 0.
             */
            private String coupon_amount;

            public String getItem_id() {
                return item_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPict_url() {
                return pict_url;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public String getVolume() {
                return volume;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }
        }
    }
}
