/*
 * Holds a label title, a type string and a selected flag. Only the flag can change after
 * construction, through setSelceted.
 */
package com.dalvitor.common.bean;

/**
 * 分类标签: 名称、类型和是否选中
 */
public class LeftListBean {
    private String title;
    private String type;
    /**
     * Nothing here keeps a single item selected. Any single-choice rule must clear the other
     * items' flags itself.
     */
    private boolean selceted;

    public LeftListBean(String title, String type, boolean selceted) {
        this.title = title;
        this.type = type;
        this.selceted = selceted;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean getSelceted() {
        return selceted;
    }

    public void setSelceted(boolean selceted) {
        this.selceted = selceted;
    }
}
