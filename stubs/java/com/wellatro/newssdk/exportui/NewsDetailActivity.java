/*
 * Stand-in for the news SDK's news page (part of the SDK's feed, served by no registry): shows a
 * news item's page from the SDK server in a WebView.
 */
package com.wellatro.newssdk.exportui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.wellatro.newssdk.bean.NewsItem;

public class NewsDetailActivity extends Activity {

    static void open(Context context, NewsItem item) {
        context.startActivity(new Intent(context, NewsDetailActivity.class)
                .putExtra("title", item.title)
                .putExtra("url", item.url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
