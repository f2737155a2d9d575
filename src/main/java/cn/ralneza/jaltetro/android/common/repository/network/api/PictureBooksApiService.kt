/*
 * Declares the picture-book requests: a book's detail by album and hub, one page's document loaded
 * from a caller-supplied address, and recommendation detail. Each call is a cold Observable. The
 * two fixed-path calls decode into BaseResponse, while the page call decodes its body straight
 * into PictureBooksPageInfo.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksPageInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks.PictureBooksRecommendInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PictureBooksApiService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null resId sends only
     * albumId and hubId.
     */
    @GET("/api/dourm/picture-book/detail")
    @ServiceMarker(serviceName = "jojoglobal")
    fun getPictureBooksDetail(
        @Query("albumId") albumId: Long,
        @Query("hubId") hubId: Long,
        @Query("resId") resId: Long?
    ): Observable<BaseResponse<PictureBooksInfo>>

    @GET
    @Streaming
    fun getPictureBooksPageDetail(@Url path: String): Observable<PictureBooksPageInfo>

    /**
     * Every id here is nullable, and each one that is null is dropped from the query.
     */
    @GET("/api/dourm/picture-book/recommend/detail")
    @ServiceMarker(serviceName = "jojoglobal")
    fun getPictureBooksRecommendDetail(
        @Query("hubId") hubId: Long?,
        @Query("albumId") albumId: Long?,
        @Query("resId") resId: Long?
    ): Observable<BaseResponse<PictureBooksRecommendInfo>>
}
