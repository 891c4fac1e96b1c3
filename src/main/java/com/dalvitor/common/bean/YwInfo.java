/*
 * Holds the same four int and three String fields as KXInfo, plus an untyped adlist, a list of
 * YwadBean entries and a list of NewsBean entries. YwadBean carries three String fields. NewsBean
 * matches KXInfo.NewsBean except that url_unique, Art_24Image and Art_24ImageHQT are Object
 * instead of String. There are only getters and setters, so values, nulls and list references pass
 * through unchanged, and nothing checks that the counters agree with the list sizes.
 */
package com.dalvitor.common.bean;

import java.util.List;

public class YwInfo {

    /**
     * rc, PageCount, AllCount and AtPage default to 0, so a counter that was never set reads back
     * as 0 and cannot be told apart from a real zero.
     */
    private int rc;
    private String me;
    /**
     * Typed Object, so any value can be stored and a reader must test the runtime type before
     * casting. It is a separate field from the typed ywad list, and setting one does not affect
     * the other.
     */
    private Object adlist;
    private int PageCount;
    private int AllCount;
    private int AtPage;
    private String MaxID;
    private String MinID;

    /**
     * ywad and news both start as null rather than empty, so getYwad() and getNews() on a fresh
     * instance return null.
     */
    private List<YwadBean> ywad;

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

    public Object getAdlist() {
        return adlist;
    }

    public void setAdlist(Object adlist) {
        this.adlist = adlist;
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

    public List<YwadBean> getYwad() {
        return ywad;
    }

    /**
     * Keeps the caller's list reference, so later additions or removals made through that list
     * also show here, and setNews behaves the same way.
     */
    public void setYwad(List<YwadBean> ywad) {
        this.ywad = ywad;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    /**
     * A static nested class with three String fields, each null until set. Its getters return the
     * stored value unchanged, so an unset field comes back as null, not as an empty string.
     */
    public static class YwadBean {
        private String adTitle;
        private String adImage;
        private String adUrl;

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public String getAdImage() {
            return adImage;
        }

        public void setAdImage(String adImage) {
            this.adImage = adImage;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(String adUrl) {
            this.adUrl = adUrl;
        }
    }

    /**
     * A separate type from KXInfo.NewsBean despite the shared simple name, so a KXInfo.NewsBean
     * cannot be added to this class's news list without copying each field across.
     */
    public static class NewsBean {
        private String id;
        private String newsid;
        private String url_w;
        private String url_m;
        /**
         * Object here, unlike the String url_unique in KXInfo.NewsBean, so code that reads it must
         * check instanceof String, or call toString() after a null check.
         */
        private Object url_unique;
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
         * topic, simspecial and simtopic accept any value, and a reader that casts one to the
         * wrong type gets a ClassCastException.
         */
        private Object topic;
        private Object simspecial;
        private Object simtopic;
        private String column;
        private String showtime;
        private String ordertime;
        private String commentnum;
        private String newstype;
        /**
         * Art_24Image and Art_24ImageHQT are Object, so a caller that expects a String must check
         * the type and cast. Art_Media_Name below stays a String in both NewsBean classes.
         */
        private Object Art_24Image;
        private Object Art_24ImageHQT;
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

        /**
         * Returns Object, so the result cannot be assigned straight to the String-typed url_unique
         * of KXInfo.NewsBean without a cast.
         */
        public Object getUrl_unique() {
            return url_unique;
        }

        public void setUrl_unique(Object url_unique) {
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

        public Object getArt_24Image() {
            return Art_24Image;
        }

        public void setArt_24Image(Object Art_24Image) {
            this.Art_24Image = Art_24Image;
        }

        public Object getArt_24ImageHQT() {
            return Art_24ImageHQT;
        }

        public void setArt_24ImageHQT(Object Art_24ImageHQT) {
            this.Art_24ImageHQT = Art_24ImageHQT;
        }

        /**
         * Art_Media_Name has the same String type as in KXInfo.NewsBean, so it can be copied
         * between the two beans directly, unlike the Object-typed fields.
         */
        public String getArt_Media_Name() {
            return Art_Media_Name;
        }

        public void setArt_Media_Name(String Art_Media_Name) {
            this.Art_Media_Name = Art_Media_Name;
        }
    }
}
