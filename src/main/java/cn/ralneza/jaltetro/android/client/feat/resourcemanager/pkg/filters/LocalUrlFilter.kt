package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters

import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import com.blankj.utilcode.util.Utils

/**
 * Keeps only keys that are not local paths, in input order; an empty list yields an empty list.
 */
object LocalUrlFilter : Filter {
    /**
     * Resolved once, when the object is first used.
     */
    private val FILE_DIRS = Utils.getApp().filesDir.canonicalPath

    override fun filter(downloadKeys: List<String>): List<String> {
        val result = ArrayList<String>()
        for (key in downloadKeys) {
            if (key.startsWith("/storage/")) {
                // 手机中本地文件
                continue
            }
            if (key.startsWith(FILE_DIRS)) {
                // app的内部文件
                continue
            }
            if (key.startsWith("/data/user/0/")) {
                // app的内部文件
                continue
            }
            result.add(key)
        }
        return result
    }
}
