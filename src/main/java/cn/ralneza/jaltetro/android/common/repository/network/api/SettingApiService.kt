/*
 * Declares the settings-screen requests: switches, policy list, settings page data, and reminder
 * notifications. The switch and reminder endpoints each pair a read with a write that takes the
 * same bean type back as a converter-serialized body. The two writes return BaseResponse<Void>, so
 * only the wrapper's own fields carry a result.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingAboutContentListData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting.SettingBean
import cn.ralneza.jaltetro.android.common.repository.data.info.setting.SettingRemindBean
import cn.ralneza.jaltetro.android.common.repository.data.info.setting.SettingSwitchInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingApiService {

    @POST("/api/personal/center/switch/list")
    fun getSettingSwitch(): Observable<BaseResponse<SettingSwitchInfo>>

    /**
     * This targets the same path as ReadApiService.setSetting, but it sends a typed
     * SettingSwitchInfo and errors on HTTP failure instead of returning a Response.
     */
    @POST("/api/personal/center/switch/update")
    fun updateSettingSwitch(@Body settingSwitchInfo: SettingSwitchInfo): Observable<BaseResponse<Void>>

    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/aurogon/about/policy/listPolicy")
    fun getPrivacyData(): Observable<BaseResponse<SettingAboutContentListData>>

    @GET("/api/college/user-page/settings")
    fun getSettingData(): Observable<BaseResponse<SettingBean>>

    @GET("/api/college/personal/center/getRemindNotifySet")
    fun getRemindData(): Observable<BaseResponse<SettingRemindBean>>

    /**
     * The bean read by getRemindData is the type written back here.
     */
    @POST("/api/college/personal/center/updateRemindNotifySet")
    fun putRemindData(@Body bean: SettingRemindBean): Observable<BaseResponse<Void>>

}
