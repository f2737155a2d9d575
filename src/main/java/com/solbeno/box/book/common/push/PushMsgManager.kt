/*
 * Handles a clicked push notification. It reports the click and a buried-point event, then either
 * routes to the message's target now or, if the home activity is absent, stores the message and
 * opens the launch route. In that case resumeNotifierClickMsg must run the stored message later.
 * Only gotoCommonRoute messages are routed, and only to URLs made of the box-router prefix plus an
 * allowed path. Before routing, the part after "url=" is encoded if needed and a push_mark
 * parameter is appended.
 */
package com.solbeno.box.book.common.push

import android.app.Activity
import android.net.Uri
import cn.ralneza.android.core.base.util.UrlEncoderUtils
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.sysaro.push.core.external.JoJoPush
import com.solbeno.box.book.common.push.entity.MessageWrapper
import java.net.URLEncoder

/**
 * note:负责处理推送返回的消息
 */
object PushMsgManager {

    private const val tag = "JoJoPushSdk"

    private const val BOX_ROUTER_PREFIX = "box-router://com.solbeno.box.book/"

    /**
     * 返回notification点击事件上报常量
     */
    private const val PUSH_COMMON = "gotoCommonRoute"
    private const val PUSH_MARK = "push_mark"
    private val BOX_ROUTER_FILTERS = setOf(
        "webview?url=", "course_home/home", "course_home/allCourse", "study/router"
    )

    // 存储延时未执行的信息
    private var delayMsgWrapper: MessageWrapper? = null

    private val pushBackUrlHelper by lazy {
        PushBackUrlHelper()
    }

    /**
     * 处理通知栏消息点击
     */
    fun handleNotifierClickMsg(activity: Activity, msgWrapper: MessageWrapper) {
        // 上报消息点击
        msgWrapper.msgId?.let {
            if (it.isNotEmpty()) {
                JoJoPush.me.feedBackUserClick(it)
            }
        }

        val materialObject = SensorDataProvider.addElementName("app推送")
            .put("material_link", msgWrapper.data?.targetUrl)

        BuriedPoint.marker.setClick(materialObject)

        if (notExistHomeActivity()) {
            // 主页还没启动，将消息存下来
            delayMsgWrapper = msgWrapper
            // 开启主页
            navLaunchActivity(activity)
        } else {
            // 主页启动，执行消息
            handMsg(msgWrapper)
        }
    }

    /**
     * 恢复执行延时未执行的消息，需要在主页完全启动后调用
     */
    fun resumeNotifierClickMsg() {
        // Runs the stored message once and clears it; further calls do nothing until another click
        // is deferred.
        delayMsgWrapper ?: return
        handMsg(delayMsgWrapper!!)
        delayMsgWrapper = null
    }


    private fun notExistHomeActivity(): Boolean {
        val activityList = ActivityUtils.getActivityList()
        return activityList.none {
            it.javaClass.simpleName.contains("FeatureHomeActivity2")
        }
    }

    private fun notExistLaunchActivity(): Boolean {
        val activityList = ActivityUtils.getActivityList()
        return activityList.none {
            it.javaClass.simpleName.contains("LaunchActivity")
        }
    }

    private fun navLaunchActivity(activity: Activity) {
        // The launch route is opened only when no launch activity is in the list, so repeated
        // clicks during startup do not navigate to it again.
        if (notExistLaunchActivity()) {
            try {
                ARouter.getInstance().build("/app/launch").navigation(activity)
            } catch (e: Exception) {
                JoJoLogger.setTag(tag).e("启动页-路由跳转异常：$e")
                e.printStackTrace()
            }
        }
    }

    /**
     * 跳转
     */
    private fun handMsg(msgWrapper: MessageWrapper) {
        // Any other actionType is ignored.
        when (msgWrapper.actionType) {
            PUSH_COMMON -> {
                handlePushCommonMsg(msgWrapper)
            }
        }
    }

    /**
     * 处理返回的一般消息
     */
    private fun handlePushCommonMsg(msgWrapper: MessageWrapper) {
        msgWrapper.data?.targetUrl?.let {
            try {
                if (!checkUrl(it)) {
                    return@let
                }
                var targetUri = Uri.parse(dealEncodeUrl(it)).buildUpon().appendQueryParameter(
                    PUSH_MARK,
                    PUSH_COMMON
                ).build()
                RouterManager.navigation(targetUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查url是否有效
     */
    private fun checkUrl(url: String): Boolean {
        if (url.isEmpty()) return false

        return BOX_ROUTER_FILTERS.any {
            url.startsWith("${BOX_ROUTER_PREFIX}$it")
        }
    }

    /**
     * 处理url转码问题
     */
    private fun dealEncodeUrl(url: String): String {
        return if (url.contains("url=")) {
            val headUrlIndex = url.indexOf("url=") + 4
            var paramsUrl = url.substring(headUrlIndex)
            if (!UrlEncoderUtils.hasUrlEncoded(paramsUrl)) {
                paramsUrl = URLEncoder.encode(paramsUrl, "UTF-8")
            }
            url.substring(0, headUrlIndex) + paramsUrl
        } else {
            url
        }
    }
}
