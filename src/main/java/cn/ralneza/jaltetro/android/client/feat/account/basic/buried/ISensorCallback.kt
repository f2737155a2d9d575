/*
 * Defines the hook that account code calls to report analytics events, together with the shared
 * event names and property keys that callers put into those events. Callers such as PageSensor
 * build a JSONObject keyed by these constants and pass it to event with one of the event names,
 * while abTestEvent carries a single integer value for a gray key.
 */
package cn.ralneza.jaltetro.android.client.feat.account.basic.buried

import org.json.JSONObject

/**
 * @Description: 项目内部神策回调
 */
interface ISensorCallback {

    /**
     * Receives one event name, such as EVENT_NAME_APP_CLICK, with the property bag already built
     * by the caller.
     */
    fun event(eventName: String, properties: JSONObject)

    /**
     * ABTest
     */
    fun abTestEvent(grayKey: String, value: Int)

    companion object {

        const val TAG = "Sensor-ACCOUNT-SDK"

        // The ${'$'} template yields a literal dollar sign, so the stored name starts with $
        // instead of interpolating a variable; the other $-prefixed names below use the same
        // escape.
        const val EVENT_NAME_APP_VIEW_SCREEN = "${'$'}AppViewScreen"
        const val EVENT_NAME_ELEMENT_VIEW = "ElementView"

        /**
         * 执行登录
         */
        const val EVENT_NAME_EXECUTE_LOGIN = "ExecuteLogin"

        /**
         * 用户登录
         */
        const val EVENT_NAME_USER_LOGIN = "UserLogin"

        /**
         * 广告相关参数
         */
        const val AD_GROUP_ID = "ad_group_id"
        const val MATERIAL_ID = "material_id"
        const val MATERIAL_NAME = "material_name"

        /**
         * 上报客户端已停留的时长
         */
        const val EVENT_NAME_APP_STAY = "AppStay"

        /**
         * 记录APP点击事件
         */
        const val EVENT_NAME_APP_CLICK = "${'$'}AppClick"

        const val PARAM_KEY_SCREEN_NAME = "${'$'}screen_name"

        const val PARAM_KEY_TITLE = "${'$'}title"
        const val PARAM_KEY_ELEMENT_NAME = "${'$'}element_name"
        // PageSensor.elementView writes the element name under this key, while elementClick uses
        // PARAM_KEY_ELEMENT_NAME.
        const val PARAM_KEY_C_ELEMENT_NAME = "c_element_name"

        /**
         * 登录控件的类型
         * 详览 [ISensorCallback] PARAM_KEY_BUSINESS_TYPE_XXX
         */
        const val PARAM_KEY_BUSINESS_TYPE = "business_type"

        // 启动页面一键登录
        const val PARAM_KEY_BUSINESS_TYPE_LAUNCH_ONE_KEY_LOGIN = "launch_one_key"
        const val PARAM_KEY_BUSINESS_TYPE_LAUNCH_SHAN_YAN_ONE_KEY_LOGIN = "launch_one_key_shanyan"
        const val PARAM_KEY_BUSINESS_TYPE_PRESS_ONE_KEY_LOGIN = "one_key_login"
        const val PARAM_KEY_BUSINESS_TYPE_PRESS_SHAN_YAN_ONE_KEY_LOGIN = "one_key_login_shanyan"


        /**
         * 一键登陆相关的耗时
         */
        const val PARAMS_KEY_ONE_KEY_LUNCH_TIME = "used_time"

        /**
         * 一键登陆是否成功，true：成功，false：失败
         */
        const val ONE_KEY_IS_SUCCESS = "is_success"

        // Holds the same string as PARAMS_KEY_ONE_KEY_LUNCH_FRAIL_REASON, so both names address
        // one property; PageSensor.appViewScreen writes through this one.
        const val FAILED_REASON = "fail_reason"
        /**
         *失败原因
         */
        const val PARAMS_KEY_ONE_KEY_LUNCH_FRAIL_REASON = "fail_reason"

        /**
         * 是否首次登录，true：是，false：不是
         */
        const val PARAM_KEY_FIRST_LOGIN = "first_login"



        /**
         * AppStay事件参数：AppStayTime
         */
        const val PARAM_KEY_APP_STAY_TIME: String = "AppStayTime"
    }
}
