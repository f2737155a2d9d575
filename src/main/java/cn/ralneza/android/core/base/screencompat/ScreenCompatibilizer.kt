/*
 * Narrows portrait screens that are wider than 16:9 in two phases around activity creation.
 * adjustPre computes a target pixel width and a scaled density, and adjustPost applies that width
 * to the window or restores full screen. compatWidth holds either a pending positive width or one
 * of the negative state codes. lastCompatWidth keeps the previous state for the next adjustPost.
 * Both methods return early once the weakly held activity is gone.
 */
package cn.ralneza.android.core.base.screencompat

import android.app.Activity
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.ViewGroup
import cn.ralneza.android.core.base.util.DevicesUtil
import java.lang.ref.WeakReference

/**
 * 兼容控制器
 *
 * 在做[Activity.onCreate]事前和事后适配处理
 *
 * note: 主要是缩小dpi，从而重置宽高，达到缩放的效果
 *
 * **/
class ScreenCompatibilizer(private val activityRef: WeakReference<Activity>) {

    companion object {

        /**
         * 目标高宽比 16:9
         * */
        private const val TARGET_ASPECT = 16f / 9f

        /**
         * These codes share compatWidth with positive pixel widths. NO_NEED_APPLY - 1 equals
         * COMPAT_RESIZED.
         */
        const val NO_NEED_APPLY = 0//确定无需修改
        const val COMPAT_RESIZED = -1//当前屏幕需要缩小适配
        const val FULL_RESIZED = -2//当前屏幕需要放大适配
        const val NEED_REMEASURE = -3//需要重新测量

    }

    /** 宽屏适配的目标密度*/
    var compatDensity: Float = NO_NEED_APPLY.toFloat()

    /** 宽屏适配的目标宽度*/
    var compatWidth: Int = NO_NEED_APPLY

    /** 屏幕方向*/
    @Volatile
    var manualOrientation: Int? = null

    /** 宽屏适配的上一次宽度*/
    var lastCompatWidth: Int = NO_NEED_APPLY - 1000

    /**
     * 计算[DisplayMetrics]宽度
     *
     * note: 缩小[DisplayMetrics.density]
     *
     * **/
    fun adjustPre(config: Configuration? = null) {
        val activity = activityRef.get() ?: return
        val resources = activity.resources
        val cfg = config ?: resources.configuration
        if (null == resources) {
            compatWidth = NO_NEED_APPLY
            return
        }
        // A set manualOrientation overrides the configuration's orientation.
        val currentOrientation = if (null != manualOrientation) manualOrientation else cfg?.orientation
        if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            // Only non-portrait cases reach here. The result is true only when manualOrientation
            // is a non-portrait value while the configuration still reports portrait.
            val needRemeasure = isOnlyOnePortraitOrientation(manualOrientation, cfg?.orientation)
            // 如果是横屏+竖屏（或者竖屏+横屏）的情况，让AutoFit重新测量一次横屏尺寸，保证和manualOrientation一致
            compatWidth = if (needRemeasure) NEED_REMEASURE else NO_NEED_APPLY
            return
        }

        val metrics = resources.displayMetrics
        val wPxUnModify = metrics.widthPixels
        val hPxUnModify = metrics.heightPixels
        // This guard also keeps the ratio below from dividing by zero.
        if (wPxUnModify <= 0 || hPxUnModify <= 0) {
            compatWidth = NO_NEED_APPLY
            return
        }
        // Example: at 1200x1920 the ratio is 1.6, below 1.78. The target width is 1920/1.78 =
        // 1080, and a density of 3.0 becomes 3.0*1080/1200 = 2.7.
        if (hPxUnModify / wPxUnModify.toFloat() < TARGET_ASPECT) {
            val targetWidth = (hPxUnModify / TARGET_ASPECT).toInt() //根据当前高度等比修改宽度的像素
            val defaultDensity =
                if (ScreenCompatManager.defaultDensity > NO_NEED_APPLY) ScreenCompatManager.defaultDensity else metrics.density
            val compatDensity =
                defaultDensity * (targetWidth / wPxUnModify.toFloat()) //根据宽度缩减后的等比，计算出合适的density
            // compatDensity is stored even when the forced portrait check leaves compatWidth at
            // NO_NEED_APPLY.
            this.compatDensity = compatDensity //配置当前的适配密度

            //此处对标准竖屏设备，进行一次适配
            if (ScreenCompatManager.checkPortraitForce) {//设备为绝对的竖屏才进行缩小的适配
                compatWidth = if (DevicesUtil.isCompatPortrait(activity)) {
                    targetWidth
                } else {
                    NO_NEED_APPLY
                }
            } else compatWidth = targetWidth
        } else {
            // Screens at or taller than 16:9 keep their width.
            compatWidth = NO_NEED_APPLY
        }
    }

    /**
     * 配置[Activity.getWindow]宽度
     *
     * **/
    fun adjustPost(resize: Boolean = false) {
        val activity = activityRef.get() ?: return
        val targetWidth = compatWidth
        val lastTargetWidth = lastCompatWidth
        // A positive pending width narrows the window while keeping full height. It is then marked
        // as COMPAT_RESIZED so it is not applied twice.
        if (targetWidth > NO_NEED_APPLY && activity.window != null) {
            activity.window.setLayout(targetWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            //标记下当前已经进行了缩小适配
            compatWidth = NO_NEED_APPLY - 1
        } else if (resize && canScreenFull(lastTargetWidth, targetWidth)) {
            //全屏展示
            activity.window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FULL_RESIZED is not accepted by canScreenFull, so a repeated resize does not reapply
            // full screen.
            compatWidth = FULL_RESIZED
        }
        // The next call checks this through canScreenFull.
        lastCompatWidth = compatWidth
    }

    /**
     * 检查两个方向是否只有一个是竖屏
     * */
    private fun isOnlyOnePortraitOrientation(manual: Int?, current: Int?): Boolean {
        // Null counts as not portrait.
        return (manual != null && manual == Configuration.ORIENTATION_PORTRAIT && (current == null || current != Configuration.ORIENTATION_PORTRAIT))
                || ((manual == null || manual != Configuration.ORIENTATION_PORTRAIT) && current != null && current == Configuration.ORIENTATION_PORTRAIT)

    }

    private fun canScreenFull(lastTargetWidth: Int, targetWidth: Int): Boolean {
        // Example: after narrowing, last is COMPAT_RESIZED. A rotation then makes adjustPre set
        // NO_NEED_APPLY, so adjustPost(true) restores full width.
        return (lastTargetWidth > NO_NEED_APPLY || lastTargetWidth == COMPAT_RESIZED || lastTargetWidth == NEED_REMEASURE) && targetWidth == NO_NEED_APPLY
    }
}
