/*
 * Keeps a local cache of web resource packages and serves WebView requests from it. initialize
 * stores the configuration in companion fields, picks a host by environment, and then starts
 * checkResourceUpdate on the IO dispatcher. That method fetches the remote package list, removes
 * stale local packages, passes the rest to DownloadHelper and notifies the listener.
 * rebuildResponse matches a request URL to a cached package by the longest stored key found in it,
 * maps the URL onto a file under the package's local path, and returns that file with a MIME type.
 * initialize must run before anything reads the lateinit fields.
 */
package com.jaltetro.biz.hpm

import android.content.Context
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.jaltetro.biz.hpm.download.DownloadHelper
import com.jaltetro.biz.hpm.net.HpmHttpClient
import com.jaltetro.biz.hpm.net.ResourceEntity
import com.jaltetro.biz.hpm.report.DataReportManager
import com.jaltetro.biz.hpm.report.DataReporter
import com.jaltetro.biz.hpm.utils.HpmCacheUtils
import cn.ralneza.android.common.downloader.DownloaderManager
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class HpmHelper {


    companion object {

        const val ENV_PRO = "pro"
        const val ENV_UAT = "uat"
        const val ENV_FAT = "fat"
        const val ENV_DEV = "dev"

        /**
         * These are set only in initialize. Reading any of them earlier, including through the
         * checkResourceUpdate defaults, throws UninitializedPropertyAccessException.
         */
        lateinit var sAppId: String
        lateinit var sAppVersion: String
        lateinit var sPlatform: String
        lateinit var sChannel: String
        lateinit var sProductKey: String
        lateinit var sProductSecret: String
        lateinit var sEnv: String
        lateinit var sHost: String

        fun initialize(
            context: Context,
            productKey: String,
            productSecret: String,
            env: String = ENV_PRO,
            channel: String? = "ralneza",
            resourceListener: ((List<ResourceEntity>?) -> Unit)? = null,
            dataReporter: DataReporter? = null
        ) {
            val cdnClient = DownloaderManager.getDownloadOkHttpClient()
            // The downloader gets a new client built from the shared one with a 10-second read
            // timeout; OkHttp's newBuilder leaves the shared client unchanged.
            DownloaderManager.initDownloader(context, cdnClient.newBuilder().readTimeout((10).toLong(), TimeUnit.SECONDS).build())
            MMKV.initialize(context)
            DataReportManager.registerDataReporter(dataReporter)
            sEnv = env
            sAppId = AppUtils.getAppPackageName()
            sAppVersion = AppUtils.getAppVersionName()
            sPlatform = "Android"
            // A null channel falls back to the same default as the parameter.
            sChannel = channel ?: "ralneza"
            sProductKey = productKey
            sProductSecret = productSecret
            // An unrecognised env resolves to the release URL, while sEnv keeps the raw value, so
            // "test" is sent as env "test" to the release host.
            val url = when (env) {
                ENV_PRO -> HpmEnvironmentSwitcher.getReleaseUrl()
                ENV_UAT -> HpmEnvironmentSwitcher.getUatUrl()
                ENV_FAT -> HpmEnvironmentSwitcher.getFatUrl()
                ENV_DEV -> HpmEnvironmentSwitcher.getDevUrl()
                else -> HpmEnvironmentSwitcher.getReleaseUrl()
            }
            sHost = url
            // The fields are assigned above this launch, so the update check reads them all set;
            // the listener is invoked on this IO thread.
            GlobalScope.launch(Dispatchers.IO) {
                HpmHelper().checkResourceUpdate(
                    resourceListener = resourceListener
                )
            }
        }
    }

    /**
     * Defaults come from the companion fields, so a caller can override one value, such as host,
     * and keep the rest.
     */
    suspend fun checkResourceUpdate(
        appId: String = sAppId,
        appVersion: String = sAppVersion,
        env: String = sEnv,
        platform: String = sPlatform,
        channel: String = sChannel,
        productKey: String = sProductKey,
        productSecret: String = sProductSecret,
        host: String = sHost,
        resourceListener: ((List<ResourceEntity>?) -> Unit)? = null
    ) {
        // 上报
        DataReportManager.reportData("init")
        val packagesInfoEntityWrapper = HpmHttpClient.packagesInfo(host, productKey, productSecret, appId, appVersion, env, platform, channel)
        if (packagesInfoEntityWrapper.isSuccess()) {
            // versionCompare also deletes local packages, so it must finish before the download
            // starts.
            val filterList = versionCompare(packagesInfoEntityWrapper.data)
            // 下载
            DownloadHelper.downloadResource(filterList)
            // The listener receives the full remote list, not the filtered download list.
            resourceListener?.invoke(packagesInfoEntityWrapper.data)
        } else {
            Timber.i("网络请求异常  ${packagesInfoEntityWrapper.code}  ${packagesInfoEntityWrapper.message}")
            // On failure the listener gets null and the local cache is left untouched.
            resourceListener?.invoke(null)
        }
    }

    /**
     * The first pass removes local packages that are absent remotely, or whose version or
     * publishTime changed when patchEnable is not 1. The second pass collects remote entries that
     * have no local file or have patchEnable 1. A null or empty remote list clears everything and
     * returns empty. Any exception is logged and the partly built list is returned.
     */
    private fun versionCompare(remoteResource: List<ResourceEntity>?): List<ResourceEntity> {
        val downloadList = mutableListOf<ResourceEntity>()
        try {
            // 根据本地资源遍历远程、比较版本  删除旧资源
            if (remoteResource.isNullOrEmpty()) {
                // 清除本地资源
                clearLocalResource()
            } else {
                HpmCacheUtils.getHpmInfoList().forEach { localResource ->
                    // 对应的远程资源
                    val remoteResourceItem = remoteResource.firstOrNull {
                        // Matching is by exact domain; with duplicate domains the first remote
                        // entry wins.
                        it.domain == localResource.domain
                    }
                    if (remoteResourceItem == null) {
                        // 本地资源远程不存在  删除
                        localResource.removeResource()
                    } else if (!TextUtils.isEmpty(remoteResourceItem.version)) {
                        // 版本不同  删除  进行下载
                        if (remoteResourceItem.patchEnable != 1) {
                            // For example, local 1.0 and remote 1.0 with a different publishTime
                            // still counts as changed, so the package is removed.
                            if (versionCompareImpl(remoteResourceItem, localResource)) {
                                localResource.removeResource()
                            }
                        }
                    }
                }
            }
            // 遍历远程下载本地没有的
            remoteResource?.forEach { remoteResourceItem ->
                // 本地资源
                val localResource = remoteResourceItem.domain?.let { HpmCacheUtils.getHpmInfo(it) }
                // A remote entry with a null domain finds no local package and is always queued.
                if (localResource == null || !localResource.localFileExist()) {
                    downloadList.add(remoteResourceItem)
                    return@forEach
                }
                // 判断多版本
                if (remoteResourceItem.patchEnable == 1) {
                    // With patchEnable 1 the package is queued again even though a local file
                    // exists.
                    downloadList.add(remoteResourceItem)
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
        return downloadList
    }

    /**
     * 版本比较
     */
    private fun versionCompareImpl(remoteResource: ResourceEntity, localResource: ResourceEntity): Boolean {
        // True when either field differs; TextUtils.equals treats two nulls as equal.
        return !TextUtils.equals(remoteResource.version, localResource.version) || !TextUtils.equals(remoteResource.publishTime, localResource.publishTime)
    }

    private fun findLocalResource(url: String): ResourceEntity? {
        val allKeys = HpmCacheUtils.hpmMMKV().allKeys()
        // 取 url 中包含的最长缓存 key 作为域名
        var domain: String? = allKeys?.filter {
            url.contains(it)
        }?.maxByOrNull { it.length }
        // Returns null when no key is contained in the URL or the key list is null.
        if (domain.isNullOrEmpty()) {
            return null
        }
        return HpmCacheUtils.getHpmInfo(domain)
    }

    private fun localShineUpon(url: String, localResource: ResourceEntity): File? {
        val localPath = localResource.localPath ?: ""
        var wwwUrl = url
        val indexOfQuestion = wwwUrl.indexOf("?")
        // The > 0 test leaves a leading "?" or "#" in place.
        if (indexOfQuestion > 0) {
            wwwUrl = wwwUrl.substring(0, indexOfQuestion)
        }
        val indexOfSharp = wwwUrl.indexOf("#")
        if (indexOfSharp > 0) {
            wwwUrl = url.substring(0, indexOfSharp)
        }
        // 域名以 / 结尾时本地路径同样补上 /
        var resPath = if (localResource.domain?.endsWith("/") == true) {
            "${localPath}/"
        } else {
            localPath
        }
        var localUrl = wwwUrl.replace(localResource.domain ?: "", resPath)
        Timber.i("==>>  localUrl:$localUrl")
        var file = File(localUrl)
        // Rejects a path that resolves outside localPath after canonicalisation, for example
        // through "..".
        if (!isWithinDirectory(localPath, file)) {
            return null
        }
        // A directory request is served by the index.html inside it.
        if (file.isDirectory) {
            file = File(file.absolutePath, "index.html")
        }
        if (file.exists()) {
            return file
        }
        // 非 html 的带扩展名文件不回退到 index.html
        if (!file.name.contains(".html") && file.name.indexOf(".") > 0) {
            return null
        }
        resPath = "${localPath}/index.html"
        file = File(resPath)
        if (file.exists()) {
            return file
        }
        return null
    }

    private fun isWithinDirectory(baseDir: String, file: File): Boolean {
        return try {
            // canonicalPath resolves ".." and symlinks. The added separator stops "/data/p2" from
            // passing for base "/data/p". Any error yields false.
            val basePath = File(baseDir).canonicalPath
            val filePath = file.canonicalPath
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            filePath == basePath || filePath.startsWith(prefix)
        } catch (exception: Exception) {
            Timber.e(exception)
            false
        }
    }

    /**
     * 本地资源是否存在
     */
    fun localResourceExist(url: String?): Boolean {
        // A null or empty URL returns false without a cache lookup.
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val localResource = findLocalResource(url!!)
        return localResource?.localFileExist() ?: false
    }


    /**
     * 获取缓存信息
     */
    fun rebuildResponse(request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        Timber.i("==>>  rebuildResponse  源链接:$url")
        // 找到对应的本地资源包
        val currentResource = findLocalResource(url) ?: return null
        val file = localShineUpon(url, currentResource) ?: return null
        val extension = FileUtils.getFileExtension(file)
        // A fixed table covers common web types first, then the platform MimeTypeMap, then
        // text/html as the last default, so an unknown extension is served as text/html.
        val mimeType = when (extension) {
            "js" -> "application/javascript"
            "gif" -> "image/gif"
            "jpe" -> "image/jpeg"
            "jpeg" -> "image/jpeg"
            "jpg" -> "image/jpeg"
            "png" -> "image/png"
            "svg" -> "image/svg+xml"
            "ttf" -> "font/ttf"
            "webp" -> "image/webp"
            "woff" -> "font/woff"
            "woff2" -> "font/woff2"
            "css" -> "text/css"
            else -> {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "text/html"
            }
        }
        val fileInputStream = FileInputStream(file)
        Timber.i("==>>  加载本地资源：$mimeType  ${file.absolutePath}")
        // The charset is always utf-8 whatever the type, and the open stream is passed to the
        // response.
        return WebResourceResponse(mimeType, "utf-8", fileInputStream)
    }

    fun clearLocalResource() {
        // versionCompare also calls this when the remote list is empty.
        HpmCacheUtils.clearLocalResource()
    }


}
