/*
 * Stores one entry's url, title, headUrl, sdURL and a selected flag, set through the constructor
 * or the setters. The String getters return "" for null or empty values, while getSelced returns
 * the Boolean as stored.
 */
package com.dalvitor.app.data;

import android.text.TextUtils;

public class DownloadBean {
    /**
     * Copies each argument unchanged, so nulls passed in stay null in the fields until a getter
     * softens the String ones.
     */
    public DownloadBean(String url,String title,String headUrl,Boolean sel,String sdURL){
        this.url=url;
        this.title=title;
        this.headUrl=headUrl;
        this.isSelced=sel;
        this.sdURL=sdURL;
    }

    public String url;
    public String title;
    public String headUrl;
    public String sdURL;
    public Boolean isSelced;

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadUrl() {
        return TextUtils.isEmpty(headUrl) ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * May return null, because the constructor and setter accept a boxed Boolean; unboxing it in a
     * condition then throws NullPointerException.
     */
    public Boolean getSelced() {
        return isSelced;
    }

    public void setSelced(Boolean selced) {
        isSelced = selced;
    }

    public String getSdURL() {
        return TextUtils.isEmpty(sdURL) ? "" : sdURL;
    }

    public void setSdURL(String sdURL) {
        this.sdURL = sdURL;
    }
}
