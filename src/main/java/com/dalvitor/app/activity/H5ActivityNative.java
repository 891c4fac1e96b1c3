package com.dalvitor.app.activity;

import com.dalvitor.common.base.BaseWebActivity;

/**
 * 网页界面: the same page as BaseWebActivity (loads the "url" extra).
 */
public class H5ActivityNative extends BaseWebActivity {
}
