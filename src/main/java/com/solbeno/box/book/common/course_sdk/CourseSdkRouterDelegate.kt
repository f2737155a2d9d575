/*
 * Opens web pages from old routes in the old bridge WebView. toWeb adds an oaid_md5 parameter and
 * a channel parameter, and checks for a businessId. When a user is logged in, it then wraps the
 * whole url in a login portal url. The H5 host depends on the current environment and is shared by
 * the read, uc and portal urls. The bridge service is looked up lazily and may be null, which
 * skips the channel and class column steps.
 */
package com.solbeno.box.book.common.course_sdk

import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toUri
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeRouter
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.tools.uniquedeviceid.DeviceIdHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

/**
 * 老版本路由的兼容跳转
 */
object CourseSdkRouterDelegate {
    /**
     * Looked up by ARouter path on first access, then cached, including a null result.
     */
    private val oldBridgeService: OldBridgeService? by lazy {
        ARouter.getInstance().build("/jojo/old_bridge_service").navigation() as OldBridgeService?
    }

    /**
     * 按当前环境返回新的H5基地址
     * @return String
     */
    fun getNewH5Host(): String {
        // Any other environment name falls back to the production host.
        return when (EnvironmentSwitcher.instance().environment()) {
            "FAT" -> "https://pages-fat.app.example"
            "UAT" -> "https://pages-uat.app.example"
            "DEV" -> "https://pages-dev.app.example"
            else -> "https://pages.app.example"
        }
    }

    fun getAccountReadUrl(): String {
        return "${getNewH5Host()}/read"
    }

    fun getAccountUcUrl(): String {
        return "${getNewH5Host()}/uc/r"
    }

    /**
     * 新路由跳转对应
     * @param url String
     */
    fun toWeb(url: String) {
        // The oaid is added first, then the channel. Token wrapping comes last so the finished url
        // is encoded whole into targetUrl.
        val oaidUrl = appendUrlOAIDMD5(url)
        val channelUrl = getCovertChannelUrl(oaidUrl)
        // Checked on the url as passed in, not on the one with added parameters.
        val isSelfBuySuccess = checkHaveBusinessId(url)
        val targetUrl = covertUrlWithJoJoToken(channelUrl)
        // 横屏：landscape=true  竖屏：landscape不传或landscape=false
        if (url.toUri().getQueryParameter("landscape") == "true") {
            Routerfit.create(OldBridgeRouter::class.java)
                .launchLandscapeWebView("",
                    targetUrl,
                    isSelfBuySuccess)
        } else {
            Routerfit.create(OldBridgeRouter::class.java).launchWebView("", targetUrl, isSelfBuySuccess)
        }
    }

    /**
     * 跳转H5时新增oaid_md5参数
     * @param url String
     * @return String
     */
    private fun appendUrlOAIDMD5(url: String): String {
        // With no OAID, the decoded url is returned. Otherwise the parameter is appended to the
        // undecoded url.
        var newUrl = Uri.decode(url)
        val oaid = DeviceIdHelper.getOAID(Utils.getApp())
        if (StringUtils.isEmpty(oaid)) {
            return newUrl
        }
        // The OAID is sent only as its MD5 hex string.
        val oaidMd5 = EncryptUtils.encryptMD5ToString(oaid)
        newUrl = url.toUri().buildUpon().appendQueryParameter("oaid_md5", oaidMd5).build()
            .toString()
        return newUrl
    }

    /**
     * With no url, only classId is needed: a null classId does nothing, and missing loreId and
     * shareType become empty strings. With a url, the ids are passed to the web view, and no oaid
     * is added.
     */
    fun classColumnToWeb(url: String?, classId: String?, loreId: String?, shareType: String?) {
        if (url == null) {
            classId?.let { oldBridgeService?.toClassColumn(classId, loreId ?: "", shareType ?: "") }
        } else {
            Routerfit.create(OldBridgeRouter::class.java)
                .launchWebView("",
                    covertUrlWithJoJoToken(getCovertChannelUrl(url)),
                    classId = classId,
                    loreId = loreId,
                    shareType = shareType)
        }
    }

    /**
     * Checks the raw query and the query after one decode. So 'a?t=b%26businessId%3D7' still
     * counts, because decoding exposes businessId=7.
     */
    private fun checkHaveBusinessId(url: String): Boolean {
        val businessId = url.toUri().getQueryParameter("businessId")
        val decodedUrl: String = Uri.decode(url)
        val valueFromUrl = decodedUrl.toUri().getQueryParameter("businessId")
        return !TextUtils.isEmpty(businessId) || !TextUtils.isEmpty(valueFromUrl)
    }

    private fun getCovertChannelUrl(url: String): String {
        try {
            val decodedUrl: String = Uri.decode(url)
            val parameterNames = decodedUrl.toUri().queryParameterNames
            // A url that already has a channel after one decode is returned unchanged.
            if (parameterNames.contains("channel")) {
                return url
            }
            // With no bridge service or no channel, the url is also left unchanged.
            val channel = oldBridgeService?.getChannel() ?: return url
            // The suffix is appended to the channel: channel 'app' with suffixChannel '_x' gives
            // channel=app_x.
            val suffix = decodedUrl.toUri().getQueryParameter("suffixChannel") ?: ""
            val newChannel = "$channel$suffix"
            var newUrl =
                decodedUrl.toUri().buildUpon().appendQueryParameter("channel", newChannel).build().toString()
            return newUrl
        } catch (e: Exception) {
            JoJoLogger.d(e.message.toString())
            return url
        }
    }

    fun covertUrlWithJoJoToken(url: String): String {
        // Logged-out users get the decoded url directly, with no portal wrapping.
        if (!UserStorage.me.isLogin()) {
            return Uri.decode(url)
        }
        val token = CommonStorage.me.token
        // The whole url is encoded into targetUrl so that its own query stays inside one
        // parameter. The token and package name are inserted as they are.
        return "${getNewH5Host()}/uc/r/page/appWeb/portal/appWebLogin?authToken=${token}&packageName=${AppUtils.getAppPackageName()}&targetUrl=${
            Uri.encode(
                url)
        }"
    }
}
