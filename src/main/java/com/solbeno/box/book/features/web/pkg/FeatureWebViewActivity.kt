/*
 * Shows a web page in a WebView, taking the address from the intent's "url" extra and closing at
 * once when there is none.
 */
package com.solbeno.box.book.features.web.pkg

import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.features.web.pkg.databinding.FeatWebActivityWebviewBinding

class FeatureWebViewActivity: BaseActivity<FeatWebActivityWebviewBinding>() {
    override fun bindLayoutId(): Int {
        return R.layout.feat_web_activity_webview
    }

    override fun onViewInit() {
        super.onViewInit()

        var url = intent?.getStringExtra("url")

        // A null or empty URL takes the else branch and finishes the activity, so no blank page is
        // ever shown.
        if (url != null && url.isNotEmpty()) {
            val set = binding.webView.settings
            set.javaScriptEnabled = true
            // 开启`DOM storage API` 功能
            set.domStorageEnabled = true
            set.allowFileAccess = true
            // An empty WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an outside browser.
            binding.webView.setWebViewClient(object :WebViewClient(){

            })
            binding.webView.setBackgroundColor(Color.parseColor("#FDF8EE"))
            binding.webView.setWebChromeClient(object : WebChromeClient() {

            })

            // The settings and clients are set before this call, so the first page load already
            // uses them.
            binding.webView.loadUrl(url)
        } else {
            finish()
        }
    }
}
