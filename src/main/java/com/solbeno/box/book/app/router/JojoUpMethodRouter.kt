/*
 * Intercepts router paths and replaces them with local handling, each public method bound by
 * annotations to one path and receiving the request Uri. One route shows the permission manager
 * page with a privacy text that carries two clickable links, each opening a policy web page. Two
 * routes send the Flutter bridge to the same main page, differing only in the tag value. Another
 * route reads a target from the Uri query and hands it to a third-party scheme jump. The only
 * helper, createClickSpan, builds the link spans used by the permission page.
 */
package com.solbeno.box.book.app.router

import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt

import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeRouter
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.router.annotation.ReplacePath
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import cn.ralneza.jaltetro.android.common.router.interceptor.ReplaceInterceptor

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.solbeno.box.book.common.flutter.bridge.CommonBridgeHelper
import com.solbeno.box.book.common.flutter.bridge.FlutterBridge
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.login.export.PolicyConstants

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class JojoUpMethodRouter : ReplaceInterceptor() {
    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/authorizationModule/authorizationPage")
    fun authorizationPage(uri: Uri) {
        JoJoLogger.setTag("JojoUpMethodRouter").i("/authorizationModule/authorizationPage")
        JoJoCustomPermissionUtils.showPermissionManagerPage(object : JoJoCustomPermissionUtils.OnTextViewSetListener {
            override fun setTextView(textView: TextView) {
                textView.apply {
                    // A transparent highlight stops the TextView from painting a colored block
                    // over a link when it is tapped.
                    highlightColor = Color.TRANSPARENT
                    val privacyPolicySpan = createClickSpan(ColorUtils.getColor(R.color.user_privacy_link_color)) {
                        Routerfit.create(OldBridgeRouter::class.java).launchWebView(
                            url = PolicyConstants.POLICY_C_PRIVACY
                        )
                    }
                    val privacyPolicySummarySpan = createClickSpan(ColorUtils.getColor(R.color.user_privacy_link_color)) {
                        Routerfit.create(OldBridgeRouter::class.java).launchWebView(
                            url = PolicyConstants.POLICY_C_PRIVACY_SUMMARY
                        )
                    }
                    // In SpanUtils each setClickSpan applies to the text appended just before it,
                    // so the first link covers the policy string and the second covers the summary
                    // string; create() then builds the text and puts it on the view.
                    SpanUtils.with(textView)
                        .append(StringUtils.getString(R.string.user_privacy_policy2))
                        .setClickSpan(privacyPolicySpan)
                        .append(StringUtils.getString(R.string.user_privacy_agreement_summary2))
                        .setClickSpan(privacyPolicySummarySpan)
                        .create()
                }
            }
        })
    }

    /**
     * Builds a link span in the given color that runs the action on click; both links share the
     * same look.
     */
    private fun createClickSpan(
        @ColorInt color: Int,
        function: () -> Unit
    ) = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // The super call sets the default link style first, and the color and underline
            // settings after it override that style.
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }

        // The action runs first, and the click is then reported to Sensors analytics for the
        // tapped view.
        override fun onClick(widget: View) {
            function()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/course_home/learn")
    fun flutterLearn(uri: Uri) {
        JoJoLogger.setTag("JojoUpMethodRouter").i("flutterLearn")
        // Same target page as flutterHome; only the tag changes, here "learn" and there "home".
        val routerParams = mapOf(
            "url" to "/jojoup/mainPage",
            "tag" to "learn"
        )
        FlutterBridge.navigate(routerParams)
    }

    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/course_home/up")
    fun flutterHome(uri: Uri) {
        JoJoLogger.setTag("JojoUpMethodRouter").i("flutterHome")
        val routerParams = mapOf(
            "url" to "/jojoup/mainPage",
            "tag" to "home"
        )
        FlutterBridge.navigate(routerParams)
    }

    @RouterLoginState(needLogin = false)
    @ReplacePath(path = "/wechatApp/open")
    fun wechatAppOpen(uri: Uri) {
        JoJoLogger.setTag("JojoUpMethodRouter").i("wechatAppOpen")
        // A missing "path" parameter becomes an empty string through orEmpty; for example
        // "/wechatApp/open?path=abc" gives "abc", while a Uri without "path" gives "".
        val targetUrl = uri.getQueryParameter("path").orEmpty()
        JoJoLogger.setTag("JojoUpMethodRouter").i("targetUrl >> $targetUrl")
        // An empty target is only logged and then dropped, so no jump is attempted.
        if (targetUrl.isNotEmpty()) {
            CommonBridgeHelper.jumpToThirdPartySchema(targetUrl)
        }
    }
}
