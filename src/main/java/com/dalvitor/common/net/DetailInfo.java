/*
 * Maps a training-centre detail reply into data, which has three parts. cover_data holds a video
 * picture, an avatar, a view count and a link. jigou_address_data holds an address and a lat/lng
 * pair. teacher_data is a list of teachers, each with an avatar and a real name. Fields have only
 * getters, so each level may be null when absent.
 */
package com.dalvitor.common.net;

import java.util.List;

/**
 * 洗车培训机构详情 (ApiService.getPxDetailInfo)
 */
public class DetailInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CoverDataBean cover_data;
        private JigouAddressDataBean jigou_address_data;
        /**
         * May be null or empty, so the teacher count comes from size after a null check.
         */
        private List<TeacherDataBean> teacher_data;

        public CoverDataBean getCover_data() {
            return cover_data;
        }

        public JigouAddressDataBean getJigou_address_data() {
            return jigou_address_data;
        }

        public List<TeacherDataBean> getTeacher_data() {
            return teacher_data;
        }

        public static class CoverDataBean {
            private String video_pic;
            private String touxiang;
            /**
             * view_num is a string; counting or formatting it needs parsing first.
             */
            private String view_num;
            private String run_item_url;

            public String getVideo_pic() {
                return video_pic;
            }

            public String getTouxiang() {
                return touxiang;
            }

            public String getView_num() {
                return view_num;
            }

            public String getRun_item_url() {
                return run_item_url;
            }
        }

        public static class JigouAddressDataBean {
            private String address;
            /**
             * lat and lng are strings. Double.parseDouble turns them into numbers, but it throws
             * NullPointerException on null and NumberFormatException on empty text.
             */
            private String lat;
            private String lng;

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class TeacherDataBean {
            /**
             * Same field name as in CoverDataBean, but held separately for each teacher.
             */
            private String touxiang;
            private String realname;

            public String getTouxiang() {
                return touxiang;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
