package cn.ralneza.jaltetro.android.common.buriedpoint.network.api

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 数据采集 网络接口
 */
interface CourseApiService {

    /**
     * 获取用户所有课与功能权限
     */
    @GET("/api/college/buriedPoint/userCourseInfo")
    fun getUserAllCourseForPoint(): Observable<BaseResponse<HashMap<String, Any>>>
}
