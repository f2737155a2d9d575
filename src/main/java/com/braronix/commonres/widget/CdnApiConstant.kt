package com.braronix.commonres.widget

import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher

/**
 * Where the course resources come from, for the resource manager: the CDN of the current
 * environment, and the pre-download config on it.
 */
object CdnApiConstant {

    val CDN_URL: String
        get() = EnvironmentSwitcher.instance().resourceMainUrl()

    val PRE_DOWNLOAD_CONFIG_URL: String
        get() = "$CDN_URL/config/pre_download_config.json"
}
