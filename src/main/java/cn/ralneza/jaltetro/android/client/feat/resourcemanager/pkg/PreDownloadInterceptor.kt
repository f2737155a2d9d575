/*
 * Acts as an OkHttp interceptor that stops all pre-downloads whenever an outgoing request matches
 * a configured interrupt path or looks like a video URL. It always lets the request continue. The
 * stored config is read anew on each request through PreDownloadUtils.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg

import android.net.Uri

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean.PreDownloadConfig
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PreDownloadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().url.toString().run {
            // The check runs before proceed, so pre-downloads are stopped before the matching
            // request goes out.
            if (checkoutUrlInterrupt(this) || checkoutVideoInterrupt(this)) {
                ResourceManager.stopAllPreDownload()
            }
        }
        // The rebuilt request carries the same URL, headers and body as the original.
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // 构建新请求
        val request: Request = requestBuilder.build()
        // 发送请求
        return chain.proceed(request)
    }

    //判断是否中断预下载的地址
    private fun checkoutUrlInterrupt(url: String): Boolean {
        val config: PreDownloadConfig = PreDownloadUtils.getPreDownloadConfig()
        // A null interrupt flag is treated the same as false.
        if (config.interrupt == null || config.interrupt == false) {
            return false
        }
        val needInterruptUrls = config.needInterruptUrls
        if (needInterruptUrls.isNullOrEmpty()) {
            return false
        }
        val uitUrl = Uri.parse(url)
        val path = uitUrl?.path ?: return false
        return needInterruptUrls.contains(path)
    }

    private fun checkoutVideoInterrupt(url: String): Boolean {
        // These are plain substring checks on the full URL string, query included.
        return url.contains(".mp4") || url.contains(".m3u8") || url.contains(".ts")
    }
}
