/*
 * Caches MD5 checksums per URL in hex and Base64 form, writing each one both to an in-memory map
 * and to ResourceStorage. The main process answers lookups from its maps; other processes have
 * their own empty maps, so they read ResourceStorage instead. A lookup returns the value of the
 * first stored key that the queried URL ends with. The singleton is created lazily, and creating
 * it in the main process wipes ResourceStorage, so checksums from earlier runs are dropped.
 */
package cn.ralneza.android.common.downloader.cache

import cn.ralneza.jaltetro.android.common.repository.basic.storage.ResourceStorage

import com.blankj.utilcode.util.ProcessUtils

import java.util.concurrent.ConcurrentHashMap

class ResourceChecksumInfoManager private constructor() {

    companion object {
        val INSTANCE = SingleTon.HOLDER
    }

    private val checkedUrlMd5HexMap = ConcurrentHashMap<String, String>()
    private val checkedUrlMd5Base64Map = ConcurrentHashMap<String, String>()

    private val hexLock = Any()
    private val base64Lock = Any()

    fun addHex(url: String, md5: String) {
        checkedUrlMd5HexMap[url] = md5
        // The lock serializes storage writes for hex entries; the map update above happens outside
        // it.
        synchronized(hexLock) {
            ResourceStorage.me.setHex(url to md5)
        }
    }

    fun getUrlMd5Hex(url: String): String? {
        return if (ProcessUtils.isMainProcess()) {
            checkedUrlMd5HexMap.keys.firstOrNull {
                url.endsWith(it)
            }?.let {
                return@let checkedUrlMd5HexMap[it]
            }
        } else {
            return ResourceStorage.me.hex.entries.firstOrNull {
                url.endsWith(it.key)
            }?.value
        }
    }

    fun addBase64(url: String, md5: String) {
        checkedUrlMd5Base64Map[url] = md5
        synchronized(base64Lock) {
            ResourceStorage.me.setBase64(url to md5)
        }
    }

    fun getUrlMd5Base64(url: String): String? {
        return if (ProcessUtils.isMainProcess()) {
            checkedUrlMd5Base64Map.keys.firstOrNull {
                url.endsWith(it)
            }?.let {
                return@let checkedUrlMd5Base64Map[it]
            }
        } else {
            return ResourceStorage.me.base64.entries.firstOrNull {
                url.endsWith(it.key)
            }?.value
        }
    }

    /**
     * Only storage is wiped; the in-memory maps keep their entries, so main-process lookups still
     * find them.
     */
    fun clear() {
        ResourceStorage.me.clean()
    }

    private object SingleTon {
        val HOLDER by lazy {
            // Only the main process cleans storage, so other processes that create the singleton
            // keep what the main process wrote.
            if (ProcessUtils.isMainProcess()) {
                ResourceStorage.me.clean()
            }
            return@lazy ResourceChecksumInfoManager()
        }
    }
}
