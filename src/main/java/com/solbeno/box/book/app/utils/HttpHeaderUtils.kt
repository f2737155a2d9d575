/*
 * Assembles the request headers that describe the app, the device and, once logged in, the user's
 * token, together with a device identifier that is read only after the privacy policy has been
 * shown. getHeaders builds a fresh map on every call and stamps it with the current time, so each
 * caller sees the present login state and a new timestamp. getDeviceUniqueIdentifier supplies the
 * identifier value and falls back to a fixed placeholder string when the real id is unavailable.
 */
package com.solbeno.box.book.app.utils

import android.net.Uri
import android.util.ArrayMap
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.ComplianceAppUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.LaunchStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.tools.uniquedeviceid.DeviceIdHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpHeaderInterceptor

object HttpHeaderUtils {

    /**
     * A new ArrayMap is returned on each call, holding 10 entries, or 11 when logged in. When the
     * user is logged out, the token header is left out rather than sent empty.
     */
    fun getHeaders(): MutableMap<String, String> {
        val headers = ArrayMap<String, String>()
        val deviceInfo = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel()
        headers["TM-UserAgent-appBundleIdentifier"] = AppUtils.getAppPackageName()
        headers["TM-UserAgent-appChannel"] = AppChannelUtils.getChannel(Utils.getApp())
        if (UserStorage.me.isLogin) {
            headers["TM-UserAgent-appUserAuthToken"] = CommonStorage.me.token
        }
        headers["TM-UserAgent-userTime"] = System.currentTimeMillis().toString()
        headers["TM-UserAgent-deviceOS"] = "Android"
        headers["TM-UserAgent-deviceUniqueIdentifier"] = getDeviceUniqueIdentifier()
        // The manufacturer and model are joined by a space and then URI-encoded, so the space
        // becomes %20 and other reserved or non-ASCII characters are percent-encoded before going
        // into a header value.
        headers["TM-UserAgent-deviceModel"] = Uri.encode(deviceInfo)
        headers["TM-UserAgent-deviceOSVersion"] = DeviceUtils.getSDKVersionName()
        headers["TM-UserAgent-productVersion"] =
            ComplianceAppUtils.me.complianceVersionName(Utils.getApp())
        headers["TM-UserAgent-productKey"] = JoJoUpHeaderInterceptor.nuwaProductkey
        headers["TM-UserAgent-productSecretKey"] = JoJoUpHeaderInterceptor.nuwaProductSecretKey
        return headers
    }

    /**
     * The real device id is used only if either stored privacy-policy flag is set and the helper
     * returns a non-empty id. Otherwise the fixed default string is kept. Either way, the caller
     * receives the Base64 of the chosen string's bytes.
     */
    private fun getDeviceUniqueIdentifier(): String {
        val application = Utils.getApp()
        var deviceIdString = "defaultId=0000-0000-0000-0000"
        if (application != null && (PrivacyPolicyRepository.getInstance(application).privacyPolicyShown || LaunchStorage.me.privacyPolicyShown)) {
            val deviceId = DeviceIdHelper.getDeviceIdOrNull(application)
            if (!deviceId.isNullOrEmpty()) {
                deviceIdString = deviceId
            }
        }
        return EncodeUtils.base64Encode2String(deviceIdString.toByteArray())
    }
}
