/*
 * Holds a record of four int fields, three String fields and a list of NewsBean entries, where
 * each entry is a flat set of String and Object fields with no behaviour of its own. There are
 * only getters and setters, and none of them validates, copies or derives a value, so a caller
 * reads back exactly what was set, including null. The outer object and its entries are linked
 * only through the news list. NewsBean is a static nested class, so an entry can be built and
 * filled on its own before it goes into that list.
 */
package com.dalvitor.common.bean;

import java.util.List;

public class KXInfo {

    /**
     * The int fields rc, PageCount, AllCount and AtPage start at 0, so reading one back cannot
     * show whether it was never set or was set to 0.
     */
    private int rc;
    private String me;
    private int PageCount;
    private int AllCount;
    private int AtPage;
    /**
     * MaxID and MinID are Strings rather than numbers, so nothing here orders or compares them,
     * and they stay null until set.
     */
    private String MaxID;
    private String MinID;

    /**
     * Starts as null, not as an empty list, so code that loops over getNews() on a fresh instance
     * must check for null first.
     */
    private List<NewsBean> news;

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public String getMe() {
        return me;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int AllCount) {
        this.AllCount = AllCount;
    }

    public int getAtPage() {
        return AtPage;
    }

    public void setAtPage(int AtPage) {
        this.AtPage = AtPage;
    }

    public String getMaxID() {
        return MaxID;
    }

    public void setMaxID(String MaxID) {
        this.MaxID = MaxID;
    }

    public String getMinID() {
        return MinID;
    }

    public void setMinID(String MinID) {
        this.MinID = MinID;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that list, or
     * through the one getNews() returns, are seen by both sides.
     */
    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    /**
     * Because it is static, it holds no reference to a KXInfo and can be created as new
     * KXInfo.NewsBean() on its own. It is a different type from YwInfo.NewsBean even though both
     * share the simple name, so code that uses both must qualify one, and one cannot be passed
     * where the other is expected.
     */
    public static class NewsBean {
        /**
         * Every field is null until its setter runs, and no getter substitutes a default, unlike
         * the getters in ZhuangBeiBean, which turn null into an empty string.
         */
        private String id;
        private String newsid;
        private String url_w;
        private String url_m;
        /**
         * Declared String here, while the same-named field in YwInfo.NewsBean is Object, so
         * copying that value into this bean needs an instanceof check and a cast or toString().
         */
        private String url_unique;
        private String title;
        private String simtitle;
        private String digest;
        private String simdigest;
        private String image;
        private String titlestyle;
        private String url_pdf;
        private String type;
        private String simtype;
        private String simtype_zh;
        /**
         * topic, simspecial and simtopic are typed Object, so they accept any value, and a reader
         * must check the runtime type before casting to avoid a ClassCastException.
         */
        private Object topic;
        private Object simspecial;
        private Object simtopic;
        private String column;
        private String showtime;
        private String ordertime;
        /**
         * Kept as a String like the other scalar fields here, and nothing in this class parses it,
         * so a caller that wants a number must convert it and handle a NumberFormatException on
         * other text.
         */
        private String commentnum;
        private String newstype;
        /**
         * Art_24Image and Art_24ImageHQT keep their mixed-case spelling in both the fields and the
         * accessor names, and they are String here but Object in YwInfo.NewsBean.
         */
        private String Art_24Image;
        private String Art_24ImageHQT;
        private String Art_Media_Name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNewsid() {
            return newsid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public String getUrl_w() {
            return url_w;
        }

        public void setUrl_w(String url_w) {
            this.url_w = url_w;
        }

        public String getUrl_m() {
            return url_m;
        }

        public void setUrl_m(String url_m) {
            this.url_m = url_m;
        }

        public String getUrl_unique() {
            return url_unique;
        }

        public void setUrl_unique(String url_unique) {
            this.url_unique = url_unique;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSimtitle() {
            return simtitle;
        }

        public void setSimtitle(String simtitle) {
            this.simtitle = simtitle;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getSimdigest() {
            return simdigest;
        }

        public void setSimdigest(String simdigest) {
            this.simdigest = simdigest;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitlestyle() {
            return titlestyle;
        }

        public void setTitlestyle(String titlestyle) {
            this.titlestyle = titlestyle;
        }

        public String getUrl_pdf() {
            return url_pdf;
        }

        public void setUrl_pdf(String url_pdf) {
            this.url_pdf = url_pdf;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSimtype() {
            return simtype;
        }

        public void setSimtype(String simtype) {
            this.simtype = simtype;
        }

        public String getSimtype_zh() {
            return simtype_zh;
        }

        public void setSimtype_zh(String simtype_zh) {
            this.simtype_zh = simtype_zh;
        }

        public Object getTopic() {
            return topic;
        }

        public void setTopic(Object topic) {
            this.topic = topic;
        }

        public Object getSimspecial() {
            return simspecial;
        }

        public void setSimspecial(Object simspecial) {
            this.simspecial = simspecial;
        }

        public Object getSimtopic() {
            return simtopic;
        }

        public void setSimtopic(Object simtopic) {
            this.simtopic = simtopic;
        }

        public String getColumn() {
            return column;
        }

        public void setColumn(String column) {
            this.column = column;
        }

        public String getShowtime() {
            return showtime;
        }

        public void setShowtime(String showtime) {
            this.showtime = showtime;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public String getNewstype() {
            return newstype;
        }

        public void setNewstype(String newstype) {
            this.newstype = newstype;
        }

        public String getArt_24Image() {
            return Art_24Image;
        }

        public void setArt_24Image(String Art_24Image) {
            this.Art_24Image = Art_24Image;
        }

        public String getArt_24ImageHQT() {
            return Art_24ImageHQT;
        }

        public void setArt_24ImageHQT(String Art_24ImageHQT) {
            this.Art_24ImageHQT = Art_24ImageHQT;
        }

        public String getArt_Media_Name() {
            return Art_Media_Name;
        }

        public void setArt_Media_Name(String Art_Media_Name) {
            this.Art_Media_Name = Art_Media_Name;
        }
    }
}
