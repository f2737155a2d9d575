/*
 * Supplies the remote calls used for buried points by building three Retrofit service proxies from
 * one shared client and forwarding calls to them. The course-type and course lookups are mapped
 * through BaseResponseRxMapper. The upload hands back a raw Call so the caller decides when to run
 * it. The event rule is read from a named remote config entry and parsed into a SensorRule.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint.network

import cn.ralneza.jaltetro.android.common.buriedpoint.data.CompanionUserCourseTypeBean
import cn.ralneza.jaltetro.android.common.buriedpoint.data.SensorRule
import cn.ralneza.jaltetro.android.common.buriedpoint.network.api.CompanionApiService
import cn.ralneza.jaltetro.android.common.buriedpoint.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.buriedpoint.network.api.SensorAnalyzingService
import cn.ralneza.jaltetro.android.common.repository.basic.CommonRemoteRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit

class BuriedPointRemoteRepository private constructor(retrofit: Retrofit) : IBuriedPointRepository {

    companion object {
        /**
         * The instance is created lazily on first access; Kotlin's default lazy mode is
         * synchronized, so only one instance is built even when threads race.
         */
        val me: BuriedPointRemoteRepository by lazy { BuriedPointRemoteRepository(NetworkClient.me.retrofit()) }
    }

    private val companionApiService: CompanionApiService
    private val courseService: CourseApiService

    private val saService: SensorAnalyzingService

    /**
     * The proxies are created once here and reused by every call.
     */
    init {
        companionApiService = retrofit.create(CompanionApiService::class.java)
        courseService = retrofit.create(CourseApiService::class.java)

        saService = retrofit.create(SensorAnalyzingService::class.java)
    }

    override fun getSensorPublicTagAttribute(): Observable<CompanionUserCourseTypeBean> {
        return companionApiService.getSensorPublicTagAttribute()
            .map(BaseResponseRxMapper())
    }

    override fun getUserAllCourseForPoint(): Observable<HashMap<String, Any>> {
        return courseService.getUserAllCourseForPoint()
            .map(BaseResponseRxMapper())
    }

    /**
     * The call is returned unexecuted, so the request runs only when the caller executes or
     * enqueues it.
     */
    override fun syncSubmitSensorTrack(body: RequestBody): Call<ResponseBody> {
        return saService.syncPostSensorDataRelease(body)
    }

    fun getSensorRule(): Observable<SensorRule> {
        return CommonRemoteRepository.me.getConfigs("CFXOIFMAPOI")
                .map {
                    // A null configValue throws inside map, and RxJava delivers that exception as
                    // an error instead of using the fallback below.
                    val data = it.configValue!!
                    // If parsing the "data" entry throws, the result is a rule with two empty
                    // lists instead of an error.
                    val fromJson: SensorRule = try {
                        GsonUtils.fromJson(data["data"], SensorRule::class.java)
                    } catch (e: Exception) {
                        SensorRule(ArrayList(), ArrayList())
                    }
                    fromJson
                }
    }
}
