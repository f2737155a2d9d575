/*
 * Abstract base for one dialog in a per-tag queue. Subclasses supply an RxJava condition whose
 * Boolean decides whether it shows, layout and guide-highlight settings, and show and
 * setViewAndEvent to render it. The task manager sorts a queue by sortPosition, subscribes to the
 * head's condition and calls show only when the dialog's tag still equals the queue's tag.
 */
package cn.ralneza.jaltetro.android.common.sortdialog

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import cn.ralneza.jaltetro.android.common.sortdialog.guide.SortDialogGuideBaseView
import io.reactivex.Observable

/**
 * 需要排序的弹框基类
 *
 */
abstract class SortDialogBaseDialog(var tag :Any) {
    /**
     * Nullable, and no method here assigns it, so a subclass must set it before relying on it.
     */
    var showView: SortDialogGuideBaseView? = null

    //region 具体每个弹框是由什么决定 自定义

    /** 排序数值等级 数值小的优先弹出*/
    abstract val sortPosition: Int
    /**
     * 布局主题id
     *
     * @return
     */
    abstract val layout: Int

    /**
     * 弹窗展示条件
     *
     * @return
     */
    abstract val condition: Observable<Boolean>

    /**
     * 是否是引导弹框
     *
     * @return
     */
    abstract fun getGuideView(): Boolean

    /**
     * 如果是引导,获取引导框区域
     *
     * @return
     */
    abstract val guideLightView: View

    /**
     * 如果是引导, 获取三角偏移量
     *
     * @return
     */
    abstract fun getOffSetPoint(): Point?

    /**
     * 是否展示蒙层
     */
    abstract fun getHasBackground(): Boolean

    /**
     * 背景是否允许点击
     */
    abstract fun setCanClickBackground():Boolean

    /**
     * 是否允许点击返回后,关闭弹框
     */
    abstract fun getClickBackDismiss(): Boolean

    /**
     * 引导框高亮区域的内边距
     */
    abstract fun setLightViewPadding(): IntArray?

    /**
     *设置引导框的位置
     * @return
     */
    abstract fun setLightViewParamsDirection(): Int

    /**
     *默认背景点击事件
     * @return
     */
    abstract fun getBackViewClickListener(): BackViewClickListener?


    //endregion

    /**
     * 展示弹框，可在此展示弹框，
     */
    abstract fun show()

    /**
     * 绑定弹框视图及事件
     */
    abstract fun setViewAndEvent(showView: View)

    /**
     * 绑定弹框视图及事件
     */
    abstract fun setViewAndEvent(showView: View?, parent: ViewGroup? = null)
}
