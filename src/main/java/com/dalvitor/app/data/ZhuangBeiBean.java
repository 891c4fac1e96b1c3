/*
 * Holds the text fields of one equipment item as plain strings: title, price, brand, type, shop
 * link and six picture URLs. Setters store values unchanged, and each getter turns null or empty
 * into "", so readers can use the results without null checks.
 */
package com.dalvitor.app.data;

import android.text.TextUtils;

public class ZhuangBeiBean {
    /**
     * Any of these fields may be null until its setter runs; only the getters normalise that.
     */
    private String title;
    private String price;
    private String picUrl1;
    private String picUrl2;
    private String picUrl3;
    private String picUrl4;
    private String picUrl5;
    private String shopUrl;
    private String brand;
    private String picUrl;
    private String type;

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so this returns "" for an
     * unset title and the stored value otherwise; a string of spaces is returned unchanged.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    /**
     * No checking is done here, so null is stored and later read back as "".
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return TextUtils.isEmpty(price)?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicUrl1() {
        return TextUtils.isEmpty(picUrl1)?"":picUrl1;
    }

    public void setPicUrl1(String picUrl1) {
        this.picUrl1 = picUrl1;
    }

    public String getPicUrl2() {
        return TextUtils.isEmpty(picUrl2)?"":picUrl2;
    }

    public void setPicUrl2(String picUrl2) {
        this.picUrl2 = picUrl2;
    }

    public String getPicUrl3() {
        return TextUtils.isEmpty(picUrl3)?"":picUrl3;
    }

    public void setPicUrl3(String picUrl3) {
        this.picUrl3 = picUrl3;
    }

    public String getPicUrl4() {
        return TextUtils.isEmpty(picUrl4)?"":picUrl4;
    }

    public void setPicUrl4(String picUrl4) {
        this.picUrl4 = picUrl4;
    }

    public String getPicUrl5() {
        return TextUtils.isEmpty(picUrl5)?"":picUrl5;
    }

    public void setPicUrl5(String picUrl5) {
        this.picUrl5 = picUrl5;
    }

    public String getShopUrl() {
        return TextUtils.isEmpty(shopUrl)?"":shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getBrand() {
        return TextUtils.isEmpty(brand)?"":brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPicUrl() {
        return TextUtils.isEmpty(picUrl)?"":picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getType() {
        return TextUtils.isEmpty(type)?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
