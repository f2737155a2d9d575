/*
 * Answers file-existence questions that arrive from a game as JSON. isNativeFilesExist checks a
 * list of absolute paths and returns a JSON array of booleans, while isFileExistInRootPath walks
 * the whole tree under CommonConstant.DIR_STEP and collects every file path that ends with a given
 * suffix.
 */
package com.braronix.common.studylib.utils

import cn.ralneza.jaltetro.android.common.config.CommonConstant
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.braronix.common.studylib.utils.gamedata.GameFilesExistData
import com.braronix.commonsdk.utils.RxUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

/**
 * 描述: 判断游戏文件是否存在, 主要结合原生本地文件
 */

object GameFilesExistUtil {

    /**
     * 描述 : 判断原生文件是否存在
     *
     * @param data : {"data":["/sdcard/Download222/photo/protected/protected.json"]}
     * @return : true==存在 false==不存在
     */
    fun isNativeFilesExist(data: String): Observable<String> {
        // No scheduler is applied here, so the check runs on whatever thread subscribes.
        return Observable.just(data).map {
            val files = GsonUtils.fromJson(it, GameFilesExistData::class.java).data
            val filesExistList = mutableListOf<Boolean>()
            // A missing data array yields an empty list, serialized as "[]"; otherwise each
            // boolean sits at the same index as its path.
            files?.apply {
                for (index in indices) {
                    val path = files[index]
                    filesExistList.add(FileUtils.isFileExists(path))
                }
            }
            JSON.toJSONString(filesExistList)
        }
    }

    fun isFileExistInRootPath(path: String): Observable<List<String>> {
        return Observable.just(path)
            .map {
                GsonUtils.fromJson(it, GameFilesExistData::class.java).path
            }
            .flatMap {
                val dirFile = File(CommonConstant.DIR_STEP)
                // A missing root directory gives an empty list rather than an error.
                if (!dirFile.exists()) {
                    Observable.just(emptyList())
                } else {
                    val existPathList = mutableListOf<String>()
                    findTargetFilePath(dirFile, existPathList, it)
                    Observable.just(existPathList)
                }
            }
            .onErrorReturn {
                emptyList<String>()
            }
            .compose(RxUtil.io2main())
    }

    /**
     * Entries whose listFiles() is null, such as plain files, are treated as leaves and matched by
     * suffix; an empty directory returns an empty array, so it adds nothing. Example: target
     * "photo/a.json" matches "/x/photo/a.json".
     */
    private fun findTargetFilePath(fileDir: File, existPathList: MutableList<String>, targetPath: String) {
        if (fileDir.listFiles() == null) {
            val absolutePath = fileDir.absolutePath
            if (absolutePath.endsWith(targetPath)) existPathList.add(absolutePath)
            return
        }
        fileDir.listFiles()?.forEach {
            findTargetFilePath(it, existPathList, targetPath)
        }
    }
}
