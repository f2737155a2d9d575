/*
 * Declares two Retrofit calls for lesson button bubbles: a GET that reads bubble entries keyed by
 * course, lesson and class, and a POST that clears them with a caller-built RequestBody. Neither
 * has a Domain-Name header, so both resolve against the creating Retrofit instance's base URL.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.data.info.link.FeatureCourseButtonBubbleInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StudyApiService {

    /**
     * 初始化数据
     */
    @GET("/api/college/lesson_button_bubble_data")
    fun getLessonButtonBubble(@Query("courseKey") courseKey: String,
                              @Query("lessonKey") lessonKey: String,
                              @Query("classId") classId: String): Observable<BaseResponse<List<FeatureCourseButtonBubbleInfo>>>

    /**
     * 清除气泡
     */
    @POST("/api/college/clear_lesson_button_bubble")
    fun clearLessonButtonBubble(@Body body: RequestBody): Observable<BaseResponse<String>>
}
