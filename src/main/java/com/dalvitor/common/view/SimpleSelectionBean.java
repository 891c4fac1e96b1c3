/*
 * Pairs a display name with a value of any type: getShowCondition returns the name, and getValue
 * hands the value back to the caller.
 */
package com.dalvitor.common.view;

/**
 * 单选条件: 显示的名称和它代表的值
 */
public class SimpleSelectionBean<V> extends ConditionBean<SimpleSelectionBean<V>> {
    private final String name;
    private final V value;

    public SimpleSelectionBean(String name, V value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getShowCondition() {
        return name;
    }

    public V getValue() {
        return value;
    }
}
