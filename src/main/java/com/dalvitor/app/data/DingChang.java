package com.dalvitor.app.data;

/**
 * 订场信息 (the fragments only declare lists of it).
 */
public class DingChang {
}
