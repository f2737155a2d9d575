/*
 * Loads sticker settings from config.json in the given folder with Gson and stores the folder path
 * on the result. A missing file, or any exception while reading or parsing, yields null.
 */
package com.braronix.camera.util

import cn.ralneza.jaltetro.android.core.common.hemera.bean.StickerData

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils

object JoJoStickerUtil {

    fun getStickerData(dir: String): StickerData? {
        try {
            val filename = "$dir/config.json"
            if (FileUtils.isFileExists(filename)) {
                return GsonUtils.fromJson(FileIOUtils.readFile2String(filename), StickerData::class.java).apply {
                    folderPath = dir
                }
            }
        } catch (ignore: Exception) {
        }
        return null
    }

}
