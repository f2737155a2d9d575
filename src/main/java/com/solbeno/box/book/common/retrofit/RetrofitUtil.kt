/*
 * Helpers for Retrofit calls: one turns any object into a JSON request body with GsonUtils, the
 * other reads the base API URL from EnvironmentSwitcher.
 */
package com.solbeno.box.book.common.retrofit

import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher

import com.blankj.utilcode.util.GsonUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RetrofitUtil {
    /**
     * This is a member extension, so it is usable only inside a RetrofitUtil scope or import.
     * toMediaType throws on an invalid type string, unlike the toMediaTypeOrNull used in PushRepo.
     */
    fun Any.toRequestBody(): RequestBody {
        return GsonUtils.toJson(this).toRequestBody("application/json;charset=UTF-8".toMediaType())
    }

    fun baseUrl(): String {
        return EnvironmentSwitcher.instance().baseApiUrl()
    }

}
