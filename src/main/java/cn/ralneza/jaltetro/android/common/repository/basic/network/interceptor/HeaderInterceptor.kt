/*
 * Stamps every outgoing request with client identity headers: app package and channel, device
 * model and OS, a timestamp, product keys, an encrypted identifying token, and, when available,
 * the login token and Accept-Language. intercept collects the values in a map and then applies
 * them onto the request's existing headers. Each named header replaces any earlier value, while
 * unrelated request headers are kept. The device identifier is computed once per request and
 * reused both as its own header and inside the identifying token, so the two always agree.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor

import android.net.Uri
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Base64

import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nStorage
import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.ComplianceAppUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.LaunchStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.tools.uniquedeviceid.DeviceIdHelper

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    /**
     * These three values are read once, when the interceptor is built; a missing manifest entry
     * becomes an empty string.
     */
    private val nuwaProductKey = ManifestDataTool.getMetadataValue("PRODUCT_KEY") ?: ""
    private val nuwaProductSecertKey = ManifestDataTool.getMetadataValue("PRODUCT_SECRET_KEY") ?: ""
    private val nuwaSecret = ManifestDataTool.getMetadataValue("NUWA_SECRET") ?: ""


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headerMap: ArrayMap<String, String> = ArrayMap()

        val model = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel()

        headerMap["TM-UserAgent-appBundleIdentifier"] = AppUtils.getAppPackageName()
        headerMap["TM-UserAgent-appChannel"] = AppChannelUtils.getChannel(Utils.getApp())

        // When the user is not logged in, no token header is set, so any token header already on
        // the request passes through untouched.
        if (UserStorage.me.isLogin()) {
            headerMap["TM-UserAgent-appUserAuthToken"] = CommonStorage.me.getToken()
        }
        headerMap["TM-UserAgent-userTime"] = System.currentTimeMillis().toString()
        headerMap["TM-UserAgent-deviceOS"] = "Android"

        val deviceUniqueIdentifier = getDeviceUniqueIdentifier()

        headerMap["TM-UserAgent-deviceUniqueIdentifier"] = deviceUniqueIdentifier
        // OkHttp rejects non-ASCII header values, so the model is percent-encoded: "Brand Model"
        // becomes "Brand%20Model".
        headerMap["TM-UserAgent-deviceModel"] = Uri.encode(model)
        headerMap["TM-UserAgent-deviceOSVersion"] = DeviceUtils.getSDKVersionName()
        headerMap["TM-UserAgent-productVersion"] = ComplianceAppUtils.me.complianceVersionName(Utils.getApp())
        headerMap["TM-UserAgent-productKey"] = nuwaProductKey
        headerMap["TM-UserAgent-productSecretKey"] = nuwaProductSecertKey
        // The token reads the clock again, so its timestamp can differ from userTime by a few
        // milliseconds.
        headerMap["TM-Application-identifying"] = generateNuwaIdentifying(deviceUniqueIdentifier)

        // add language to header
        addLanguageHeader(headerMap)

        // Each map entry is applied with set, which drops existing values of that name before
        // adding the new one.
        return chain.proceed(
            chain.request().newBuilder().headers(request.headers.newBuilder().apply { headerMap.forEach { (name, value) -> set(name, value) } }.build()).build()
        )
    }

    private fun addLanguageHeader(headers: ArrayMap<String, String>) {
        // The header is skipped when no language is stored or it is empty, which leaves any
        // Accept-Language already on the request.
        val language = I18nStorage.me.getAppLocalLanguage() ?: return
        if (TextUtils.isEmpty(language)) {
            return
        }
        headers["Accept-Language"] = language
    }

    private fun getDeviceUniqueIdentifier(): String {
        // the device id is only read once the privacy policy has been shown
        val temp = run {
            // The default identifier is used when there is no application, when neither store
            // reports the policy shown, or when the helper returns null or empty.
            val application = Utils.getApp() ?: return@run DEFAULT_DEVICE_UNIQUE_IDENTIFIER
            if (
                PrivacyPolicyRepository.getInstance(application).getPrivacyPolicyShown() ||
                LaunchStorage.me.getPrivacyPolicyShown()
            ) {
                val reId = DeviceIdHelper.getDeviceIdOrNull(application)
                if (reId.isNullOrEmpty()) {
                    DEFAULT_DEVICE_UNIQUE_IDENTIFIER
                } else {
                    reId
                }
            } else {
                DEFAULT_DEVICE_UNIQUE_IDENTIFIER
            }
        }
        // Whatever the source, the value is sent as Base64 of its UTF-8 bytes.
        return EncodeUtils.base64Encode2String(temp.toByteArray())
    }

    private fun generateNuwaIdentifying(deviceUniqueIdentifier: String): String {
        // The plaintext is "productKey,currentMillis,deviceId", such as "pk,123,ZGV2". It is
        // AES-encrypted with the NUWA_SECRET bytes as key and no IV.
        return try {
            "${nuwaProductKey},${System.currentTimeMillis()},${deviceUniqueIdentifier}".toByteArray().let { data ->
                nuwaSecret.toByteArray().let { key ->
                    EncryptUtils.encryptAES(data, key, ENCRYPT_TRANSFORMATION, null).let {
                        // Base64.DEFAULT inserts line breaks, which the replace below strips so
                        // the value fits on one header line.
                        Base64.encodeToString(it, Base64.DEFAULT)
                    }
                }
            }.replace("\n", "")
        } catch (e: java.lang.Exception) {
            // On any exception the trace is printed and the header is sent empty, rather than
            // failing the request.
            handleEx(e)
            ""
        }
    }

    private fun handleEx(ex: Exception) {
        ex.printStackTrace()
    }

    companion object {
        private const val DEFAULT_DEVICE_UNIQUE_IDENTIFIER = "defaultId=0000-0000-0000-0000"

        private const val ENCRYPT_TRANSFORMATION = "AES/ECB/PKCS5Padding"
    }
}
