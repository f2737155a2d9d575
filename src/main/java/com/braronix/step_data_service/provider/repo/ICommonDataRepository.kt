/*
 * Declares an ARouter provider for shared course data: teacher info, the class points ranking, the
 * audio/video license and the answer-robot ranking, each returned as an RxJava Observable.
 */
package com.braronix.step_data_service.provider.repo

import com.alibaba.android.arouter.facade.template.IProvider
import com.braronix.step_data_service.common.model.common.CourseTeacherInfo
import com.braronix.step_data_service.common.model.step.RankList
import com.braronix.step_data_service.common.mvp.model.entity.ClassUserInfoBean
import com.braronix.step_data_service.provider.Extras

import io.reactivex.Observable

/**
 * Every method here returns a nullable Observable and defaults extras to null. Callers can omit
 * extras but must null-check the returned stream before subscribing.
 */
interface ICommonDataRepository : IProvider {

    /**
     * 获取老师信息
     */
    fun getTeacherInfo(userId: Int, classKey: String, extras: Extras? = null): Observable<CourseTeacherInfo>?

    /**
     * 获取课程积分排行榜信息
     */
    fun getClassUserInfo(classKey: String?, count: Int, extras: Extras? = null): Observable<ClassUserInfoBean>?

    /**
     * 获取音视频许可
     */
    fun getEffectLicBag(extras: Extras? = null): Observable<String>?

    /**
     * 获取答题机器人排行榜
     */
    fun getRobotStrategy(extras: Extras? = null): Observable<RankList>?
}
