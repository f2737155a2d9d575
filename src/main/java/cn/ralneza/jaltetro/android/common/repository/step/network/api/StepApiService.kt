/*
 * Declares a Retrofit GET endpoint that fetches pre-download resource info for a lesson, returned
 * as an RxJava Observable of a BaseResponse.
 */
package cn.ralneza.jaltetro.android.common.repository.step.network.api

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.step.course.CoursePreDownloadInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface StepApiService {
    /**
     * Retrofit leaves a null lessonKeys out of the query string, while classKey and lessonKey are
     * always sent.
     */
    @GET("api/college/lesson/preDownloadLessonResource")
    fun getCoursePreDownloadLessonData(@Query("classKey") classKey: String,
                                       @Query("lessonKey") lessonKey: String,
                                       @Query("lessonKeys") lessonKeys: String?): Observable<BaseResponse<CoursePreDownloadInfo>>
}
