/*
 * Stores a debug-only minimum free-disk threshold in a key-value store under its own mmap id,
 * reached through the shared lazy instance me. DISK_SPACE_UNIT follows the platform's megabyte
 * convention, so a threshold set in these units formats back as whole megabytes.
 */
package cn.ralneza.android.core.common.loading.error

import android.os.Build
import cn.ralneza.android.core.base.kv.KVStorage

class DiskSpaceStorage {

    companion object {
        private const val DISK_SPACE_UNIT_1024 = 1024 * 1024L

        /**
         * Before Android O a megabyte counts as 1024*1024 bytes, and from O on as 1000*1000.
         */
        private const val DISK_SPACE_UNIT_1000 = 1000 * 1000L

        /**
         * 单位即 M 的多少字节
         */
        val DISK_SPACE_UNIT =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) DISK_SPACE_UNIT_1024 else DISK_SPACE_UNIT_1000

        /**
         * Key for diskMinSize; while it is unset the getter returns 500 units, which is
         * 524,288,000 bytes before O and 500,000,000 from O on.
         */
        const val DISK_SPACE_APP_DEBUG_VALUE = "DISK_SPACE_APP_DEBUG_VALUE"

        val me by lazy {
            DiskSpaceStorage()
        }

    }

    /** APP调试模式下, 设置允许多大内存时弹窗 */
    var diskMinSize: Long
        get() {
            //默认500M
            return kv.getLong(DISK_SPACE_APP_DEBUG_VALUE, DISK_SPACE_UNIT * 500)
        }
        set(size) {
            kv.put(DISK_SPACE_APP_DEBUG_VALUE, size)
        }

    /**
     * Built on first use, and bound to the store named by mmapId.
     */
    val kv: KVStorage by lazy {
        object : KVStorage() {
            override fun mmapId(): String = this@DiskSpaceStorage.mmapId()
        }
    }

    fun mmapId() = "mmkvDiskSpaceStorage"

}
