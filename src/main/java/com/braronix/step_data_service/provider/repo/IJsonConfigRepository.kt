/*
 * Declares an ARouter provider that finds where a lesson's JSON config lives, returned as
 * MajorDataInfo for a step type and keys. It also fetches config content as a String from a given
 * URL.
 */
package com.braronix.step_data_service.provider.repo

import com.alibaba.android.arouter.facade.template.IProvider
import com.braronix.step_data_service.common.mvp.model.entity.MajorDataInfo
import com.braronix.step_data_service.provider.Extras

import io.reactivex.Observable

interface IJsonConfigRepository : IProvider {

    /**
     * 获取课程JSON配置的URL地址
     */
    fun getJsonConfigUrl(stepType: Int, classKey: String?, lessonKey: String?, extras: Extras? = null): Observable<MajorDataInfo>?

    /**
     * 获取课程JSON配置(通过OssUrl)
     */
    fun getJsonConfigData(url: String?, extras: Extras? = null): Observable<String>?
}
