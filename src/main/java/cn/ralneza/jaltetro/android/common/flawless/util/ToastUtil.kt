/*
 * Shows a custom toast, built from an inflated layout with the message and a type-dependent alert
 * background, and turns server-sent actions into such toasts. showServerAction reads the action
 * payload, maps its numeric type to an AlertType, and hands the message to showToast, which
 * inflates the view and displays it.
 */
package cn.ralneza.jaltetro.android.common.flawless.util

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.flawless.R

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonElement

/**
 * 通知用户
 */
object ToastUtil {
    fun showToast(content: String, alertType: AlertType = AlertType.Warn) {
        // The layout is inflated from the application context held by Flawless, so no Activity is
        // needed to show the toast.
        val toast = ToastUtils.getDefaultMaker()
        val view = LayoutInflater.from(Flawless.app).inflate(R.layout.toast_layout, null)
        view.findViewById<TextView>(R.id.content).text = content
        view.findViewById<View>(R.id.alert_type).setBackgroundResource(
            when (alertType) {
                AlertType.Succeed -> R.drawable.ic_toast_alert_succeed
                AlertType.Warn -> R.drawable.ic_toast_alert_warn
                AlertType.Error -> R.drawable.ic_toast_alert_warn
            }
        )
        toast.show(view)
    }

    fun showServerAction(action: String, actionData: JsonElement) {
        // Only the "toast" action is handled; any other action string does nothing.
        when (action) {
            "toast" -> {
                val actionObj = actionData.asJsonObject
                // Any code other than 1 or 2, for example 0 or 3, falls through to Error.
                val type = when (actionObj["toastType"].asInt) {
                    1 -> AlertType.Succeed
                    2 -> AlertType.Warn
                    else -> AlertType.Error
                }
                val message = actionObj["toastMessage"].asString
                showToast(message, type)
            }
        }
    }
}
