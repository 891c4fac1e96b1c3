/*
 * Stand-in for AgentWeb 4.x's com.just.agentweb.AgentWeb (served by no registry under this name),
 * the members FragmentH2 calls: with(Fragment) ... createAgentWeb().ready().go(url) puts a WebView
 * (JavaScript on) with a thin progress indicator into the given parent, sets the app's clients
 * behind AgentWeb's own (DefaultWebClient, the indicator's chrome client) and loads the url;
 * getWebLifeCycle() pauses, resumes and destroys that WebView.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    private final WebView webView;
    private final WebLifeCycle lifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.lifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            }
        };
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public WebView getWebView() {
        return webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /** One builder for AgentWeb's AgentBuilder / IndicatorBuilder / CommonBuilder / PreAgentWeb steps. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private DefaultWebClient.OpenOtherPageWays ways = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;
        private WebView webView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.ways = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /** Builds the WebView and its indicator into the parent. */
        @SuppressLint("SetJavaScriptEnabled")
        public Builder createAgentWeb() {
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            // strict: pages may not reach local files from their scripts
            webView.getSettings().setAllowFileAccessFromFileURLs(securityType != SecurityType.STRICT_CHECK);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            final ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setVisibility(View.GONE);
            if (indicator) {
                frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
            }
            webView.setWebViewClient(new DefaultWebClient(activity, webViewClient, ways, interceptUnknownUrl) {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    bar.setProgress(0);
                    bar.setVisibility(indicator ? View.VISIBLE : View.GONE);
                    super.onPageStarted(view, url, favicon);
                }
            });
            final android.webkit.WebChromeClient client = webChromeClient;
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    if (newProgress >= 100) bar.setVisibility(View.GONE);
                    if (client != null) client.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (client != null) client.onReceivedTitle(view, title);
                }
            });
            parent.addView(frame, params);
            return this;
        }

        /**
         * In AgentWeb, createAgentWeb() returns a PreAgentWeb whose ready() carries out the setup;
         * this stub does all of that in createAgentWeb(), so ready() does nothing and returns the
         * same builder.
         */
        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
