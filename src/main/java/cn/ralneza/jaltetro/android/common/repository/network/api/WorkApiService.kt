/*
 * Declares the Retrofit endpoints for user works: share info, effect and shooting resources,
 * uploading records and speech, the paged work list, likes and the course popup. Each method
 * returns an RxJava Observable wrapping a BaseResponse. No request is sent until the Observable is
 * subscribed, and each subscription sends its own request. Retrofit builds the implementation from
 * the annotations, so the paths, query names and header strings here are the whole contract with
 * the server.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.data.info.work.EffectResourceBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.LeaClassInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.ShootResourceBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.ShootResourceListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.ShotListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UploadSuccessBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UserWorkShareBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UserWorkShareV2Bean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.WorkInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.WorkShareNotice

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface WorkApiService {
    @GET("/api/college/opus/getShareInfo")
    fun getShareInfo(@Query("opusId") opusId: Int): Observable<BaseResponse<UserWorkShareBean>>

    /**
     * Same request as getShareInfo, but it also sends sceneId, and the reply is parsed into the V2
     * bean.
     */
    @GET("/api/college/opus/getShareInfoV2")
    fun getShareInfoV2(@Query("opusId") opusId: Int,@Query("sceneId") sceneId: Int): Observable<BaseResponse<UserWorkShareV2Bean>>

    /**
     * The activityId argument is sent unchanged as the single stickerIds query value.
     */
    @GET("/api/college/opus/getEffectResourceFromCC")
    fun getEffectHemeraResource(@Query("stickerIds")activityId:String): Observable<BaseResponse<ArrayList<EffectResourceBean>>>

    @GET("/api/college/opus/getEffectResource")
    fun getEffectResource(): Observable<BaseResponse<ArrayList<EffectResourceBean>>>

    /**
     * Both upload calls take a RequestBody the caller has already built, so the caller picks its
     * content type and encoding. Both replies are parsed into UploadSuccessBean.
     */
    @POST("/api/college/opus/saveRecord")
    fun saveRecord(@Body route: RequestBody): Observable<BaseResponse<UploadSuccessBean>>

    @POST("/api/college/speakTool/saveSpeak")
    fun saveSpeak(@Body route: RequestBody): Observable<BaseResponse<UploadSuccessBean>>


    @POST("/api/college/opus/shareNotice")
    fun shareNotice(@Body body: RequestBody): Observable<BaseResponse<WorkShareNotice>>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null. If opusId and
     * configId keep their defaults, only pageNum and pageSize are sent. The Domain-Name header is
     * added as a fixed header on every call.
     */
    @GET("/api/jaguar/opus/getUserOpusList")
    @Headers("Domain-Name: JoJoFb")
    fun getWorkList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("opusId") opusId: Int? = null,
        @Query("configId") configId: Int? = null,
        ): Observable<BaseResponse<WorkInfo>>

    /**
     * Both query values default to null, and a null value is then left out of the URL. The reply
     * data is parsed as a plain String.
     */
    @GET("/api/jaguar/opus/addLikeGetLikeCount")
    @Headers("Domain-Name: JoJoFb")
    fun workLike(@Query("cmsUuid") opusId: String? = null,@Query("likeType") likeType: Int? = null): Observable<BaseResponse<String>>

    @GET("/api/college/opus/getCoursePopup")
    fun getCoursePopup():Observable<BaseResponse<LeaClassInfo>>

    @GET("/api/college/opus/getShootResSimpleList")
    fun getShootResSimpleList(
        @Query("sceneId") sceneId: Int,
        @Query("hubId") hubId: Int
    ): Observable<BaseResponse<ArrayList<ShootResourceListBean>>>

    /**
     * The data type is declared nullable, so callers must handle a ShootResourceBean that is null.
     */
    @GET("/api/college/opus/getShootResourceDetail")
    fun getShootResourceDetails(
        @Query("sceneId") sceneId: Int,
        @Query("hubId") hubId: Int,
        @Query("albumId") albumId: Int,
        @Query("resId") resId: Int
    ): Observable<BaseResponse<ShootResourceBean?>>

    /**
     * Paged like getWorkList, but every parameter is a required non-null Int, so all five always
     * appear in the query.
     */
    @GET("/api/college/opus/getShootResourcePage")
    fun getShootResourcePage(
        @Query("sceneId") sceneId: Int,
        @Query("hubId") hubId: Int,
        @Query("albumId") albumId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<ShotListInfo?>>

}
