package cn.ralneza.android.core.common.navigationbar.theme

/**
 * The navigation bar's colour scheme: Dark draws dark icons and text (for a light background),
 * Light draws light ones.
 */
enum class Theme {
    Dark,
    Light
}
