/*
 * Fetches a step's JSON configuration and maps it to T. The mapper returns the raw string or
 * parses it with Gson using the class or Type set beforehand. getConfigDatas picks the URL in
 * three tiers: first one built from the passed CDN list and root, then one built from the locally
 * stored lesson step, and last one resolved through StepDataProvider and ConfigLessonUrl, which
 * also records an enterStepDetails tracking event. setClass or setType must be called before
 * requesting data, because each mapper copies those fields when it is created. A shared lazily
 * created instance exists beside the injectable singleton.
 */
package com.braronix.common.studylib.net

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.braronix.common.studylib.mvp.model.provider.StepDataProvider
import com.braronix.commonsdk.config.ConfigLessonUrl
import com.braronix.commonsdk.utils.CdnUtil
import com.braronix.step_data_service.common.mvp.model.entity.MajorDataInfo
import com.braronix.step_data_service.provider.Extras

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

/**
 * 获取配置文件格式化数据manager
 */
@Singleton
class ConfigDataManager<T> @Inject constructor()
{


    /**
     * If clazz and typeToken are both set, typeToken wins, unless clazz is String, which returns
     * the raw reply first.
     */
    private var typeToken: Type? = null

    private var clazz: Class<*>? = null

    companion object {
        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists.
         */
        @Volatile private var instance: ConfigDataManager<Any>? = null
        fun getInstance(): ConfigDataManager<Any> =
            instance?: synchronized(this) {
                instance?:ConfigDataManager<Any>().also {
                    instance = it
                }
            }
        /**
         * After clear, the next getInstance builds a fresh instance with no class or type set.
         */
        fun clear(){
            instance=null
        }
    }

    /**
     * Returns this for chaining; each request keeps the class or type set when it was made.
     */
    fun setClass(clazz: Class<*>?):ConfigDataManager<*>{
        this.clazz = clazz
        return this
    }
    fun setType(type: Type?):ConfigDataManager<*>{
        this.typeToken = type
        return this
    }

    fun getConfigDatas(stepType:Int,classKey: String?,lessonKey: String?, cdnList: List<String>?, jsonRootUrl: String?):Observable<T>{
        var configUrl:String? = null
        if (null != cdnList && null != jsonRootUrl){
            // CdnUtil takes an ArrayList, so a list of any other kind is copied into one.
            configUrl = CdnUtil.getConfigUrl(jsonRootUrl, cdnList as? ArrayList<String> ?: ArrayList(cdnList))
        }
        if (null != configUrl) return getConfigData(configUrl,classKey,lessonKey,stepType)
        // Second tier. A missing step record or a missing lessonStep is only logged, and control
        // falls through to the third tier.
        LessonDataStorage.me.getLessonStepInfo(lessonKey,stepType)?.let {
            val lessonStep = it.lessonStep
            if (null == lessonStep) {
                getStepFailLogger(stepType, lessonKey)
            } else {
                configUrl = CdnUtil.getConfigUrl(lessonStep.configUrl,lessonStep.cdnList)
            }
        } ?: run {
            getStepFailLogger(stepType, lessonKey)
        }
        if (null != configUrl) {
            getConfigData(configUrl!!, classKey, lessonKey, stepType)?.let {
                return it
            }
        }
        // Third tier. The mapper is built here, before the asynchronous chain, so it keeps the
        // class and type set at this moment.
        val mapper = ConfigObjectDataMapper(clazz, typeToken)
        return getConfigUrl(stepType,classKey,lessonKey)
                .flatMap{
                    getConfigData(it,classKey,lessonKey,stepType,mapper)}
       }

    /**
     * Logs the failure together with the stored course info, or a fallback message when none is
     * stored.
     */
    private fun getStepFailLogger(stepType: Int, lessonKey: String?) {
        val courseInfo = LessonDataStorage.me.getCourseInfo(lessonKey)

        JoJoLogger.setTag("环节进入")
                .e("当前环节信息获取失败 lessonKey：" + lessonKey
                        + " stepType：" + stepType
                        + " CourseInfo: " + (courseInfo?.toString()?:"未获取到课程信息"))
    }

    /**
     * Returns the stored step's raw configUrl without CDN resolution, or null when the step or its
     * lessonStep is not stored.
     */
    fun getConfigCacheUrl(stepType: Int, lessonKey: String?): String? {
        LessonDataStorage.me.getLessonStepInfo(lessonKey,stepType)?.lessonStep?.let {
           return it.configUrl
        }
        return null
    }

    /**
     * Passing no CDN data skips the first tier.
     */
    fun getConfigDatas(stepType: Int,classKey: String?,lessonKey: String?):Observable<T>{
        return getConfigDatas(stepType,classKey,lessonKey,null,null)
    }

    fun getConfigData(url: String, classKey: String?, lessonKey: String?, stepType: Int?,
                      mapper: Function<String, T> = ConfigObjectDataMapper(clazz, typeToken)): Observable<T>{
        LogUtils.e("configUrl",url)
        // If the provider returns null, the non-null assertion throws NullPointerException here.
        return StepDataProvider.getJsonConfigData(url,Extras.stepInfo(classKey,lessonKey,stepType))!!
                .map(mapper)
    }

    /**
     * 获取ConfigUrl
     */
    fun getConfigUrl(stepType: Int, classKey: String?, lessonKey: String?): Observable<String>{
        // Fetches the step's major data and records tracking through GioMapper. It then builds the
        // URL from stepType, the returned subjectKey and the passed-in lessonKey.
        return StepDataProvider.getJsonConfigUrl(stepType,classKey,lessonKey)!!
                .map(GioMapper(stepType))
                .map { majorDataInfo ->
                    ConfigLessonUrl.getConfigUrl(stepType,majorDataInfo.subjectKey,lessonKey)
                }
        }

    private inner class ConfigObjectDataMapper(private val clazz: Class<*>?, private val typeToken: Type?): Function<String, T> {
        /**
         * If clazz is String, the reply is returned unchanged. If clazz is Foo and typeToken is
         * null, Gson parses to Foo. If both are null, null is returned cast to T.
         */
        override fun apply(objectReply: String): T {
            var data: T? = null
            clazz?.let {
                if (it == String::class.java){
                    return objectReply as T
                }else{
                    data = GsonUtils.fromJson(objectReply,it) as T
                }
            }
            typeToken?.let {
                data = GsonUtils.fromJson(objectReply,it) as T
            }
            return data as T
        }


    }

    /**
     * Passes its input through unchanged. Any exception from building the JSON or from tracking is
     * printed and swallowed, so the URL chain still completes.
     */
    private class GioMapper(private val stepType: Int): Function<MajorDataInfo, MajorDataInfo>{
        override fun apply(majorDataInfo: MajorDataInfo): MajorDataInfo {
            try {
                JSONObject().apply {
                    put("stepType", stepType)
                    put("courseKey",majorDataInfo.courseKey)
                    put("lessonKey", majorDataInfo.lessonKey)
                    put("classKey", majorDataInfo.classKey)
                }.let {
                    BuriedPoint.marker.track("enterStepDetails", it)
                    BuriedPoint.marker.profileSet("enterStepDetails", it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return majorDataInfo
        }

    }

}
