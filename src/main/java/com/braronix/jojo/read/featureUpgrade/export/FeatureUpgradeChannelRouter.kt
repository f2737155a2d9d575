package com.braronix.jojo.read.featureUpgrade.export

import android.content.Context

/**
 * The upgrade feature's notification side, found by ARouter at "/featureUpgrade/notification/channel".
 */
interface FeatureUpgradeChannelRouter {

    /** Creates the download notification channel (once). */
    fun registerAppDownloadChannel(context: Context)

    /** The version info of a notification tapped while no screen could show it; read once. */
    fun pendingNewVersionInfo(): String?
}
