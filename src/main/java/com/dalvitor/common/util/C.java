package com.dalvitor.common.util;

/**
 * 同com.dalvitor.app.util.C(提示等小工具), 这里的调用者用common包的名字。
 */
public class C extends com.dalvitor.app.util.C {
}
