/*
 * Base for a selectable list entry, holding a selected flag, a disabled flag, an optional list of
 * child entries of the same kind and an integer type, while each subclass supplies the text shown
 * for it through getShowCondition.
 */
package com.dalvitor.common.view;

import java.util.ArrayList;

public abstract class ConditionBean<T extends ConditionBean> {

    public boolean selected = false;
    protected ArrayList<T> subitems;
    protected int conditionType;
    abstract public String getShowCondition();

    protected boolean isDisable=false;

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public ArrayList<T> getSubitems() {
        return subitems;
    }

    public void setSubitems(ArrayList<T> subitems) {
        this.subitems = subitems;
    }


    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public ConditionBean setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public int getConditionType() {
        return conditionType;
    }
}
