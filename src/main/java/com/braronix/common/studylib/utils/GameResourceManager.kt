/*
 * Validates a game's resource download request and runs it through ResourceManager, reporting each
 * outcome as a fastjson-serialised GameMessage string. downloadWithFilter checks the shared
 * isDownLoading flag, requires a non-empty content list, and parses the CDN list and the optional
 * suffix pattern. It then sets the flag and builds a suffix filter. The download stream maps
 * success to code 200 and errors to code 4000, and doFinally clears the flag when the stream ends
 * or is disposed. Validation failures return at once as single-item Observables with codes 4007,
 * 4004 or 4003.
 */
package com.braronix.common.studylib.utils

import android.text.TextUtils
import cn.ralneza.android.core.common.loading.error.UnifiedExceptionUtil
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManagerServiceProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.ExpandParameterBean
import com.braronix.common.studylib.model.GameMessage
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * cocos资源下载管理（支持pattern）
 */
object GameResourceManager {

    /**
     * Allows only one download at a time; it is set only after validation passes and cleared only
     * in download's doFinally.
     */
    var isDownLoading = false

    /**
     * 下载
     */
    fun downloadNoPattern(
        cdnListStr: String?,
        expandParameters: String?,
        downloadContentList: String?,
        downloadID: Int,
        resourceManagerCall: StepResourceManager.ResourceManagerCall
    ): Observable<String>? {

        // expandParameters is replaced with null, so this path always uses the default suffix
        // filter chosen in getFilter.
        return downloadWithFilter(cdnListStr, null, downloadContentList, downloadID, resourceManagerCall)

    }

    /**
     * 下载
     */
    fun downloadWithFilter(
        cdnListStr: String?,
        expandParameters: String?,
        downloadContentList: String?,
        downloadID: Int,
        resourceManagerCall: StepResourceManager.ResourceManagerCall
    ): Observable<String>? {

            // A second request made while one is running is answered with 4007 and does not touch
            // the running download.
            if (isDownLoading) {
                return Observable.just<String>(
                    JSON.toJSONString(
                        GameMessage(
                            4007,
                            Utils.getApp().getString(R.string.public_already_has_download_task)
                        )
                    )
                )
            }
            // TextUtils.isEmpty treats both null and "" as empty, and either gives 4004.
            if (TextUtils.isEmpty(downloadContentList)) {
                return Observable.just<String>(
                    JSON.toJSONString(
                        GameMessage(
                            4004,
                            Utils.getApp().getString(R.string.public_no_resource_for_download)
                        )
                    )
                )
            }
            val cdns: List<String>
            try {
                // A null or empty CDN string yields an empty list rather than an error; only text
                // that fastjson cannot parse as a string array yields 4003.
                cdns = if (TextUtils.isEmpty(cdnListStr)) ArrayList() else JSONObject.parseArray(
                    cdnListStr,
                    String::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return Observable.just<String>(
                    JSON.toJSONString(
                        GameMessage(
                            4003,
                            Utils.getApp().getString(R.string.public_cdn_list_decode_fail)
                        )
                    )
                )
            }
            val suffixList: List<String>
            if (TextUtils.isEmpty(expandParameters)) {
                suffixList = listOf()
            } else {
                // expandParameters is a JSON object whose pattern field is itself a JSON array
                // string; for example, a pattern of "[\"png\",\"mp3\"]" gives suffixList [png,
                // mp3].
                val pattern: ExpandParameterBean?
                try {
                    pattern = GsonUtils.fromJson(expandParameters, ExpandParameterBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Observable.just<String>(
                        JSON.toJSONString(
                            GameMessage(
                                4003,
                                Utils.getApp().getString(R.string.public_pattern_decode_fail)
                            )
                        )
                    )
                }
                try {
                    suffixList = JSONObject.parseArray(pattern?.pattern, String::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Observable.just<String>(
                        JSON.toJSONString(
                            GameMessage(
                                4003,
                                Utils.getApp().getString(R.string.public_pattern_decode_fail)
                            )
                        )
                    )
                }
            }
            // Set only after every check, so a rejected request never blocks later ones.
            isDownLoading = true

            val filter = getFilter(suffixList)

        // The raw content list string is passed as the download config, and downloadID becomes the
        // task id string.
        val download = download(
            downloadContentList,
            resourceManagerCall,
            cdns,
            downloadID.toString(),
            filter
        )
            ?.map {
                // Every item the download emits is mapped to the same success message.
                JSON.toJSONString(
                    GameMessage(
                        200,
                        Utils.getApp().getString(R.string.public_download_success)
                    )
                )
            }
        //下载异常
        return download?.onErrorReturn {
            // onErrorReturn turns a failure into a normal emission, so subscribers receive a 4000
            // message and then completion rather than onError.
            errorReturn(it)
        }
    }

    private fun errorReturn(it: Throwable): String {
        // The message carries the throwable's toString and the result of
        // UnifiedExceptionUtil.exceptionHandler for the same error.
        return JSON.toJSONString(
            GameMessage(
                4000,
                it.toString(),
                null,
                UnifiedExceptionUtil.exceptionHandler(it, true)
            )
        )
    }

    /**
     * 下载
     */
    private fun <T> download(
        config: T,
        resourceManagerCall: StepResourceManager.ResourceManagerCall,
        cdns: List<String>,
        taskId: String,
        filter: Filter
    ): Observable<T>? {

        /**
         * 是否取消了下载
         */
        //创建数组类型的isUnsubscribed，第0位是否取消了下载，默认false
        val isUnsubscribed = booleanArrayOf(false)

        // observeOn(Schedulers.io()) moves the later success mapping and error conversion onto an
        // io thread. The array is shared by reference with DownloadCallback, so setting element 0
        // on dispose is visible to the callback. doFinally runs on completion, error or dispose,
        // so any ending clears isDownLoading.
        return ResourceManager.downloadFilterWithRxJava(
            config, DownloadCallback(isUnsubscribed, resourceManagerCall), cdns,
            taskId, true, filter
        )
            ?.observeOn(Schedulers.io())
            ?.doOnDispose(Action { isUnsubscribed[0] = true })
            ?.doFinally{ isDownLoading = false }
    }

    private fun getFilter(suffixList: List<String>): Filter {
        val resourceManagerFilterService = ResourceManagerServiceProvider.getResourceManagerFilterService()

        //得到过滤器
        val filter: Filter = if (!suffixList.isNullOrEmpty()) {
            resourceManagerFilterService.getCustomerSuffixFilter(suffixList)
        } else {
            resourceManagerFilterService.getSuffixFilter()
        }
        return filter
    }
}
