/*
 * Stamps each outgoing request with a fixed set of client headers: app package and channel, the
 * login token when logged in, client time, OS and device model, a device identifier, product
 * version and keys, an AES-encrypted value tied to the request path, task and ad channel ids, and
 * an app language when one is stored. The values are set on a copy of the request's existing
 * headers. These names therefore overwrite any values the caller set, while the caller's other
 * headers survive.
 */
package com.solbeno.box.book.common.retrofit.network.interceptor

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Base64
import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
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
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import kotlin.text.replace
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

class JoJoUpHeaderInterceptor : Interceptor {

    companion object {
        /**
         * These are read from manifest metadata once, when the companion initialises, and absent
         * keys become empty strings.
         */
        val nuwaProductkey: String = ManifestDataTool.getMetadataValue("PRODUCT_KEY") ?: ""
        val nuwaProductSecretKey: String = ManifestDataTool.getMetadataValue("PRODUCT_SECRET_KEY") ?: ""
        val nuwaSecret: String = ManifestDataTool.getMetadataValue(("NUWA_SECRET")) ?: ""

        /**
         * Recomputed on every access. The stored device id is used only after either store reports
         * the privacy policy as shown; otherwise, or when that id is empty, the default
         * placeholder is used. The result is always Base64 text, never the raw id.
         */
        val deviceUniqueIdentifier: String
            get() {
                val context = Utils.getApp()
                var id = DEFAULT_DEVICE_UNIQUE_IDENTIFIER
                if (context != null && (PrivacyPolicyRepository.getInstance(context).privacyPolicyShown
                        || LaunchStorage.me.privacyPolicyShown)
                ) {
                    // 隐私政策已展示后才读取设备id
                    val deviceId = DeviceIdHelper.getDeviceIdOrNull(context)
                    if (!deviceId.isNullOrEmpty()) {
                        id = deviceId
                    }
                }
                return EncodeUtils.base64Encode2String(id.toByteArray())
            }

        const val ENCRYPT_TRANSFORMATION = "AES/ECB/PKCS5Padding"

        /**
         * Encrypts "productKey,timeMillis,deviceId,path" with AES/ECB, using the secret's bytes as
         * the key. The ciphertext is Base64-encoded, and the line breaks that Base64.DEFAULT
         * inserts are removed so it fits one header value. Any failure, such as a key length AES
         * rejects, yields an empty string.
         */
        fun generateNuwaIdentifying(deviceUniqueIdentifier: String, path: String): String {
            return try {
                Base64.encodeToString(
                    EncryptUtils.encryptAES(
                        (nuwaProductkey + "," +
                                System.currentTimeMillis() + "," +
                                deviceUniqueIdentifier + "," +
                                path).toByteArray(), nuwaSecret.toByteArray(), ENCRYPT_TRANSFORMATION, null
                    ),
                    Base64.DEFAULT
                ).replace("\n", "")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        val deviceBrand: String?
            get() {
                val brand = Build.BRAND
                // Uri.encode percent-escapes reserved and non-ASCII characters so the brand is
                // safe to use as a header value. An empty brand gives null.
                return if (TextUtils.isEmpty(brand)) null else Uri.encode(brand)
            }

        const val DEFAULT_DEVICE_UNIQUE_IDENTIFIER = "defaultId=0000-0000-0000-0000"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val hashMap = ArrayMap<String, String>()
        val sources = request.headers
        JoJoLogger.d("JoJoUpHeaderInterceptor")
        //手机品牌型号
        val model = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel()
        // TM-UserAgent-appBundleIdentifier
        hashMap["TM-UserAgent-appBundleIdentifier"] = AppUtils.getAppPackageName()
        // TM-UserAgent-appChannel
        hashMap["TM-UserAgent-appChannel"] = AppChannelUtils.getChannel(Utils.getApp())
        if (UserStorage.me.isLogin) {
            // JoJoUpHeaderEncodeInterceptor looks up this same header name to build a Bearer
            // Authorization header.
            hashMap["TM-UserAgent-appUserAuthToken"] = CommonStorage.me.token
        }
        //当前时间
        hashMap["TM-UserAgent-userTime"] = System.currentTimeMillis().toString()
        //操作系统
        hashMap["TM-UserAgent-deviceOS"] = "Android"
        //设备唯一标识
        val deviceUniqueIdentifier = Companion.deviceUniqueIdentifier
        hashMap["TM-UserAgent-deviceUniqueIdentifier"] = deviceUniqueIdentifier
        //手机品牌+型号
        hashMap["TM-UserAgent-deviceModel"] = Uri.encode(model)
        //操作系统版本
        hashMap["TM-UserAgent-deviceOSVersion"] = DeviceUtils.getSDKVersionName()
        // TM-UserAgent-productVersion
        val complianceVersion = ComplianceAppUtils.me.complianceVersionName(Utils.getApp())
        hashMap["TM-UserAgent-productVersion"] = complianceVersion

        // TM-UserAgent-productKey: ${nuwaProductkey}
        hashMap["TM-UserAgent-productKey"] = nuwaProductkey
        // TM-UserAgent-productSecretKey: ${nuwaProductSecretKey}
        hashMap["TM-UserAgent-productSecretKey"] = nuwaProductSecretKey
        // TM-Application-identifying
        hashMap["TM-Application-identifying"] = generateNuwaIdentifying(deviceUniqueIdentifier, request.url.encodedPath)

        // TM-UserAgent-taskId
        hashMap["TM-UserAgent-taskId"] = CommonConfigStorage.taskId
        // TM-UserAgent-adChannel
        hashMap["TM-UserAgent-adChannel"] = CommonConfigStorage.adChannelId

        this.addLanguageHeader(hashMap)

        return chain.proceed(
            chain.request()
                .newBuilder()
                .headers(sources.newBuilder().apply { hashMap.forEach { (name, value) -> set(name, value) } }.build())
                .build()
        )
    }

    private fun addLanguageHeader(headers: ArrayMap<String, String>) {
        val appLocalLanguage = I18nStorage.me.appLocalLanguage
        // With no stored language the header is left out, and any Accept-Language the caller
        // supplied stays.
        if (TextUtils.isEmpty(appLocalLanguage)) {
            return
        }

        val headerKey = "Accept-Language"
        headers[headerKey] = appLocalLanguage
    }
}
