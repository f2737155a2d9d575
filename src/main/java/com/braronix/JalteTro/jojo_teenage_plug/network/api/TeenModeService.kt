package com.braronix.JalteTro.jojo_teenage_plug.network.api

import com.braronix.JalteTro.jojo_teenage_plug.network.data.BaseResponse
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineData
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeSetting
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenUsedTimeRequest
import com.braronix.JalteTro.jojo_teenage_plug.network.data.VerifyPassword

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * 青少年模式，服务端获取设置与时长累计存储请求
 */
interface TeenModeService {

    /**
     * 获取{packageName}的在线时长
     */
    @GET("/api/user-center/teen-modes/{packageName}/online-duration")
    fun getTeenModeOnLinData(@Path("packageName") packageName: String): Observable<BaseResponse<TeenModeOnlineData>>

    /**
     * 获取{packageName}的青少年配置
     */
    @GET("/api/user-center/teen-modes/{packageName}")
    fun getTeenModeSetting(@Path("packageName") packageName: String): Observable<BaseResponse<TeenModeSetting>>

    /**
     * 累计上报{packageName}使用时长到服务端
     */
    @PUT("/api/user-center/teen-modes/{packageName}/online-duration")
    fun uploadCumulativeUsageTime(
        @Path("packageName") packageName: String,
        @Body request: TeenUsedTimeRequest
    ): Observable<BaseResponse<TeenModeOnlineData>>

    /**
     * 校验{packageName}的青少年模式密码
     */
    @POST("api/user-center/teen-modes/{packageName}/pwd-verify")
    fun verify(
        @Path("packageName") packageName: String,
        @Body request: VerifyPassword
    ): Observable<BaseResponse<Boolean>>
}
