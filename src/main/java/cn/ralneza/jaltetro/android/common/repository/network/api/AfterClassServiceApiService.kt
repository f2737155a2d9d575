/*
 * Declares the Retrofit endpoints behind the after-class map: the service tree for a class and
 * course, the album list and the per-album course list of the bottom service bar, and a refresh of
 * the map's nodes. Each call returns an RxJava Observable that sends its request only when
 * subscribed, and the payload comes back wrapped in BaseResponse.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.FreshPracticeDetailVoInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.FreshPracticeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.ServiceColumnBean
import cn.ralneza.jaltetro.android.common.repository.data.info.classservice.ServiceInfoBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every method is a GET with the same ServiceMarker name and takes only non-null String query
 * parameters, so Retrofit appends each parameter on every request. refreshColumnPoint needs only
 * classId, while getClassServiceMapData also needs courseId and serviceKey.
 */
interface AfterClassServiceApiService {
    /**
     * 获取课后地图中间区域服务树
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET(value = "/api/dourm/afterCourseMap/getCourseMapInfo")
    fun getClassServiceMapData(
        @Query("classId") classId: String,
        @Query("courseId") courseId: String,
        @Query("serviceKey") serviceKey: String
    ): Observable<BaseResponse<ServiceInfoBean>>

    /**
     * 获取上课地图底部服务栏系列名列表以及素材信息
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET(value = "/api/dourm/freshPractice/getFreshPracticeAlbumList")
    fun getFreshPracticeAlbumList(
        @Query("courseId") courseId: String,
    ): Observable<BaseResponse<FreshPracticeInfo>>

    /**
     * 获取上课地图底部服务栏系列内课程列表
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET(value = "/api/dourm/freshPractice/getFreshPracticeClassifyAlbumList")
    fun getFreshPracticeClassifyAlbumList(
        @Query("albumId") albumId: String,
        @Query("courseId") courseId: String
    ): Observable<BaseResponse<List<FreshPracticeDetailVoInfo>>>

    /**
     * 刷新地图区域当前的功能节点
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET(value = "/api/dourm/afterCourseMap/getRedDotInfo")
    fun refreshColumnPoint(
        @Query("classId") classId: String
    ): Observable<BaseResponse<List<ServiceColumnBean>>>
}
