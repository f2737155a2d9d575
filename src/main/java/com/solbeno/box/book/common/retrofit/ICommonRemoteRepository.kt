/*
 * Declares the app's common remote calls: grades, push binding and feedback, plans, app version,
 * attribution, user and baby info, settings, dialogs, home data and configs. Nearly all return
 * RxJava Observables; drmRequest instead reports through callbacks. Callers reach the
 * implementation only through the companion's instance property, which returns
 * CommonRemoteRepository.me. PushRepo builds the JSON bodies for the two push calls and converts
 * their BaseResponse<String> results.
 */
package com.solbeno.box.book.common.retrofit

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeDialogInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.NewestApkInfo

import com.solbeno.box.book.common.retrofit.model.AttributionInfo
import com.solbeno.box.book.common.retrofit.model.CampaignsRequestBody
import com.solbeno.box.book.common.retrofit.service.CommonRemoteRepository
import com.solbeno.box.book.common.storage.data.BabyGradeBean
import com.solbeno.box.book.common.storage.data.CommonDialogData
import com.solbeno.box.book.common.storage.data.CourseInfo
import com.solbeno.box.book.common.storage.data.EmotionRecognitionDialogBean
import com.solbeno.box.book.common.storage.data.HomeInfoData
import com.solbeno.box.book.common.storage.data.SettingSwitchBean
import com.solbeno.box.book.common.storage.data.UserInfoBean
import com.solbeno.box.book.common.storage.data.req.BabyInfoReqBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface ICommonRemoteRepository {

    fun getGradeList(): Observable<BabyGradeBean>

    // 推送
    fun bindPushChannel(requestBody: RequestBody): Observable<BaseResponse<String>>

    /**
     * Takes the same kind of JSON body as bindPushChannel and returns the raw wrapped response,
     * which PushRepo copies into a BindJoJoPushResult.
     */
    fun getPushFeedBack(requestBody: RequestBody): Observable<BaseResponse<String>>

    fun getEmotionRecognitionDialogInfo(): Observable<EmotionRecognitionDialogBean>

    fun getAllPlan(): Observable<CourseInfo>

    // 获取App最新版本信息
    fun getNewestAppInfo(packageName: String, channel: String): Observable<NewestApkInfo>

    // 渠道商归因
    fun getAttributionInfo(body: CampaignsRequestBody): Observable<List<AttributionInfo>>

    // 获取免填信息
    fun getUserInfo(): Observable<UserPackInfo>

    // 保存年级性别
    fun saveBabyInfo(babyInfo: BabyInfoReqBean): Observable<UserInfoBean>

    // 获取开关设置
    fun getSwitchSetting(): Observable<SettingSwitchBean>

    // 更新n个设置
    fun updateSetting(requestBody: RequestBody): Observable<Boolean>

    // 登陆未完成弹框
    // popupDisplayPageType	页面key(SPLASH_KEY、HOME_KEY)
    // popupKey
    // popupId
    fun getDialog(popupDisplayPageType: String?, popupId: Int?, popupKey: String?): Observable<FeatureHomeDialogInfo>

    /**
     * 获取首页数据
     */
    fun getHomeInfo(): Observable<HomeInfoData>

    fun getHomeCmsDialog(): Observable<CommonDialogData>

    /**
     * The map values are typed Any, so callers must cast each entry they read.
     */
    fun getNuwaConfig(configKey: String): Observable<ConfigData<LinkedHashMap<String, Any>>>

    /**
     * Returns nothing. The outcome arrives through onSuccess with a nullable body, or through
     * onFailure with a code and message, and each callback receives a callbackPtr Long.
     */
    fun drmRequest(
        method: String,
        url: String,
        headers: String?,
        params: String?,
        callbackPtr: Long,
        onSuccess: (callbackPtr: Long, body: String?) -> Unit,
        onFailure: (callbackPtr: Long, code: Int, message: String) -> Unit
    )

    companion object {
        // Evaluated on every access.
        val instance: ICommonRemoteRepository
            get() = CommonRemoteRepository.me
    }

}
