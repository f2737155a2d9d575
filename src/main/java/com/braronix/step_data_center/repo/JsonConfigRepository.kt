/*
 * Loads JSON config content and the major-data record for a lesson through one lazily created
 * study service. The content request sends a copy of the extras whose sixth field is false and
 * returns the service's string without unwrapping. The major-data request unwraps its response
 * with BaseResponseRxMapper.
 */
package com.braronix.step_data_center.repo

import android.content.Context
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import com.braronix.step_data_center.net.CommonStudyService
import com.braronix.step_data_service.common.mvp.model.entity.MajorDataInfo
import com.braronix.step_data_service.provider.Extras
import com.braronix.step_data_service.provider.repo.IJsonConfigRepository
import com.braronix.step_data_service.provider.toJson
import io.reactivex.Observable

class JsonConfigRepository : IJsonConfigRepository {

    /**
     * Built on first access from the shared NetworkClient Retrofit instance.
     */
    private val studyService: CommonStudyService by lazy {
        NetworkClient.getMe().retrofit().create(CommonStudyService::class.java)
    }

    /**
     * Nothing to set up; the service is created lazily.
     */
    override fun init(context: Context?) {
    }

    override fun getJsonConfigData(url: String?, extras: Extras?): Observable<String> {
        // 复制 extras，仅将最后一个参数置为 false
        return studyService.getConfigData(
            url,
            extras?.let {
                // Null extras skip the copy and go to toJson as null; otherwise the first five
                // components are carried over unchanged.
                it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), false)
            }.toJson()
        )
    }

    override fun getJsonConfigUrl(
        stepType: Int,
        classKey: String?,
        lessonKey: String?,
        extras: Extras?
    ): Observable<MajorDataInfo> {
        // Only the class and lesson keys with the serialised extras reach the request.
        return  studyService.getMajorData(classKey, lessonKey, extras.toJson())
            .map(BaseResponseRxMapper())
    }
}
