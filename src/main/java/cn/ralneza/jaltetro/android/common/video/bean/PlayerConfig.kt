/*
 * Holds one player's settings as a mutable data class: the source, render and decoder choices,
 * speed options and flags for the control views. The untyped path is turned into a caller's type
 * by a Gson round trip, and the companion constants name the values render and kernel take.
 */
package cn.ralneza.jaltetro.android.common.video.bean

import cn.ralneza.jaltetro.android.common.video.controller.ICtlViewVisibilityController
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/**
 * Every property has a default, so PlayerConfig() is complete and callers set only what differs.
 */
data class PlayerConfig(
    // 是否需要黑白闪
    var scareType: Int = 0,
    // 打点数据
    var markPoints: List<MarkPointBean>? = null,
    //视频链接
    var path: Any? = null,
    //渲染方式 surface/texture
    var render: String? = null,
    //视频解码器 ali/exo
    var kernel: String? = null,
    var freq: Int = 200,
    /*列表的速度和初始速度，有速度选择的需求使用*/
    var speeds: Pair<List<Float>, Float>? = null,
    /*有返回按钮则传true*/
    var showBackButton: Boolean = true,
    /*锁屏按钮开关*/
    var showLockView: Boolean = true,
    /*自动隐藏控制UI*/
    var enableAutoHideControlView: Boolean = true,
    /*是否要显示控制栏 默认必须需要*/
    var enableControlView: Boolean = true,
    /*首次进入是否锁定控制栏*/
    var firstLockScreen: Boolean = false,
    /*有返回按钮则传false*/
    var showClose: Boolean = false,
    /*是否显示跳过按钮*/
    var showSkip: Boolean = false,
    /*控制栏可见性的管理*/
    var visController: ICtlViewVisibilityController? = null,
    /*是否显示底部栏的快进和快退按钮*/
    var showBottomBarControl: Boolean = false,
    /* 是否开启自动延迟填充模式*/
    var enableAutoDelayFillMode: Boolean = true,
    /* 是否启用补全进度回调 */
    var enableComplementPositionCallback: Boolean = false
) {
    /**
     * 通过 Gson 将 path 转换为指定类型，失败时返回 null
     */
    inline fun <reified T> getTypedPath(type: Type): T? {
        // A null path skips the block and gives null, and any thrown exception becomes null
        // through getOrNull.
        return path?.runCatching {
            // Since T is reified, the cast is checked, so a mismatch is caught and yields null.
            GsonUtils.fromJson<Any>(GsonUtils.toJson(this), type) as T
        }?.getOrNull()
    }

    companion object {
        // 视频类型
        // h264动态码率
        const val TYPE_VIDEO_MP4_H264 = "mp4-h264"

        // av1动态码率
        const val TYPE_VIDEO_MP4_AV1 = "mp4-av1"

        // m3u8格式
        const val TYPE_VIDEO_M3U8 = "m3u8"

        // 渲染类型 surface/texture
        const val RENDER_TEXTURE = "texture"
        /**
         * RENDER_TEXTURE and RENDER_SURFACE are meant for render.
         */
        const val RENDER_SURFACE = "surface"

        // 视频解码类型 ali/exo
        const val KERNEL_ALI = "ali"
        /**
         * KERNEL_ALI and KERNEL_EXO are meant for kernel.
         */
        const val KERNEL_EXO = "exo"
    }
}
