/*
 * Keeps one per-user flag, whether the user has at least one online course, in a storage with its
 * own mmapId. It is reached through the lazily created `me` instance.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

/**
 * @desc 陪读APP的用户配置信息存储类
 */
class CompanionUserStorage : BaseStandardStorage() {

    companion object {

        /**
         * 是否拥有至少1堂已上线的课程
         */
        private const val KEY_COMPANION_HAS_COURSE = "keyhascourseshowguide"
        /**
         * 单例模式实现类
         */
        val me: CompanionUserStorage by lazy { CompanionUserStorage() }
    }

    /**
     * 设置是否拥有已上线的课程
     */
    fun setCompanionIsHasCourse(auto: Boolean) {
        kv.put(KEY_COMPANION_HAS_COURSE, auto)
    }

    /**
     * 是否拥有已上线的课程
     */
    fun getCompanionIsHasCourse(): Boolean {
        // Reads false until setCompanionIsHasCourse stores a value.
        return kv.getBoolean(KEY_COMPANION_HAS_COURSE, false)
    }

    override fun mmapId(): String {
        return "mmkvCompanionUserStorage"
    }

}
