/*
 * Saves, reads and removes an integer time per cache key in the study-mode MMKV storage.
 */
package com.braronix.common.studylib.utils

import com.braronix.commonsdk.cache.MMKVUtil

object StepRestudyTimeUtil {

    /**
     * 保存
     * */
    fun saveTime(cacheKey: String, time: Int) {
        MMKVUtil.getInstance().put(MMKVUtil.MMKV_MODE_STUDY, cacheKey, time)
    }

    /**
     * 读取
     * */
    fun getTime(cacheKey: String): Int {
        // A key that was never saved, or was removed, reads as 0.
        return MMKVUtil.getInstance().get(MMKVUtil.MMKV_MODE_STUDY, cacheKey, 0)
    }

    /**
     * 删除
     * */
    fun removeTime(cacheKey: String) {
        MMKVUtil.getInstance().remove(MMKVUtil.MMKV_MODE_STUDY, cacheKey)
    }
}
