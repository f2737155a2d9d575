package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init

import android.content.Context

import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.PreDownloadUtils
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean.ConfigBean
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean.ResourceInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The resource manager's settings: the resource folder, the server environment, the HTTP client,
 * and the resource config (CDNs per environment, speed-test resources) read from the config
 * center. The last config and the chosen best CDN are kept on disk, so a start without network
 * still has them.
 */
object Initializer {
    private const val SP_NAME = "resource_manager_initializer"
    private const val KEY_RESOURCE_INFO = "resource_info"
    private const val KEY_BEST_CDN = "best_cdn"

    /** The folder resources are downloaded into. */
    var resourceFile: String = ""
        private set

    var environment: String = ""
        private set

    private var context: Context? = null

    @Volatile
    private var resourceInfo: ResourceInfo? = null

    @Volatile
    private var bestCdn: CdnInfo? = null

    private var client: OkHttpClient? = null

    /** The client downloads and speed tests are made with (the app's, once handed over). */
    val okHttpClient: OkHttpClient
        get() = client ?: OkHttpClient().also { client = it }

    /** The client plain requests (configs) are sent with. */
    val realOkHttpClient: OkHttpClient
        get() = okHttpClient

    fun init(
        context: Context,
        cdnUrl: String,
        resourceFile: String,
        environment: String,
        preDownloadConfigUrl: String
    ) {
        this.context = context.applicationContext ?: context
        this.resourceFile = resourceFile
        this.environment = environment
        DownloaderManager.initDownloader(context, okHttpClient)
        readSaved()
        PreDownloadUtils.init(okHttpClient, preDownloadConfigUrl)
        GlobalScope.launch(Dispatchers.IO) {
            updateResourceInfo(cdnUrl)
        }
    }

    fun initOkHttp(okHttpClient: OkHttpClient) {
        client = okHttpClient
    }

    /**
     * Fetches the resource config from [cdnUrl]; a failed request or an empty config keeps the
     * one known before. Returns the config in use afterwards.
     */
    fun updateResourceInfo(cdnUrl: String): ResourceInfo? {
        try {
            val request = Request.Builder().url(cdnUrl).build()
            realOkHttpClient.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (response.isSuccessful && !body.isNullOrEmpty()) {
                    Gson().fromJson(body, ConfigBean::class.java)?.getResourceInfo()?.let {
                        resourceInfo = it
                        prefs()?.edit()?.putString(KEY_RESOURCE_INFO, GsonUtils.toJson(it))?.apply()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resourceInfo
    }

    fun getResourceInfo(): ResourceInfo? = resourceInfo

    /** The CDNs of the current environment, null before a config is known. */
    fun getCdnsWithEnvironment(): List<CdnInfo>? = resourceInfo?.cdns?.getCdns(environment)?.filterNotNull()

    /**
     * The CDN chosen last (by a speed test or the user), else the recommended one, else the
     * default one, else the first.
     */
    fun getBestCdn(): CdnInfo? {
        bestCdn?.let { return it }
        val cdns = getCdnsWithEnvironment() ?: return null
        return cdns.firstOrNull { it.isRecommend } ?: cdns.firstOrNull { it.isDefault } ?: cdns.firstOrNull()
    }

    fun updateBestCdn(cdnInfo: CdnInfo, save: Boolean) {
        bestCdn = cdnInfo
        if (save) {
            prefs()?.edit()?.putString(KEY_BEST_CDN, GsonUtils.toJson(cdnInfo))?.apply()
        }
    }

    private fun readSaved() {
        val prefs = prefs() ?: return
        try {
            prefs.getString(KEY_RESOURCE_INFO, null)?.let {
                resourceInfo = Gson().fromJson(it, ResourceInfo::class.java)
            }
            prefs.getString(KEY_BEST_CDN, null)?.let {
                bestCdn = Gson().fromJson(it, CdnInfo::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun prefs() = context?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
}
