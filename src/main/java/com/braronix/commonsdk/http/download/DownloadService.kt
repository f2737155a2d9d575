package com.braronix.commonsdk.http.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The download call of DownloadHelper: the body of any URL, streamed.
 */
interface DownloadService {
    @Streaming
    @GET
    fun donwload(@Url url: String): Observable<ResponseBody>
}
