/*
 * Closed set of screen orientations, each with a string value. parse matches "landscape" and
 * "auto" exactly; null, "portrait" and any other text give PORTRAIT.
 */
package cn.ralneza.android.core.common.flutter_container.base

sealed class ScreenOrientation(val value: String = "") {

    object PORTRAIT : ScreenOrientation("portrait")

    object LANDSCAPE : ScreenOrientation("landscape")

    object AUTO : ScreenOrientation("auto")

    companion object {

        fun parse(orientation: String?): ScreenOrientation {
            return when (orientation) {
                LANDSCAPE.value -> LANDSCAPE
                AUTO.value -> AUTO
                else -> PORTRAIT
            }
        }
    }
}
