package com.braronix.common.studylib.widget

/**
 * What the test end view asks of its host: close the screen, or open the next test (its class,
 * lesson and test keys, its configuration URL and its test type).
 */
interface TestEndViewListener {

    fun onFinishView()

    fun onNestTest(classKey: String?, lessonKey: String?, testKey: String?, configUrl: String?, testType: Int)
}
