/*
 * Stand-in for AgentWeb 4.x's com.just.agentweb.WebViewClient (AgentWeb is served by no registry
 * under this name): the page client an app subclasses; AgentWeb's DefaultWebClient hands it the
 * WebView's calls.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
