/*
 * Declares Retrofit GET endpoints that fetch course collect data and knowledge summary data as
 * RxJava Observables, with each body wrapped in BaseResponse. Both endpoints carry the same
 * ServiceMarker service name.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.collect.CourseCollectListInfo
import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.summary.CourseSummaryInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface KnowledgeCollectionApiService {
    /**
     * Both classKey and lessonKey are non-null parameters, so every call sends both query values.
     */
    @GET("/api/pagani/collect/fodderList")
    @ServiceMarker(serviceName = "jojoglobal")
    fun getCollectInfo(
        @Query("classKey") classKey: String,
        @Query("lessonKey") lessonKey: String
    ): Observable<BaseResponse<CourseCollectListInfo>>

    @GET("/api/pagani/knowledge/library/detail")
    @ServiceMarker(serviceName = "jojoglobal")
    fun getSummaryInfo(
        @Query("classKey") classKey: String
    ): Observable<BaseResponse<CourseSummaryInfo>>
}
