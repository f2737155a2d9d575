/*
 * Keeps an in-memory map from OSS addresses to local file paths for the life of this singleton.
 */
package com.braronix.step_data_service.utils

//OSS地址与本地路径的内存映射
object OssLocalPathMapper {
    private val localMapping = mutableMapOf<String, String>()

    fun getOssLocalPath(oss: String?): String? {
        // A null address is never stored, so looking one up yields null.
        if (oss == null) return null

        return localMapping[oss]
    }

    fun put(oss: String?, local: String) {
        if (oss == null) return
        localMapping[oss] = local
    }


}
