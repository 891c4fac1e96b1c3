/*
 * Stand-in for AgentWeb 4.x's com.just.agentweb.WebChromeClient: the chrome client an app
 * subclasses; AgentWeb's own chrome client moves the progress indicator and hands it the calls.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
