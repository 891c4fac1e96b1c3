/*
 * Holds eleven String fields, each with a getter that returns an empty string whenever the stored
 * value is null or empty, so these getters never return null.
 */
package com.dalvitor.common.bean;

import android.text.TextUtils;

public class ZhuangBeiBean {
    public String getTitle() {
        // TextUtils.isEmpty treats null and a zero-length string alike. For example,
        // setTitle(null) then getTitle() gives "", while setTitle(" ") gives back " ", because a
        // single space is not empty.
        return TextUtils.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        // Setters store the value as given, so the field itself can still hold null and only the
        // getters replace it with "".
        this.title = title;
    }

    private String title;//详细装备

    public String getPrice() {
        return TextUtils.isEmpty(price)?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;//装备价格

    public String getPicUrl1() {
        return TextUtils.isEmpty(picUrl1)?"":picUrl1;
    }

    public void setPicUrl1(String picUrl1) {
        this.picUrl1 = picUrl1;
    }

    private String picUrl1;

    public String getPicUrl2() {
        return TextUtils.isEmpty(picUrl2)?"":picUrl2;
    }

    public void setPicUrl2(String picUrl2) {
        this.picUrl2 = picUrl2;
    }

    private String picUrl2;

    public String getPicUrl3() {
        return TextUtils.isEmpty(picUrl3)?"":picUrl3;
    }

    public void setPicUrl3(String picUrl3) {
        this.picUrl3 = picUrl3;
    }

    private String picUrl3;

    public String getPicUrl4() {
        return TextUtils.isEmpty(picUrl4)?"":picUrl4;
    }

    public void setPicUrl4(String picUrl4) {
        this.picUrl4 = picUrl4;
    }

    private String picUrl4;

    public String getPicUrl5() {
        return TextUtils.isEmpty(picUrl5)?"":picUrl5;
    }

    public void setPicUrl5(String picUrl5) {
        this.picUrl5 = picUrl5;
    }

    private String picUrl5;//5个图片地址


    public String getShopUrl() {
        return TextUtils.isEmpty(shopUrl)?"":shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    private String shopUrl;//购买地址

    public String getBrand() {
        return TextUtils.isEmpty(brand)?"":brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    private String brand;//品牌

    /**
     * picUrl is a separate field from picUrl1 to picUrl5, and setting one does not fill any of the
     * others.
     */
    public String getPicUrl() {
        return TextUtils.isEmpty(picUrl)?"":picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    private String picUrl;

    public String getType() {

        return TextUtils.isEmpty(type)?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;//装备类型
}
