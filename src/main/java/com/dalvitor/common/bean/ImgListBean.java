/*
 * Immutable pair of an int id and a name, both set by the constructor and read through getters.
 */
package com.dalvitor.common.bean;

/**
 * 分类图块: 本地图片资源id和名称 (名称也是搜索关键字)
 */
public class ImgListBean {
    private int id;
    private String name;

    public ImgListBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
