// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): only the members the app calls,
// written from its callers. The container puts the given WebView into the parent view, applies the
// settings and clients, loads the URL, and hands JS objects and JS calls to that WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Default settings: JavaScript and DOM storage on, file access off. */
public abstract class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {
    private WebSettings mWebSettings;

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(false);
        bindAgentWebSupport(null);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return mWebSettings;
    }

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
