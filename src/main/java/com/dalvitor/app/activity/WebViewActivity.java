/*
 * After the base onCreate, this layout replaces the content and BaseWebActivity's WebView is added
 * into web_container. The title bar then shows the "title" extra, and its left button closes the
 * page.
 */
package com.dalvitor.app.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseWebActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 网页界面带标题: BaseWebActivity的网页("url")放在标题栏("title")下面
 */
public class WebViewActivity extends BaseWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((ViewGroup) findViewById(R.id.web_container)).addView(getWebView());
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
    }
}
