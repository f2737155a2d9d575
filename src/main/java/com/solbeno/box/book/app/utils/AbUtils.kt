/*
 * Hooks ExperimentManager into app startup, giving it the global API URL from EnvironmentSwitcher,
 * the shared OkHttp client and a function that builds the evaluation context. The context is
 * passed as a lambda, so user, device and app attributes are read whenever ExperimentManager calls
 * it, not fixed when setup runs. Each attribute is stored under a fixed string key and its value
 * is converted to a string.
 */
package com.solbeno.box.book.app.utils

import android.app.Application
import android.net.Uri

import cn.ralneza.android.core.base.experiment.manager.ExperimentManager
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.EvaluationContext
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.ComplianceAppUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpHeaderInterceptor

object AbUtils {

    fun setup(application: Application) {
        ExperimentManager.init(
            application,
            EnvironmentSwitcher.instance().globalApiUrl(),
            { generateEvaluationContext() },
            NetworkClient.me.okHttp()
        )
    }

    private fun generateEvaluationContext(): EvaluationContext {
        // Manufacturer and model are joined with a space. Because the value is passed through
        // Uri.encode below, "Acme X1" is sent as "Acme%20X1".
        val model = "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}"
        return EvaluationContext().apply {
            // The user id comes from UserStorage at the moment the context is built, so a later
            // login is picked up on the next evaluation.
            put("uid", UserStorage.me.userId.toString())
            put("os", "Android")
            put("os_version", DeviceUtils.getSDKVersionName())
            put(
                "app_version",
                ComplianceAppUtils.me.complianceVersionName(Utils.getApp())
            )
            put("model", Uri.encode(model))
            put("channel", AppChannelUtils.getChannel(Utils.getApp()))
            // A null brand becomes an empty string so the key is always present. device_id is
            // passed through as it is, with no such fallback.
            put("brand", JoJoUpHeaderInterceptor.deviceBrand ?: "")
            put("platform_type", "Android")
            put("device_id", JoJoUpHeaderInterceptor.deviceUniqueIdentifier)
            put("app_id", AppUtils.getAppPackageName())
        }
    }
}
