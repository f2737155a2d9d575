/*
 * Loads a JSON config string through StepDataProvider and converts it to T. getConfigDatas builds
 * the URL from a CDN list and root URL with CdnUtil, or passes null if either one is missing.
 * getConfigData adds step info from ExtraInfo and maps the reply with ConfigObjectDataMapper,
 * which reads clazz or typeToken when each reply arrives.
 */
package com.braronix.common.studylib.net

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.braronix.common.studylib.model.ExtraInfo
import com.braronix.common.studylib.mvp.model.provider.StepDataProvider
import com.braronix.commonsdk.utils.CdnUtil
import com.braronix.step_data_service.provider.Extras
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.lang.reflect.Type

class MultiConfigDataManager<T> {

    /**
     * If clazz is String, the raw reply is returned. Otherwise Gson parses the reply into clazz,
     * unless typeToken is also set.
     */
    var clazz: Class<*>? = null
    var typeToken: Type? = null

    fun getConfigDatas(
        cdnList: List<String>?,
        jsonRootUrl: String?,
        extraInfo: ExtraInfo?
    ): Observable<T> {

        return getConfigData(
            if (cdnList != null && jsonRootUrl != null) CdnUtil.getConfigUrl(
                jsonRootUrl, cdnList as? ArrayList<String> ?: ArrayList(cdnList)
            ) else null, extraInfo
        )
    }

    fun getConfigData(url: String?, extraInfo: ExtraInfo?): Observable<T> {
        LogUtils.e("configUrl", url)
        return StepDataProvider.getJsonConfigData(url, Extras.stepInfo(extraInfo?.classKey,extraInfo?.lessonKey,extraInfo?.stepType))!!
            .map(ConfigObjectDataMapper())
    }

    private inner class ConfigObjectDataMapper : Function<String, T> {
        override fun apply(objectReply: String): T {
            var obj: Any? = null
            if (clazz != null) {
                if (clazz == String::class.java) {
                    return objectReply as T
                } else {
                    obj = GsonUtils.fromJson(objectReply, clazz!!)
                }

            }

            // typeToken is applied after clazz, so it wins when both are set. When neither is set,
            // obj stays null and null is returned as T.
            if (typeToken != null) {
                obj = GsonUtils.fromJson(objectReply, typeToken!!)
            }
            return obj as T
        }

    }
}
