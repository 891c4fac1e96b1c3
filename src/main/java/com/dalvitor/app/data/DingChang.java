package com.dalvitor.app.data;

/**
 * 订场信息: 列表页面只声明了它的列表字段, 没有读写它的成员
 */
public class DingChang {
}
