/*
 * Opens web pages through RouterManager. The address selector always uses the current base API
 * URL. The eye-care description prefers a URL from the stored app config and otherwise falls back
 * to a page under the base URL.
 */
package cn.ralneza.jaltetro.android.client.feat.webview

import android.content.Context

import cn.ralneza.android.core.base.routerfit.service.WebRouterService
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager

class WebRouterServiceImpl : WebRouterService {

    override fun init(context: Context?) {
    }

    override fun goBabyAddressSelect() {
        val url = "${EnvironmentSwitcher.instance().baseApiUrl()}/web/addressSelect"
        RouterManager.navigation(url)
    }

    override fun goEyesDescription() {
        generateEyeProtectTipsUrl()?.let {
            RouterManager.navigation(it)
        }
    }

    private fun generateEyeProtectTipsUrl(): String? {
        val appConfig = AppConfigStorage.me.appConfig
        // The fallback is used when the config, its eyesProtectConfig or its tips URL is null; a
        // non-null but empty URL is still used as is.
        return if (appConfig?.eyesProtectConfig == null || appConfig.eyesProtectConfig?.eyesProtectTipsUrl == null) {
            "${EnvironmentSwitcher.instance().baseApiUrl()}/web/introduction/eyeCareMode"
        } else {
            appConfig.eyesProtectConfig!!.eyesProtectTipsUrl
        }
    }

}
