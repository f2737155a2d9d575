// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): only the members the app calls,
// written from its callers. The container puts the given WebView into the parent view, applies the
// settings and clients, loads the URL, and hands JS objects and JS calls to that WebView.
package com.just.agentweb;

import android.webkit.WebView;

/** Calls a JavaScript function of the page: quickCallJs("f", "a", "b") runs f('a','b'). */
public class JsAccessEntrace {
    private final WebView mWebView;

    JsAccessEntrace(WebView webView) {
        mWebView = webView;
    }

    public void quickCallJs(String method, String... params) {
        StringBuilder sb = new StringBuilder("javascript:").append(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                String p = params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'");
                sb.append('\'').append(p).append('\'');
            }
        }
        sb.append(')');
        callJs(sb.toString());
    }

    public void quickCallJs(String method) {
        quickCallJs(method, (String[]) null);
    }

    public void callJs(String js) {
        String script = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
        mWebView.evaluateJavascript(script, null);
    }
}
