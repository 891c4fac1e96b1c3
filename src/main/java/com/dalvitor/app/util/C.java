package com.dalvitor.app.util;

/**
 * Same helpers as com.dalvitor.common.util.C (one class under the two names the callers use).
 */
public class C extends com.dalvitor.common.util.C {
}
