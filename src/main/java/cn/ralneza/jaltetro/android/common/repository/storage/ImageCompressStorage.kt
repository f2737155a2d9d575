/*
 * Keeps the whole image compression config as one JSON string and hands back only its screenshot
 * part. setImageCompress(null) stores an empty string, which getScreenshotConfig treats as no
 * config and answers with null.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.compress.ImageCompressConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.compress.ScreenshotCompressConfig
import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

import com.blankj.utilcode.util.GsonUtils

class ImageCompressStorage : BaseStandardStorage() {
    companion object {
        // 图片压缩配置
        private const val KEY_IMAGE_COMPRESS = "keyImageCompress"
        val me by lazy { ImageCompressStorage() }
    }

    override fun mmapId(): String = "mmkvCompressStorage"

    /**
     * 获取截图配置
     */
    fun getScreenshotConfig(): ScreenshotCompressConfig? {
        val value = kv.getString(KEY_IMAGE_COMPRESS)
        // The empty-string check comes before parsing, so the value written for a null config
        // never reaches Gson.
        if (value.isEmpty()) {
            return null
        }
        // The ?. also yields null if fromJson gives no config object.
        return GsonUtils.fromJson(value, ImageCompressConfig::class.java)?.screenshot
    }

    fun setImageCompress(config: ImageCompressConfig?) {
        val json = if (config != null) GsonUtils.toJson(config) else ""
        kv.put(KEY_IMAGE_COMPRESS, json)
    }


}
