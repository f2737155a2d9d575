// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): only the members the app calls,
// written from its callers. The container puts the given WebView into the parent view, applies the
// settings and clients, loads the URL, and hands JS objects and JS calls to that WebView.
package com.just.agentweb;

/** How links to other apps are opened. */
public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
