/*
 * Declares Retrofit endpoints for e-books: browsing state, detail with its chapter list,
 * recommendations, a browsing report, a chapter-finished report, and one page JSON fetch by full
 * URL. Every method except the page fetch carries a ServiceMarker for jojoglobal. The albumId,
 * hubId and resId queries are nullable, and a null one is left out of the query, except hubId in
 * getEBookDetail, which is required. The page JSON and the browsing report skip the BaseResponse
 * envelope: page JSON is converted straight into EBookPageInfo, and the report reply is typed Any.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookBrowsedInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookPageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.ebook.EBookRecommendInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface EBookApiService {
    /**电子书浏览信息**/

    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/ebook/browsed/info")
    fun getEBookBrowsedInfo(
        @Query("albumId")
        albumId: Long?,
        @Query("hubId")
        hubId: Long?,
        @Query("resId")
        resId: Long?
    ): Observable<BaseResponse<EBookBrowsedInfo>>

    /**获取电子书详情（电子书列表及目录）**/
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/ebook/detail")
    fun getEBookDetail(
        @Query("albumId")
        albumId: Long?,
        @Query("hubId")
        hubId: Long,
        @Query("resId")
        resId: Long?
    ): Observable<BaseResponse<EBookDetailInfo>>

    /**获取电子书内页详情json**/
    @Streaming
    @GET
    fun getEBookPageDetailJson(
        @Url path: String
    ): Observable<EBookPageInfo>

    /**获取热门电子书推荐列表**/
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/resource/recommend/detail")
    fun getRecommendEbooks(
        @Query("albumId")
        albumId: Long?,
        @Query("hubId")
        hubId: Long?,
        @Query("resId")
        resId: Long?
    ): Observable<BaseResponse<EBookRecommendInfo>>

    /**电子书浏览上报**/
    @ServiceMarker(serviceName = "jojoglobal")
    @POST("/api/dourm/ebook/browsing/record/report")
    fun report(
        @Body
        requestBody: RequestBody
    ): Observable<Any>

    /**电子书章节播放完上报**/
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/ebook/chapter/browsed/report")
    fun reportEBookChapterFinish(
        @Query("albumId")
        albumId: Long?,
        @Query("hubId")
        hubId: Long?,
        @Query("resId")
        resId: Long?,
        @Query("chapterIndex")
        chapterIndex: Int?
    ): Observable<BaseResponse<Any>>

}
