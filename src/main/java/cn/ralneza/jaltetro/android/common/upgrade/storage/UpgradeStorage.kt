/*
 * A BaseMMKVStorage singleton with its own store id, holding one Boolean under a fixed key; reads
 * return false when the flag was never written.
 */
package cn.ralneza.jaltetro.android.common.upgrade.storage

import cn.ralneza.android.core.base.kv.BaseMMKVStorage

/**
 * Keeps the "an upgrade is running" flag across processes and restarts.
 */
class UpgradeStorage private constructor() : BaseMMKVStorage() {

    override fun getMMapId(): String = "jojo_upgrade_storage_id"

    fun isUpgrade(): Boolean = getBoolean(KEY_IS_UPGRADE, false)

    fun setIsUpgrade(isUpgrade: Boolean) {
        put(KEY_IS_UPGRADE, isUpgrade)
    }

    companion object {
        private const val KEY_IS_UPGRADE = "upgrade_is_upgrading"

        /**
         * Lazy, so the store object is built on first access to me.
         */
        val me: UpgradeStorage by lazy { UpgradeStorage() }
    }
}
