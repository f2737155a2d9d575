// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): only the members the app calls,
// written from its callers. The container puts the given WebView into the parent view, applies the
// settings and clients, loads the URL, and hands JS objects and JS calls to that WebView.
package com.just.agentweb;

import android.webkit.WebView;

/** Global switches of the container. */
public final class AgentWebConfig {
    static boolean DEBUG = false;

    private AgentWebConfig() {
    }

    /** Turns on debug mode: pages can be inspected (WebView contents debugging). */
    public static void debug() {
        DEBUG = true;
        try {
            WebView.setWebContentsDebuggingEnabled(true);
        } catch (Throwable ignored) {
        }
    }
}
