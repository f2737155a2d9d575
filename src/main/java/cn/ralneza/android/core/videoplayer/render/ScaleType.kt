package cn.ralneza.android.core.videoplayer.render

/** How the picture fits its view: AUTO (fit, keep ratio), CENTER (fit, centred), CLIP (fill, crop). */
sealed class ScaleType {
    object AUTO : ScaleType()
    object CENTER : ScaleType()
    object CLIP : ScaleType()

    companion object {
        @JvmStatic fun auto(): ScaleType = AUTO
        @JvmStatic fun center(): ScaleType = CENTER
        @JvmStatic fun clip(): ScaleType = CLIP
    }
}
