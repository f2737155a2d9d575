/*
 * Fetches shared course data through two Retrofit services, each created on first use from the
 * shared NetworkClient. Every call serialises the optional extras with toJson. Every call except
 * the licence one only unwraps the response with BaseResponseRxMapper and passes errors on. The
 * licence call turns every outcome into a string, with an empty string standing for both no
 * licence file and failure.
 */
package com.braronix.step_data_center.repo

import android.content.Context
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import com.braronix.step_data_center.net.CommonDataService
import com.braronix.step_data_center.net.CommonStudyService
import com.braronix.step_data_service.common.model.common.CourseTeacherInfo
import com.braronix.step_data_service.common.model.common.LicenseBagInfo
import com.braronix.step_data_service.common.model.step.RankList
import com.braronix.step_data_service.common.mvp.model.entity.ClassUserInfoBean
import com.braronix.step_data_service.provider.Extras
import com.braronix.step_data_service.provider.repo.ICommonDataRepository
import com.braronix.step_data_service.provider.toJson
import io.reactivex.Observable

class CommonDataRepository : ICommonDataRepository {

    /**
     * Study and common services are separate interfaces built from the same Retrofit instance.
     */
    private val studyService: CommonStudyService by lazy {
        NetworkClient.getMe().retrofit().create(CommonStudyService::class.java)
    }

    private val commonService: CommonDataService by lazy {
        NetworkClient.getMe().retrofit().create(CommonDataService::class.java)
    }

    /**
     * Nothing to set up; both services are created lazily.
     */
    override fun init(context: Context?) {
    }

    override fun getEffectLicBag(extras: Extras?): Observable<String> {
        // Network, mapper and cast failures all end in onErrorReturn, so this Observable never
        // errors and yields an empty string instead.
        return commonService.getEffectLicBag(extras.toJson())
            .map(BaseResponseRxMapper())
            .map {
                // configValue is cast to LicenseBagInfo?; a value of another type throws here and
                // the chain falls back to an empty string.
                val url = it.configValue as LicenseBagInfo?
                if (url?.license_file.isNullOrEmpty()) {
                    ""
                } else {
                    // Only the first licence file is read, e.g. files [a, b] yield a's url; a null
                    // url becomes an empty string.
                    try {
                        url?.license_file?.get(0)?.url ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
            }
            .onErrorReturn { "" }
    }

    override fun getTeacherInfo(
        userId: Int,
        classKey: String,
        extras: Extras?
    ): Observable<CourseTeacherInfo> {
        // Unlike the licence call, errors reach the subscriber unchanged.
        return commonService.getTeacherInfo(userId, classKey, extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun getRobotStrategy(extras: Extras?): Observable<RankList> {
        // This and the class-user call go through the study service, not the common one.
        return studyService.getRobotStrategy(extras.toJson())
            .map(BaseResponseRxMapper())
    }

    override fun getClassUserInfo(
        classKey: String?,
        count: Int,
        extras: Extras?
    ): Observable<ClassUserInfoBean> {
        // A null classKey is forwarded as is.
        return studyService.getClassUserInfo(classKey, count, extras.toJson())
            .map(BaseResponseRxMapper())
    }
}
