/*
 * Sends user settings to the server through the app component's CommonService and maps each reply
 * to true. The field-based setSetting builds a JSON map from its non-null arguments and passes it
 * to the string-based setSetting, which posts the JSON as a request body. setRecommendSetting
 * posts its own map the same way.
 */
package com.braronix.commonsdk.http.entity

import androidx.collection.ArrayMap
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.jess.arms.utils.ArmsUtils
import com.braronix.commonsdk.R
import com.braronix.commonsdk.http.CommonService
import com.braronix.commonsdk.utils.AppUtils
import io.reactivex.Observable

object CommonRepository {

    fun setSetting(settingData: String?): Observable<Boolean> {
        // This check runs as soon as the method is called, so a null or empty string throws before
        // any Observable is created.
        if (settingData.isNullOrEmpty()) {
            throw Exception(Utils.getApp().getString(R.string.common_repo_no_setting_data))
        }

        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .setSetting(BaseBodyRequest<Any>().upJson(settingData).generateRequestBody())
            .map { true }
    }

    /**
     * Java callers also get an overload without emotionRecognition, and in that case the field is
     * left out of the JSON.
     */
    @JvmOverloads
    fun setSetting(auto: Int?, bgm: Int?, eyeProtect: Int?, emotionRecognition: Int? = null): Observable<Boolean> {
        val params = ArrayMap<String, Int>()
        auto ?.let {
            params.put("autoPageTurnSetting", auto)
        }
        bgm ?.let {
            params.put("bgMusicSetting", bgm)
        }
        eyeProtect ?.let {
            params.put("eyeProtectionSetting", eyeProtect)
        }
        emotionRecognition ?.let {
            params.put("emotionDiscriminateSetting", emotionRecognition)
        }
        return setSetting(GsonUtils.toJson(params)).map { true }
    }

    fun setRecommendSetting(recommend: Boolean?): Observable<Boolean> {
        val params = ArrayMap<String, Boolean>()
        // A null argument leaves the map empty, so an empty JSON object is sent.
        recommend?.let {
            params.put("open", recommend)
        }
        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .setRecommendSetting(BaseBodyRequest<Any>().upJson(GsonUtils.toJson(params)).generateRequestBody())
            .map { true }
    }

}
