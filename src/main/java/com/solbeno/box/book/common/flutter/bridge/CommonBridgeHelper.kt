/*
 * Serves native requests from a bridge. register and setCallback arm a one-shot wait, and the
 * first OnBabyInfoAddressEvent delivered on the main thread answers the stored callback with an
 * InfoAddress, then clears it and unregisters. clear cancels the wait. auditInterceptor turns a
 * URL query flag into the teaching debug switch, and jumpToThirdPartySchema opens a URI in another
 * app and reports whether it succeeded.
 */
package com.solbeno.box.book.common.flutter.bridge

import android.content.Intent
import androidx.core.net.toUri

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnBabyInfoAddressEvent
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage

import com.blankj.utilcode.util.Utils
import com.braronix.android.bridge.base.JoJoBridgeCallback
import com.braronix.android.bridge.base.JoJoBridgeResponse
import com.braronix.android.bridge.constraint.model.InfoAddress

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object CommonBridgeHelper {

    /*************************** constants ***************************/
    private const val TAG = "CommonBridgeHelper"

    /*************************** variables ***************************/
    /**
     * 地址回调
     */
    private var addCallback: JoJoBridgeCallback<InfoAddress?>? = null


    /**
     * 注册
     *
     */
    fun register() {
        // EventBus rejects registering the same subscriber twice, so each call must be balanced by
        // clear or by a delivered event before the next one.
        EventBus.getDefault().register(this)
    }

    /**
     * 取消注册
     *
     */
    private fun unregister() {
        // The check lets clear be called when the helper was never registered or was already
        // unregistered by an event.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 清空
     *
     */
    fun clear(){
        addCallback = null
        unregister()
    }


    /***************************  custom functions ***************************/
    /**
     * 宝宝信息：自定义地区
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBabyInfoLocation(event: OnBabyInfoAddressEvent?) {
        event ?: return
        // Without a pending callback the event is ignored and the subscription stays active.
        val callback = addCallback ?: return

        InfoAddress(
            event.country,
            event.province,
            event.city,
        ).also { model ->
            callback.invoke(JoJoBridgeResponse(data = model))
        }

        // 重置回调
        addCallback = null

        unregister()
    }

    /**
     * 设置回调
     *
     */
    fun setCallback(callback: JoJoBridgeCallback<InfoAddress?>?) {
        addCallback = callback
    }

    /**
     * 审核
     *
     */
    fun auditInterceptor(url: String?) {
        try {
            if (url.isNullOrBlank()) {
                return
            }


            val uri = url.toUri()
            // Example: ?isTeachingAudit=1 enables the switch, while =0, a bare isTeachingAudit or
            // a URL without the parameter disables it. A blank URL returns early and leaves the
            // stored value unchanged.
            if (uri.queryParameterNames.contains("isTeachingAudit")) {
                StepStatusStorage.me.setDebugTeaching(uri.getQueryParameter("isTeachingAudit") == "1")
            } else {
                StepStatusStorage.me.setDebugTeaching(false)
            }
        } catch (e: Exception) {
            // Non-hierarchical URIs such as mailto: make queryParameterNames throw, which lands
            // here and disables the switch.
            StepStatusStorage.me.setDebugTeaching(false)
            JoJoLogger.e("auditInterceptor >> ", e)
        }
    }

    /**
     * 跳转到第三方应用的Schema
     *
     * @param schema 要跳转的schema链接
     * @return 是否成功启动
     */
    fun jumpToThirdPartySchema(schema: String?): Boolean {
        if (schema.isNullOrEmpty()) {
            JoJoLogger.setTag(TAG).w("jumpToThirdPartySchema: schema is null or empty")
            return false
        }

        JoJoLogger.setTag(TAG).d("jumpToThirdPartySchema: attempting to jump to $schema")

        return try {
            val context = Utils.getApp()
            val uri = schema.toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // 添加 FLAG_ACTIVITY_NEW_TASK 标志，因为我们要从非 Activity 的上下文启动 Activity
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // 检查是否有应用可以处理这个 Intent
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                JoJoLogger.setTag(TAG).d("jumpToThirdPartySchema: successfully jumped to $schema")
                true
            } else {
                JoJoLogger.setTag(TAG).w("jumpToThirdPartySchema: no app can handle schema $schema")
                false
            }
        } catch (e: Exception) {
            JoJoLogger.setTag(TAG).e("jumpToThirdPartySchema: 失败 >> failed to jump to $schema", e)
            false
        }
    }
}
