/*
 * Builds a TabLayout whose tabs are custom views, one inflated per title, and links them to a
 * ViewPager2 through TabLayoutMediator. The layout id, dot position and layout strategy are read
 * only while attach builds the views, so they take effect only if set before it. The forwarding
 * listener is read at each tab event, so it can be set at any time. attach styles the first chosen
 * tab itself, then registers a listener that swaps text color and weight, shows or hides the line
 * view, tags the tab and forwards the event on every selection change.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import cn.ralneza.jaltetro.android.common.appcompact.R
import com.blankj.utilcode.util.DeviceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @Description: 自定义TabLayout
 */
open class JoJoTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): TabLayout(context, attrs, defStyleAttr) {
    /**
     * Fallback layout for tabs; attach copies it into mLayoutId when setLayout was never called,
     * so later attaches keep using it.
     */
    private val DEFAULT_LAYOUT = R.layout.common_viewpager_defult_tab_layout

    /**
     * 资源
     */
    private var mLayoutId: Int? = null

    /**
     * Hook run on each freshly inflated tab view with its index, before the text and dot
     * visibility are set, so any change it makes to those two is overwritten.
     */
    private var mLayoutStrategy: LayoutStrategy? = null

    /**
     * 监听器
     */
    private var mTabSelectedListener: OnTabSelectedListener? = null

    /**
     * dot角标位置
     */
    private var dotPos = -1

    /**
     * 加粗类型
     */
    private val TEXT_BOLD = "text_bold"

    /**
     * 正常常类型
     */
    private val TEXT_NORMAL = "text_normal"

    /**
     * 定义布局
     * @param layoutId 布局资源
     */
    fun setLayout(layoutId: Int) {
        // Only stored here; attach reads it when inflating, so a call after attach leaves existing
        // tabs unchanged.
        this.mLayoutId = layoutId
    }

    /**
     * 定义dot位置
     * @param pos 位置
     */
    fun setDotPos(pos: Int) {
        // The default -1, or any value outside 0 until titles.size, matches no index, so every dot
        // stays GONE.
        this.dotPos = pos
    }

    /**
     * attach绑定ViewPager
     * @param viewPager ViewPager
     * @param titles 标题集合
     * @param isFitPad 是否适配平板
     * @param selected 默认选中位置
     */
    open fun attach(viewPager: ViewPager2, titles: List<String>, isFitPad: Boolean, selected: Int? = 0) {
        // Tablet-only layout: the width is fixed from a dimension resource and the indicator
        // drawable is replaced; phones and isFitPad=false keep the declared width.
        if (isFitPad && DeviceUtils.isTablet()) {
            val layout = layoutParams
            layout.width = context.resources.getDimensionPixelSize(R.dimen.base_sw_dp_400)
            layoutParams = layout
            setSelectedTabIndicator(ContextCompat.getDrawable(context, R.drawable.common_shape_viewpager_item_pad))
        }

        // The mediator strategy indexes this list by adapter position, so its order follows titles
        // and the adapter must not report more items than titles.
        val views = arrayListOf<View>()
        var selectedText: TextView? = null
        var selectedLine: View? = null
        if (mLayoutId == null) {
            mLayoutId = DEFAULT_LAYOUT
        }
        for (i in 0 until titles.size) {
            val tab = titles[i]
            val view = LayoutInflater.from(context).inflate(mLayoutId!!, null)
            mLayoutStrategy?.layoutStrategy(i, view)
            // The tab layout must contain common_tab_tv, since tv is used without a null check;
            // the dot and line views are optional.
            val tv = view.findViewById<TextView>(R.id.common_tab_tv)
            val dot = view.findViewById<View>(R.id.common_dot)
            val line = view.findViewById<View>(R.id.common_tab_line)

            if (i == dotPos) {
                dot?.visibility = View.VISIBLE
            } else {
                dot?.visibility = View.GONE
            }

            tv.text = tab
            // Every tab starts at normal weight; its color stays as the layout defines it until a
            // selection event recolors it.
            changeType(tv, TEXT_NORMAL)

            // Captures the text and line views at index selected; for selected=2 with three
            // titles, the third tab is bolded. A null or out-of-range value styles no tab and does
            // not move the pager.
            if (selectedText == null && selected != null) {
                if (selected == i) {
                    selectedLine = line
                    selectedText = tv
                }
            }

            views.add(view)
        }

        if (selectedText != null) {
            selectedText.setTextColor(ContextCompat.getColor(context, R.color.common_content_textcolor))
            changeType(selectedText, TEXT_BOLD)
            // Jumps the pager without animation before the mediator is attached.
            selected?.let { viewPager.setCurrentItem(it, false) }
        }

        if (selectedLine != null) {
            selectedLine.visibility = View.VISIBLE
        }

        // The mediator creates one tab per adapter item and gives each the prebuilt view at its
        // position as its customView.
        TabLayoutMediator(this, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.customView = views[position]
        }).attach()

        // Resolves to TabLayout's own addOnTabSelectedListener, not the overload below that stores
        // the forwarding target; each call to attach adds one more such listener.
        addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: Tab?) {
                mTabSelectedListener?.onTabReselected(tab)
            }

            override fun onTabUnselected(tab: Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.common_tab_tv)
                textView?.let {
                    it.setTextColor(ContextCompat.getColor(context, R.color.common_content_textcolor_unsel))
                    changeType(it, TEXT_NORMAL)
                }

                mTabSelectedListener?.onTabUnselected(tab)

                // INVISIBLE hides the line but keeps its space, so the tab's size does not change
                // when selection moves.
                tab?.customView?.findViewById<View>(R.id.common_tab_line)?.visibility = View.INVISIBLE
            }

            override fun onTabSelected(tab: Tab?) {
                val line = tab?.customView?.findViewById<View>(R.id.common_tab_line)
                line?.visibility = View.VISIBLE

                val tv = tab?.customView?.findViewById<TextView>(R.id.common_tab_tv)
                val dot = tab?.customView?.findViewById<View>(R.id.common_dot)
                tv?.let {
                    it.setTextColor(ContextCompat.getColor(context, R.color.common_content_textcolor))
                    changeType(it, TEXT_BOLD)
                }

                if (dot != null) {
                    // Compares the selected argument captured from attach, not this tab's index:
                    // with selected=0 any tab's dot hides once it is selected, otherwise dots keep
                    // their state.
                    if (selected != null && selected == 0) {
                        dot.visibility = View.GONE
                    }
                }

                when {
                    //待激活
                    tv?.text == context.getString(R.string.common_to_be_activated) -> {
                        // Tags come from the displayed text: 1 or 2 when it equals one of two
                        // string resources, otherwise an empty string, so listeners can read
                        // tab.tag.
                        tab?.tag = 1
                    }
                    //已完成
                    tv?.text == context.getString(R.string.common_finished) -> {
                        tab?.tag = 2
                    }
                    else -> {
                        tab?.tag = ""
                    }
                }

                // Forwarded after the built-in styling, then reported to the analytics helper.
                mTabSelectedListener?.onTabSelected(tab)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

        })
    }

    /**
     * Holds a single target; a later call replaces the earlier one instead of adding another.
     */
    fun addOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener) {
        this.mTabSelectedListener = onTabSelectedListener
    }

    /**
     * 自定义布局策略
     * @param layoutStrategy LayoutStrategy
     */
    fun addLayoutListener(layoutStrategy: LayoutStrategy) {
        // Replaces any earlier strategy; it is used only by the next attach.
        this.mLayoutStrategy = layoutStrategy
    }

    /**
     * Receives events after the built-in restyling; for unselect, the callback runs before the
     * line view is hidden.
     */
    interface OnTabSelectedListener {
        fun onTabReselected(tab: Tab?)

        fun onTabSelected(tab: Tab?)

        fun onTabUnselected(tab: Tab?)
    }

    /**
     * 改变类型
     * @param textView TextView
     * @param type 类型
     */
    private fun changeType(textView: TextView, type: String) {
        // Typeface.create keeps the current family and changes only the style; a type other than
        // the two constants leaves the typeface unchanged.
        when {
            TextUtils.equals(type, TEXT_BOLD) -> {
                textView.typeface = Typeface.create(textView.typeface, Typeface.BOLD)
            }
            TextUtils.equals(type, TEXT_NORMAL) -> {
                textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
            }
        }
    }

    /**
     * 自定义布局
     */
    interface LayoutStrategy {
        /**
         * 布局
         * @param position 位置
         * @param view View
         */
        fun layoutStrategy(position: Int, view: View)
    }
}
