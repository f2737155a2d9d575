/*
 * Builds analytics events for one page by pairing a fixed page name with an optional
 * ISensorCallback. Each reporting method checks the callback first and does nothing when it is
 * null, so the class can be used when no callback is wired. Element names are joined to the page
 * name with a hyphen, so one page yields distinct names per element.
 */
package cn.ralneza.jaltetro.android.client.feat.account.basic.buried

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description: 某个页面的神策Sensor Event
 */
class PageSensor(
    private val pageName: String,
    private val sensorCallback: ISensorCallback?,
    private val showFailedReason: String? = null
) {

    companion object {
        /**
         * 页面标题包装结束信息，用于标定埋点页面的结束
         */
        fun wrapperPageSensorEndFix(pageSensor: PageSensor, end: String): PageSensor {
            // With page "Login" and end "close" this gives "Login-close"; showFailedReason is not
            // passed on, so the new instance's appViewScreen adds no fail_reason.
            val name = "${pageSensor.pageName}-$end"
            return PageSensor(name, pageSensor.sensorCallback)
        }
    }


    /**
     * 上报页面浏览
     * 用来记录用户浏览APP的页面
     * 注：属性的key；不要动
     */
    fun appViewScreen() {

        sensorCallback?.let {
            val properties = JSONObject()
            properties.put(ISensorCallback.PARAM_KEY_SCREEN_NAME, pageName)
            // A null or empty reason leaves fail_reason out of the properties entirely.
            if (showFailedReason != null && showFailedReason.isNotEmpty()) {
                properties.put(ISensorCallback.FAILED_REASON, showFailedReason)
            }
            it.event(ISensorCallback.EVENT_NAME_APP_VIEW_SCREEN, properties)

        }

    }

    /**
     * 元素展示事件 ElementView
     *
     * 注：属性的key；不要动
     */
    fun elementView(elementName: String?) {

        // With page "Login", element "btn" gives "Login-btn", while null or empty gives just
        // "Login".
        val name = if (TextUtils.isEmpty(elementName)) "" else "-$elementName"

        sensorCallback?.let {
            val properties = JSONObject()
            properties.put(ISensorCallback.PARAM_KEY_C_ELEMENT_NAME, "$pageName$name")
            it.event(ISensorCallback.EVENT_NAME_ELEMENT_VIEW, properties)
        }
    }

    @Throws(JSONException::class)
    fun elementViewWithProperties(properties: JSONObject) {
        sensorCallback?.let {
            // Writes into the caller's own object, and put replaces any screen name already stored
            // under that key.
            properties.put(ISensorCallback.PARAM_KEY_SCREEN_NAME, pageName)
            it.event(ISensorCallback.EVENT_NAME_ELEMENT_VIEW, properties)
        }
    }

    /**
     * 传  页面 + 控件
     *
     */
    fun elementClick(elementName: String) {

        // An empty string skips the hyphen, reporting the bare page name as the clicked element.
        val name = if (TextUtils.isEmpty(elementName)) "" else "-$elementName"

        sensorCallback?.let {
            val properties = JSONObject()
            properties.put(ISensorCallback.PARAM_KEY_ELEMENT_NAME, "$pageName$name")
            it.event(ISensorCallback.EVENT_NAME_APP_CLICK, properties)
        }
    }
}
