package cn.ralneza.android.core.titian.bean

/** How a loaded image fills its view; REPEAT tiles it. */
enum class ScaleType {
    FIT_CENTER,
    CENTER_CROP,
    CENTER_INSIDE,
    REPEAT
}
