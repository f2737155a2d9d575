/*
 * Keeps a table that maps each host to its hash-check setting, and answers lookups against it. The
 * constructor fills the table from a built-in group of hosts. The remote loader can replace it
 * with a parsed JSON config. Both paths go through resetTable, which clears and rebuilds the table
 * under the instance lock, while lookups read the concurrent map directly by exact host string.
 * getUrlHeader is separate from the table: it issues a blocking HEAD request and returns that
 * response's headers.
 */
package com.jaltetro.lib.filecheck

import com.blankj.utilcode.util.GsonUtils
import com.jaltetro.lib.filecheck.bean.CdnCheckConfigBean
import com.jaltetro.lib.filecheck.bean.CdnCheckHashBean
import com.jaltetro.lib.filecheck.bean.CdnConfigBean
import com.jaltetro.lib.filecheck.bean.FileCheckType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap

class CheckConfigInfo {

    // 配置表
    private val checkConfigTable = ConcurrentHashMap<String, CdnCheckHashBean>()

    /**
     * 网络工具
     */
    private val okHttpClient: OkHttpClient by lazy {
        // Being lazy, the client is created only on the first network call, so an instance that is
        // used only for lookups never builds one.
        createOkHttpClient()
    }

    init {
        // Runs during construction, so lookups answer for the built-in hosts before any remote
        // load has happened.
        loadDefaultConfigTable()
    }

    /**
     * 远程获取 json 字符串
     */
    @Deprecated("调整验证方式")
    fun loadCheckConfig() {
        try {
            val request = Request.Builder()
                .url("https://203.0.113.4:8080/cdn_file_check.json")
                .get()
                .header("Content-Type", "application/json")
                .build()
            // execute() blocks the calling thread. Any exception thrown here or while parsing is
            // caught below and leaves the current table unchanged.
            val response: Response = okHttpClient.newCall(request).execute()
            response.use {
                // A failed status, a missing body or a null parse result all leave the table as it
                // was, because resetTable is then either not called or returns at once.
                if (response.isSuccessful) {
                    response.body?.byteStream()?.let { inputSteam ->
                        resetTable(
                            GsonUtils.fromJson(
                                InputStreamReader(inputSteam),
                                CdnConfigBean::class.java
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 当前是否需要完整性校验
     */
    fun isNeedIntegrityWithUrl(host: String?): Boolean {
        host ?: return false
        return checkConfigTable[host]?.let {
            // This return leaves the whole function with the flag. A host that is absent from the
            // table falls through to false.
            return it.isVerify
        } ?: false
    }

    /**
     * 获取链接的特性
     */
    fun getCheckTypeWithUrl(host: String?): FileCheckType {
        host ?: return FileCheckType.TYPE_UNKNOWN
        return checkConfigTable[host]?.fileType ?: FileCheckType.TYPE_UNKNOWN
    }

    /**
     * 获取校验hash值
     * 校验hash值的 key
     */
    fun getCheckHashWithUrl(host: String?): CdnCheckHashBean? {
        host ?: return null
        // Every host from one config group maps to the same bean instance, because resetTable
        // stores one hash object under each of that group's domains.
        return checkConfigTable[host]
    }

    /**
     * 直接通过 url 获取 header 信息
     */
    fun getUrlHeader(url: String?): Map<String, String> {
        url ?: return emptyMap()
        val request = Request.Builder()
            .url(url)
            .head()
            .build()
        // This call also blocks. Unlike loadCheckConfig, a network error is not caught here and
        // reaches the caller.
        val response = okHttpClient.newCall(request).execute()

        val headers = mutableMapOf<String, String>()
        // use closes the response once its headers are taken. A header name that repeats keeps
        // only its last value in the returned map.
        response.use { it.headers }.let {
            for (i in 0 until it.size) {
                val key = it.name(i)
                val value = it.value(i)
                headers[key] = value
            }
        }
        return headers
    }

    /**
     * 加载当前的默认配置
     */
    private fun loadDefaultConfigTable() {
        val data: MutableList<CdnCheckConfigBean> = ArrayList()
        // Registers a single group, so its three hosts all share one CdnCheckHashBean.
        data.add(
            CdnCheckConfigBean(
                "线路1",
                mutableListOf(
                    "cdn-fat.example",
                    "cdn-dev.example",
                    "cdn-uat.example"
                ),
                CdnCheckHashBean(
                    "verify",
                    "crc64ecma",
                    "x-oss-hash-crc64ecma"
                )
            )
        )
        resetTable(CdnConfigBean(data))
    }

    /**
     * 重置配置表
     */
    @Synchronized
    private fun resetTable(cdnConfigBean: CdnConfigBean?) {
        cdnConfigBean ?: return
        // Clearing first makes a new config replace the old one entirely rather than merge with
        // it. @Synchronized keeps two resets from interleaving their clear and insert steps.
        checkConfigTable.clear()
        cdnConfigBean.data?.forEach { cdnCheckConfigBean ->
            val hash = cdnCheckConfigBean.hash ?: return@forEach
            val domains = cdnCheckConfigBean.domains ?: return@forEach
            domains.forEach { host ->
                if (host.isNotEmpty()) {
                    // When a host is listed in several groups, the first group wins. Empty host
                    // names are skipped.
                    if (!checkConfigTable.containsKey(host)) {
                        checkConfigTable[host] = hash
                    }
                }
            }
        }
    }
}
