/*
 * Activity whose whole content is a WebView built in code. JavaScript is on, and a plain
 * WebViewClient keeps link loads inside the view. It loads the 'url' extra when present. Back
 * steps through page history before leaving.
 */
package com.dalvitor.common.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * 网页界面: 加载intent里的"url"(网址或file:///android_asset/下的页面)
 */
open class BaseWebActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // Without a WebViewClient, clicked links would be handed to another app instead of loading
        // here.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // With no 'url' extra, the view stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
