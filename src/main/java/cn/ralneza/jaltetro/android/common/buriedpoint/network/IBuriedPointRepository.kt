/*
 * Declares the remote operations that the buried-point code relies on: two Rx lookups and one
 * upload returned as an unexecuted Retrofit Call.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint.network

import cn.ralneza.jaltetro.android.common.buriedpoint.data.CompanionUserCourseTypeBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

interface IBuriedPointRepository {

    fun getSensorPublicTagAttribute(): Observable<CompanionUserCourseTypeBean>

    /**
     * Values are typed Any, so callers must cast each entry to the type they expect.
     */
    fun getUserAllCourseForPoint(): Observable<HashMap<String, Any>>

    /**
     * 埋点提交到神策
     */
    fun syncSubmitSensorTrack(body: RequestBody): Call<ResponseBody>
}
