/*
 * Mutable holder of four values, a list type, a date-time string, a page size and a page number,
 * with a full constructor and one getter and setter per field.
 */
package com.dalvitor.app.lly;

public class ZuQiuInfo {
    private int list_type;
    private String date_time;
    private int pageSize;
    private int page;

    public ZuQiuInfo(int list_type, String date_time, int pageSize, int page) {
        this.list_type = list_type;
        this.date_time = date_time;
        this.pageSize = pageSize;
        this.page = page;
    }

    /**
     * Leaves the ints at 0 and date_time null until the setters run.
     */
    public ZuQiuInfo() {
    }

    public int getList_type() {
        return list_type;
    }

    public void setList_type(int list_type) {
        this.list_type = list_type;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
