/*
 * A mutable post record with nine String fields, each with a plain getter and setter and no
 * checks. Any field may be null or empty, and values such as num, price and time are kept as text,
 * not numbers. The default constructor plus the setters let code build a post field by field.
 */
package com.dalvitor.app.data;

/**
 * 约球信息: 一条约球/订场帖子 (YueQiu的本地列表, YueQiuListActivity按type显示)
 */
public class YueZuQiuList {
    private String adss;
    private String endTime;
    private String num;
    private String title;
    private String price;
    private String state;
    private String time;
    private String phone;
    /**
     * type is free text; nothing here limits it to a known set of values.
     */
    private String type;

    public String getAdss() {
        return adss;
    }

    public void setAdss(String adss) {
        this.adss = adss;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
