/*
 * Holds the ARouter paths used to look up the marker and data providers, plus the event names and
 * JSON property keys passed in analytics payloads.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

object Constant {
    /**
     * This is not the marker route BuriedPoint queries. That route is PATH_BURIED_POINT_MARK.
     */
    const val BURIED_POINT_MARKER = "/jojo/buried_point_marker"

    // 路由
    const val PATH_BURIED_POINT_MARK = "/jojo_buried_point/buriedPointMarker"
    /**
     * DataProviderUtils builds this same path as a literal string. If the two differ, the lookup
     * misses and DataProviderImpl is used.
     */
    const val PATH_BURIED_POINT_DATA_PROVIDER = "/jojo_buried_point/buriedPointDataProvider"

    // 埋点常量
    const val APP_CLICK = "\$AppClick"
    const val ELEMENTVIEW = "ElementView"
    const val APP_VIEW_SCREEN = "\$AppViewScreen"

    /**
     * The dollar sign is escaped so Kotlin keeps a literal $ in the key instead of starting a
     * string template.
     */
    const val SCREEN_NAME = "\$screen_name"
    const val C_ELEMENT_NAME = "c_element_name"
    const val ELEMENT_NAME = "\$element_name"
    const val ELEMENT_CONTENT = "\$element_content"
    const val STORY_PLAY = "AudioPlayFinish"
    const val LEARN_START = "LearnStart"
    const val LEARN_OUT = "LearnOut"
    const val LEARN_FINISH = "LearnFinish"
    const val VIDEO_PLAY_START = "VideoPlayStart"
    const val VIDEO_PLAY_FINISH = "VideoPlayFinish"
    const val ANSWER_START = "AnswerStart"
    const val ANSWER_QUESTION = "AnswerQuestion"

    const val PK_FINISH = "PKFinish"

    /** 页面id*/
    const val LEARN_PAGE_ID = "learn_page_id"
    const val BUSINESS_TYPE = "business_type"
    const val CUSTOM_STATE = "custom_state"
    const val FAIL_REASON = "fail_reason"
    const val PATCH_ID = "patch_id"
    const val PATCH_NAME = "patch_name"
    const val UPGRADE_REPORT = "UpgradeReport"
    const val URL_ID = "url_id"
    const val PROGRESS_BAR_DRAG = "ProgressBarDrag"
    const val LONG_PRESS_QRCODE = "LongPressQrCode"
}
