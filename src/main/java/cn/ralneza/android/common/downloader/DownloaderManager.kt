/*
 * Holds the shared downloader setup: it picks the OkHttp or Aria engine, builds the download
 * OkHttp client with 10-second timeouts, and keeps the launch time and buffer size in a
 * multi-process MMKV store. initDownloader is the entry point. In the main process it initializes
 * MMKV and stamps the launch time. It also keeps the context weakly, so the repository getter
 * returns null if initDownloader never ran or the context has been collected. Engine choice is
 * made again on every call, so changing the debug flag affects later lookups.
 */
package cn.ralneza.android.common.downloader

import android.content.Context

import cn.ralneza.android.common.downloader.database.DownloadedInfoRepository
import cn.ralneza.android.common.downloader.engine.ariadownloader.AriaDownloadEngine
import com.jaltetro.lib.downloader.engine.okhttpdownloader.HeaderInterceptor
import cn.ralneza.android.common.downloader.engine.okhttpdownloader.OkHttpDownloadEngine
import cn.ralneza.jaltetro.android.common.repository.basic.storage.DebugModeStorage

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadGroupEntity
import com.arialyy.aria.orm.DbEntity
import com.blankj.utilcode.util.ProcessUtils
import com.tencent.mmkv.MMKV

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object DownloaderManager {

    /*指定下载的文件名*/
    var specifyFileNameListener: SpecifyFileNameListener? = null

    private const val MMKV_ID = "DOWNLOADER_MANAGER"
    private const val LAUNCH_TIME = "LAUNCH_TIME"          //应用启动时间
    private const val DOWNLOAD_BUFF = "DOWNLOAD_BUFF"      //下载BUFF

    /**
     * Opened in multi-process mode so that values written by the main process can be read from
     * other processes.
     */
    private val mmkv by lazy {
        return@lazy MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE)
    }

    var okHttpClient: OkHttpClient? = null
    private var weakContext: WeakReference<Context>? = null

    fun registerSpecifyFileNameListener(specifyFileNameListener: SpecifyFileNameListener) {
        this.specifyFileNameListener = specifyFileNameListener
    }

    fun initDownloader(context: Context, okHttpClient: OkHttpClient? = null) {
        // Only the main process initializes MMKV and writes the launch time that getLaunchTime
        // later reads.
        if (ProcessUtils.isMainProcess()) {
            MMKV.initialize(context)
            mmkv.encode(LAUNCH_TIME, System.currentTimeMillis())
        }

        // The caller's client is rebuilt through newBuilder. callTimeout 0 removes the overall
        // call limit so long downloads are not cut off, while each read, write and connect step
        // keeps a 10-second limit. If null is passed, this stays null and getDownloadOkHttpClient
        // builds a fallback.
        this.okHttpClient = okHttpClient?.newBuilder()
            ?.callTimeout(0, TimeUnit.SECONDS)
            ?.writeTimeout(getTimeout(), TimeUnit.SECONDS)
            ?.readTimeout(getTimeout(), TimeUnit.SECONDS)
            ?.connectTimeout(getTimeout(), TimeUnit.SECONDS)
            ?.addInterceptor(HeaderInterceptor())
            ?.build()

        // Held weakly so this object never keeps the context alive.
        this.weakContext = WeakReference(context)
    }


    enum class DownLoadEngine {
        Default,
        Aria
    }


    /**
     * Evaluated on every call, so toggling the debug flag switches the engine for later callers.
     */
    fun getDefaultEngine(): Downloader =
        if (DebugModeStorage.me.getAriaDownloadEngineEnable()) AriaDownloadEngine.INSTANCE else OkHttpDownloadEngine

    /**
     * JvmName keeps these getters from clashing on the JVM with the functions of the same name,
     * such as getDefaultEngine.
     */
    val defaultEngine: Downloader @JvmName("defaultEngineValue") get() = getDefaultEngine()
    val ariaEngine: Downloader @JvmName("ariaEngineValue") get() = getAriaEngine()
    val downloadOkHttpClient: OkHttpClient @JvmName("downloadOkHttpClientValue") get() = getDownloadOkHttpClient()
    val downloadedInfoRepository: DownloadedInfoRepository? @JvmName("downloadedInfoRepositoryValue") get() = getDownloadedInfoRepository()
    val launchTime: Long @JvmName("launchTimeValue") get() = getLaunchTime()

    fun getAriaEngine(): Downloader {
        return AriaDownloadEngine.INSTANCE
    }

    fun getDownloaderEngine(downLoadEngine: DownLoadEngine): Downloader {
        return when (downLoadEngine) {
            DownLoadEngine.Default -> {
                getDefaultEngine()
            }
            DownLoadEngine.Aria -> {
                getAriaEngine()
            }
        }
    }

    /**
     * Deletes Aria's stored records for both single and group downloads.
     */
    fun clearCache() {
        DbEntity.clean(DownloadEntity::class.java)
        DbEntity.clean(DownloadGroupEntity::class.java)
    }


    private const val DEFAULT_TIME_OUT_SECOND = 10L

    /**
     * Maps a key to the file name the download should use. Being a fun interface, it can be given
     * as a lambda.
     */
    fun interface SpecifyFileNameListener {
        fun covertSpecifyFileName(key: String): String
    }

    private fun getTimeout(): Long {
        return DEFAULT_TIME_OUT_SECOND
    }

    fun getDownloadOkHttpClient(): OkHttpClient {
        // Without a configured client, a new one is built on every call, and it has no
        // HeaderInterceptor.
        return okHttpClient ?: OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .readTimeout(getTimeout(), TimeUnit.SECONDS)
            .connectTimeout(getTimeout(), TimeUnit.SECONDS)
            .callTimeout(0L, TimeUnit.SECONDS)
            .writeTimeout(getTimeout(), TimeUnit.SECONDS)
            .build()
    }

    fun getDownloadedInfoRepository(): DownloadedInfoRepository? {
        val context = weakContext?.get() ?: return null
        return DownloadedInfoRepository.getInstance(context)
    }

    /**
     * 启动时间，为空代表main进程未初始化
     */
    fun getLaunchTime() = mmkv.decodeLong(LAUNCH_TIME)

    /**
     * 更改buff
     */
    fun changeBuff(changedBuff: Int) {
        // Persisted in MMKV, so getBuff returns it in any process and after restarts.
        mmkv.encode(DOWNLOAD_BUFF, changedBuff)
    }

    fun getBuff(): Int {
        return mmkv.decodeInt(DOWNLOAD_BUFF, 524288)    //默认512KB
    }

}
