/*
 * Rebuilds every outgoing request's headers. The request's own headers are lowercased into a map,
 * device, app and credential headers are added, the request's own headers are laid back on top,
 * and the global headers from the IHttpHeader are applied last. Precedence therefore runs computed
 * values, then the request's values, then global values, with keys compared in lowercase
 * throughout.
 */
package com.jaltetro.lib.net

import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jaltetro.lib.base.core.JoJoDevicesUtils
import com.jaltetro.lib.net.encrypt.JoJoHttpEncrypt
import com.jaltetro.lib.net.utils.DeviceInfoUtils
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale

/**
 * 通用header 拦截器
 * <p>
 * 1、该拦截器用于添加通用的header
 * 2、全局header参数由[IHttpHeader.globalHeader]提供
 * @description 该拦截器用于添加通用的header
 */
internal class JoJoCommonHeaderInterceptor(
    private val httpHeader: IHttpHeader
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        //conver 大写到小写
        val headersMap = oldRequest.headers
            .associate { it.first.lowercase(Locale.CHINA) to it.second }
            .toMutableMap()
        //前置注入header头 如果重复注入则会被后面注入覆盖
        addCommonHeaderInfo(headersMap)
        // Re-applying the original headers after addCommonHeaderInfo lets a header the caller set
        // beat the computed one; for example, a request carrying tm-useragent-appchannel keeps its
        // own channel instead of the default.
        val tmpHeaders = oldRequest.headers
        if (tmpHeaders.size > 0) {
            for (i in 0 until tmpHeaders.size) {
                val key = tmpHeaders.name(i).lowercase(Locale.CHINA)
                val value = tmpHeaders.value(i)
                headersMap[key] = value
            }
        }

        try {
            httpHeader.globalHeader.forEach {
                headersMap[it.key.lowercase(Locale.CHINA)] = it.value
            }
            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .headers(headersMap.toHeaders())
                    .build()
            )
        } catch (e: Exception) {
            // A failure while applying global headers or proceeding is rethrown as IOException,
            // the type intercept declares.
            throw IOException(e)
        }
    }

    /**
     * 注入通用请求头
     * @param headersMap map
     */
    private fun addCommonHeaderInfo(headersMap: MutableMap<String, String>) {
        // The channel is always overwritten, falling back to the fixed name when appChannel is
        // null, whereas the token, third-party id and product key pair below are filled only when
        // the map has no non-empty value yet.
        headersMap["tm-useragent-appchannel"] = httpHeader.appChannel ?: "ralneza"

        if (headersMap["tm-useragent-appuserauthtoken"].isNullOrEmpty()) {
            headersMap["tm-useragent-appuserauthtoken"] = httpHeader.userToken ?: ""
        }

        if (headersMap["tm-useragent-thirdpartyid"].isNullOrEmpty()) {
            headersMap["tm-useragent-thirdpartyid"] = httpHeader.thirdPartyId ?: ""
        }

        headersMap["tm-useragent-appidentityversion"] = AppUtils.getAppVersionName()
        headersMap["tm-useragent-appbundleidentifier"] = AppUtils.getAppPackageName()
        headersMap["tm-useragent-deviceos"] = "Android"
        headersMap["tm-useragent-devicemodel"] = Uri.encode(Build.MODEL)
        headersMap["tm-useragent-deviceosversion"] = Uri.encode(DeviceUtils.getSDKVersionName())

        headersMap["tm-useragent-deviceuniqueidentifier"] = JoJoDevicesUtils.getUniqueDeviceId()

        headersMap["tm-useragent-productversion"] = AppUtils.getAppVersionName()
        headersMap["tm-useragent-ua"] = DeviceInfoUtils.getDefaultUA()

        if (headersMap["tm-useragent-productkey"].isNullOrEmpty()) {
            headersMap["tm-useragent-productkey"] = httpHeader.appId ?: ""
        }
        if (headersMap["tm-useragent-productsecretkey"].isNullOrEmpty()) {
            headersMap["tm-useragent-productsecretkey"] = httpHeader.appSecretKey ?: ""
        }
        // Built from whatever product key and secret the map holds at this point, so if either is
        // empty simpleEncrypt returns an empty string.
        headersMap["tm-application-identifying"] =
            JoJoHttpEncrypt.simpleEncrypt(
                headersMap["tm-useragent-productkey"] ?: "",
                headersMap["tm-useragent-productsecretkey"] ?: ""
            )
    }
}
