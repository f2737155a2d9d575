// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): only the members the app calls,
// written from its callers. The container puts the given WebView into the parent view, applies the
// settings and clients, loads the URL, and hands JS objects and JS calls to that WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** The settings applied to the container's WebView. */
public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
