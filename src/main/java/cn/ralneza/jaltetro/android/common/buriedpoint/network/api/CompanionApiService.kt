package cn.ralneza.jaltetro.android.common.buriedpoint.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.buriedpoint.data.CompanionUserCourseTypeBean
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 数据采集 网络接口
 */
interface CompanionApiService {

    /**
     * 获取用户所在伴学计划码
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/shence/pubTag/getUserCourseTypeNew")
    fun getSensorPublicTagAttribute(): Observable<BaseResponse<CompanionUserCourseTypeBean>>
}
