/*
 * Holds an animation's format tag and resource address, both nullable, with the known tags kept as
 * constants.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

/**
 * 动画资源
 */
data class AnimationResource(
        // 动画资源类型：pag，svga
        val type: String?,
        // 动画资源地址
        val resourceUrl: String?
) {
        companion object {
                const val TYPE_SVGA = "svga"
                const val TYPE_PAG = "pag"
        }
}
