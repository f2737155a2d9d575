/*
 * Builds a settings panel that applies a background and padding and inflates the subclass layout
 * once, either when attached to a window or when initSetting is called, then lets the subclass
 * build its UI and fill its data. The setting data and listener are held here for subclasses to
 * use. Every touch is passed to the listener before normal dispatch. show and hide switch
 * visibility at once, while expand and collapse fade alpha over 150 ms and tell the listener.
 */
package cn.ralneza.jaltetro.android.common.video.player.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.common.video.R
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting
import cn.ralneza.jaltetro.android.common.video.listener.OnControlViewListener

/**
 * 视频设置窗口基础视图
 */
abstract class CommonControlSettingBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IControlSettingView {

    /**
     * 加载的设置内容视图
     */
    protected var controlSettingView: View? = null

    /**
     * 视频相关事件监听器
     */
    protected var controlListener: OnControlViewListener? = null

    /**
     * 设置相关数据
     */
    protected var settingData: ControlSetting? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Both onAttachedToWindow and initSetting reach this point, and this null check keeps the
        // inflation and initUI to one run each.
        if (controlSettingView == null) {
            setBackgroundResource(R.drawable.ic_bg_player_item)
            val paddingVertical = resources.getDimension(R.dimen.base_sw_dp_12).toInt()
            val paddingHorizontal = resources.getDimension(R.dimen.base_sw_dp_16).toInt()
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            // With attachToRoot set to true, inflate returns the root, so this field holds this
            // view itself and mostly marks the panel as already inflated.
            controlSettingView = LayoutInflater.from(context).inflate(
                getLayoutId(),
                this,
                true
            )
            initUI()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener gets every event, including ones a child consumes, and the dispatch result
        // does not change.
        controlListener?.onSettingViewTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun show() = this.visible()

    override fun hide() = this.gone()

    override fun expand() {
        // An alpha of 1 counts as already expanded. After collapse(false) sets alpha to 0, expand
        // fades the panel back in.
        if (alpha == 1f) return
        animate().alpha(1f).withStartAction {
            this.visible()
            controlListener?.onSettingBoardExpand()
        }.withEndAction {
            alpha = 1f
        }.setDuration(150).start()
    }

    override fun collapse(withAnimation: Boolean) {
        if (withAnimation) {
            if (alpha == 0f) return
            animate().alpha(0f).withStartAction {
                alpha = 1f
                controlListener?.onSettingBoardCollapse()
            }.withEndAction {
                gone()
            }.setDuration(150).start()
        } else {
            gone()
            // Setting alpha to 0 makes a later expand pass the alpha == 1 check and animate.
            alpha = 0f
        }
    }

    abstract fun getLayoutId(): Int

    /**
     * 初始化UI
     */
    abstract fun initUI()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun initSetting(setting: ControlSetting?) {
        // The data is stored first, and initView runs before initData. Without that order, a panel
        // not yet attached would fill its data before the layout was inflated and initUI had run.
        settingData = setting
        initView()
        initData()
    }

    override fun setOnControlViewListener(listener: OnControlViewListener?) {
        controlListener = listener
    }

    // 设置子项选择的索引
    protected fun handledSelected(index: Int) {
        // A null settingData makes this do nothing, and picking the same index again sends no
        // notification.
        settingData?.run {
            if (selectIndex != index) {
                selectIndex = index
                controlListener?.onSettingSelected(this)
            }
        }
    }
}
