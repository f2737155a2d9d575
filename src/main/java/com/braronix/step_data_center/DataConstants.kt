/*
 * Holds the shared keys, defaults and step-type tables for the step data center. `DataTool` looks
 * up the two maps by API path to decide forced updates and cleans.
 */
package com.braronix.step_data_center

object DataConstants {
    /**
     * 60 * 60 * 1000 is 3,600,000, which is one hour when counted in milliseconds.
     */
    const val CACHE_VALID_DURATION = 60 * 60 * 1000
    const val DEFAULT_CLASS_KEY = "classKey"
    const val DEFAULT_LESSON_KEY = "lessonKey"
    const val DEFAULT_STEP_TYPE = -1000

    // 表示清理方式
    const val CLEAN_TYPE_NONE = 0


    const val CLEAN_TYPE_TIME = 1


    /**
     * Keys are request paths. Values are step types after `DataTool` reduces them modulo 10000.
     */
    internal val forceUpdateSteps = mapOf(
        "/api/pagani/course/studyDataInfo" to setOf(19, 21, 23, 25, 27, 30),
        "/api/wechatMapp/data/lessonDataDownloadV2" to setOf(19),
        "/api/pagani/gallery/getCardInfo" to setOf(34)
    )

    /**
     * This is the same as the update table, plus the reading-annotation path for step 25.
     */
    internal val forceCleanSteps = mapOf(
        "/api/pagani/course/studyDataInfo" to setOf(19, 21, 23, 25, 27, 30),
        "/api/wechatMapp/data/lessonDataDownloadV2" to setOf(19),
        "/api/college/reading-annotation/list" to setOf(25),
        "/api/pagani/gallery/getCardInfo" to setOf(34)
    )
    const val MODULE_TAG = "StepDataCenter"
}
