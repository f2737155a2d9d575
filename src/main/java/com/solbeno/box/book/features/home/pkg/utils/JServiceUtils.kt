/*
 * Opens a link either as a web page or as an in-app route, chosen by its prefix.
 */
package com.solbeno.box.book.features.home.pkg.utils

import android.content.Context

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.router.RouterManager

import com.solbeno.box.book.features.web.export.IFeatureWebPageService

object JServiceUtils {

    /**
     * http(s) 链接用网页打开，其他按路由跳转
     */
    fun jumpTo(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            JoJoLogger.setTag("JServiceUtils").i("url is null or empty")
            return
        }
        // Any value starting with "http" takes the web path, including "httpfoo". A value such as
        // "/home/detail" goes to the router.
        if (url.startsWith("http") || url.startsWith("https")) {
            val service = IFeatureWebPageService.instance()
            // If no web page service instance exists, nothing opens and nothing is logged.
            service?.openUrl(context, url)
        } else {
            RouterManager.navigation(url)
        }
    }

}
