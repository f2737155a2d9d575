package cn.ralneza.android.core.base.appcompact.widget.drager

import android.view.View

/**
 * 卡片缩放接口
 */
interface IItemCardScaleHelper {
    /**
     * 卡片缩放动画
     * @param targetView 卡片
     * @param rotation 旋转角度
     * @param scale 缩放比例
     * @param translationX X轴平移距离
     * @param translationY Y轴平移距离
     */
    fun scaleCard(targetView: View?, rotation: Float, scale: Float, translationX: Float = 0f, translationY: Float = 0f)
}
