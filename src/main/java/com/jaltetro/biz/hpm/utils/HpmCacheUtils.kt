/*
 * Stores ResourceEntity records as JSON in one MMKV store keyed by domain. It reads them back one
 * at a time or as a list, and wipes both the store and the local resource folder.
 */
package com.jaltetro.biz.hpm.utils

import android.text.TextUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.jaltetro.biz.hpm.constant.HpmConstant
import com.jaltetro.biz.hpm.net.ResourceEntity
import com.tencent.mmkv.MMKV

import java.io.File

import timber.log.Timber

object HpmCacheUtils {

    fun hpmMMKV(): MMKV {
        return MMKV.defaultMMKV(1, "HMP_KV")
    }

    fun saveHpmInfo(domain: String, resource: ResourceEntity) {
        Timber.i("==>>  已缓存信息：$domain    ${GsonUtils.toJson(resource)}")
        // Saving again under the same domain replaces the earlier record.
        hpmMMKV().encode(domain, GsonUtils.toJson(resource))
    }

    /**
     * Every key in the store is treated as a domain. Entries that are empty or fail to parse are
     * left out, so the list can be shorter than the number of keys.
     */
    fun getHpmInfoList(): MutableList<ResourceEntity> {
        val keys = hpmMMKV().allKeys()
        val hpmList = mutableListOf<ResourceEntity>()
        if (keys?.isNotEmpty() == true) {
            keys.forEach {
                getHpmInfo(it)?.let { resource ->
                    hpmList.add(resource)
                }
            }
        }
        return hpmList
    }

    /**
     * Returns null both for a missing or empty value and for JSON that Gson cannot parse.
     */
    fun getHpmInfo(domain: String): ResourceEntity? {
        val json = hpmMMKV().decodeString(domain)
        if (TextUtils.isEmpty(json)) return null
        return try {
            GsonUtils.fromJson(json, ResourceEntity::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Clears every key in the store, not only the ones written by saveHpmInfo, and then deletes
     * the resource folder only if it exists.
     */
    fun clearLocalResource() {
        hpmMMKV().clearAll()
        val serverPath = HpmConstant.getLocalResourcePath()
        File(serverPath).run {
            if (exists()) {
                FileUtils.delete(this)
            }
        }
    }

}
