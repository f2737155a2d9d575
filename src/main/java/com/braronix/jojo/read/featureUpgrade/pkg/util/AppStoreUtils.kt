package com.braronix.jojo.read.featureUpgrade.pkg.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.blankj.utilcode.util.Utils

/**
 * Intents that open the app's page in an installed market app.
 */
object AppStoreUtils {

    private const val MARKET_URI = "market://details?id="

    /** The market page of this app; null when no market app is installed. */
    @JvmStatic
    fun getAppStoreIntent(): Intent? = getAppStoreIntent(Utils.getApp().packageName)

    /** The market page of [packageName]; null when no market app can show it. */
    @JvmStatic
    fun getAppStoreIntent(packageName: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pm = Utils.getApp().packageManager
        val handlers = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return if (handlers.isNullOrEmpty()) null else intent
    }
}
