/*
 * Applies a rotation, one scale value to both axes, and an X/Y translation to a card view; each
 * assignment is null-safe, so a null view is left untouched.
 */
package cn.ralneza.android.core.base.appcompact.widget.drager

import android.view.View

/**
 * 默认卡片效果
 * 支持旋转，缩放，平移。
 */
class DefaultCardScale : IItemCardScaleHelper {
    override fun scaleCard(targetView: View?, rotation: Float, scale: Float, translationX: Float, translationY: Float) {
        targetView?.rotation = rotation
        targetView?.scaleX = scale
        targetView?.scaleY = scale
        targetView?.translationX = translationX
        targetView?.translationY = translationY
    }
}
