package com.braronix.commonsdk.config

/**
 * The lesson step types this version of the app can show natively, each with the route suffix of
 * its step screen ("/study_step" + suffix + "/type", as RouterActivity builds it). A real step
 * type without an entry is one the app does not support: RouterActivity asks the user to update,
 * and StepUnitySupportHelper skips the gray check for it.
 */
object LessonConfigActionMap {

    @JvmField
    val actionMap: Map<Int, String> = HashMap<Int, String>().apply {
        put(1, "1_13")
        put(13, "1_13")
        put(10, "10_18")
        put(18, "10_18")
        put(3, "3_14")
        put(14, "3_14")
        put(12, "12_15")
        put(15, "12_15")
        put(2, "2_20")
        put(20, "2_20")
        put(17, "17_21")
        put(21, "17_21")
        put(34, "17_21")
        put(28, "28")
        // The game steps share one game screen.
        for (gameType in intArrayOf(22, 23, 27, 29, 30, 35)) {
            put(gameType, "22_23_27_29_30_35")
        }
        put(32, "32")
        put(999, "999")
    }
}
