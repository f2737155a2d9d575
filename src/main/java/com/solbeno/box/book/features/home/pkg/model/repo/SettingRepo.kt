/*
 * Settings repository whose updates send a map of integer settings as a JSON request body. The
 * emotion toggle is one such update with a single key.
 */
package com.solbeno.box.book.features.home.pkg.model.repo

import androidx.collection.ArrayMap
import com.blankj.utilcode.util.GsonUtils
import com.solbeno.box.book.common.repository.BaseRepo
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置页面仓库
 */
open class SettingRepo : BaseRepo() {

    /**
     * 设置表情识别开关
     */
    fun updateEmotionRecognitionSetting(status: Int): Observable<Boolean> =
        updateSetting(ArrayMap<String, Int>().apply {
            // The status goes under a single key; for status 1 the body becomes
            // {"emotionDiscriminateSetting":1}.
            this["emotionDiscriminateSetting"] = status
        })

    /**
     * The map is serialised with Gson and sent as a JSON body with a UTF-8 charset.
     */
    fun updateSetting(reqMap: Map<String, Int>): Observable<Boolean> =
        ICommonRemoteRepository.instance
            .updateSetting(
                GsonUtils.toJson(reqMap)
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            )

    fun getSwitchSetting() = ICommonRemoteRepository.instance.getSwitchSetting()
}
