// Stand-in for com.to.aboomy.pager2banner.Banner (the pager2banner library, not served by a registry):
// a RelativeLayout holding a ViewPager2 that shows the adapter's pages, turns them every autoTurningTime
// while turning is started, and forwards page changes to the outer listener. Called members only.
package com.to.aboomy.pager2banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private val handler = Handler(Looper.getMainLooper())
    private var autoTurningTime = 3000L
    private var turning = false

    private val turnTask = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (turning && count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                handler.postDelayed(this, autoTurningTime)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAutoTurningTime(time: Long): Banner = apply { autoTurningTime = time }

    fun setIndicator(indicator: IndicatorView): Banner = apply {
        removeView(indicator)
        addView(indicator, indicator.params)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner = apply { viewPager.adapter = adapter }

    fun setOuterPageChangeListener(listener: ViewPager2.OnPageChangeCallback): Banner = apply {
        viewPager.registerOnPageChangeCallback(listener)
    }

    fun startTurning() {
        stopTurning()
        turning = true
        handler.postDelayed(turnTask, autoTurningTime)
    }

    fun stopTurning() {
        turning = false
        handler.removeCallbacks(turnTask)
    }
}
