/*
 * Declares the knowledge-card requests: a paged list of every card, the list of classifications,
 * and the cards under one classification. Each method returns a cold RxJava Observable, so its
 * request only goes out when subscribed. All three responses arrive wrapped in BaseResponse.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeAllCardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeAllClassifyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.KnowledgeTabCardInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface KnowledgeCardService {
    /**
     * pageNum and pageSize are non-null Ints, so both always appear in the query, for example
     * pageNum=1&pageSize=20.
     */
    @GET("/api/dourm/knowledgeCard/pageList")
    @ServiceMarker(serviceName = "jojoglobal")
    fun pageList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<KnowledgeAllCardInfo>>

    @GET("/api/dourm/knowledgeCard/allClassify")
    @ServiceMarker(serviceName = "jojoglobal")
    fun allClassify(): Observable<BaseResponse<List<KnowledgeAllClassifyInfo>>>

    /**
     * classifyId is a required Int and is sent as a query parameter.
     */
    @GET("/api/dourm/knowledgeCard/listByClassify")
    @ServiceMarker(serviceName = "jojoglobal")
    fun listByClassify(@Query("classifyId") classifyId: Int): Observable<BaseResponse<KnowledgeTabCardInfo>>
}
