/*
 * Caches the app version code, version name and Android ID behind a lazy singleton. The version
 * code and ID are read only after the privacy policy has been shown. Each getter is synchronized
 * on the instance and treats 0 or UNKNOWN as not yet loaded, so it retries on every call until a
 * real value is stored.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.utls

import android.content.Context
import android.provider.Settings

import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository

import com.blankj.utilcode.util.AppUtils

class ComplianceAppUtils {

    companion object {
        const val UNKNOWN = "UNKNOWN"

        val me by lazy(ComplianceAppUtils::class.java) { ComplianceAppUtils() }
    }


    @Volatile
    private var appVersionCode: Int = 0

    @Volatile
    private var appVersionName: String = UNKNOWN

    @Volatile
    private var androidId: String = UNKNOWN

    @Volatile
    private var privacyPolicyState = false

    @Synchronized
    fun complianceVersionCode(context: Context): Int {
        // Before the policy is shown this returns 0 without caching, so a later call can still
        // load the real code.
        if (appVersionCode == 0 && getPolicyState(context)) {
            appVersionCode = AppUtils.getAppVersionCode()
        }
        return appVersionCode
    }


    @Synchronized
    fun complianceVersionName(context: Context): String {
        if (appVersionName == UNKNOWN) {
            appVersionName = AppUtils.getAppVersionName()
        }
        return appVersionName
    }


    @Synchronized
    fun complianceAndroidId(context: Context): String {
        if (androidId == UNKNOWN && getPolicyState(context)) {
            androidId = getAID(context)
        }
        return androidId
    }


    private fun getPolicyState(context: Context): Boolean {
        // Once true, the state is kept and the repository is not queried again; while it is false,
        // it is re-read on every call.
        if (!this.privacyPolicyState) {
            this.privacyPolicyState = PrivacyPolicyRepository.getInstance(context).privacyPolicyShown
        }
        return this.privacyPolicyState
    }


    private fun getAID(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Both null and this one fixed value become an empty string, which is then cached because
        // it differs from UNKNOWN.
        return if ("9774d56d682e549c" == androidId || androidId == null) {
            ""
        } else {
            androidId
        }
    }
}
