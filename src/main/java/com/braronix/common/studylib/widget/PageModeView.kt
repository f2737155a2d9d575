/*
 * A two-option selector between manual and automatic page modes, inflated from a layout. On every
 * attach it reads the current mode from PageModelUtil, colours the matching label orange and the
 * other grey, and sets click handlers. Each handler swaps the colours, passes the choice to the
 * callback and sends the click to Sensors tracking. The view does not store the chosen mode
 * itself.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.PageModelUtil

class PageModeView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes){

    /**
     * While this is null, clicks only recolour the labels.
     */
    private var selectCallback:((isAutoMode:Boolean)->Unit) ?= null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_page_mode,this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The mode is read again on each attach, so re-attaching the view shows a mode that was
        // changed elsewhere in the meantime.
        val isAutoMode = PageModelUtil.isPageAuto()
        val selectColor = resources.getColor(R.color.common_orange)
        val normalColor = resources.getColor(R.color.grey_3)
        val tvManualMode = findViewById<TextView>(R.id.tv_mode_manual)
        val tvAutoMode = findViewById<TextView>(R.id.tv_mode_auto)
        tvManualMode?.let {
            if(!isAutoMode){
                it.setTextColor(selectColor)
            }else{
                it.setTextColor(normalColor)
            }
            it.setOnClickListener { view ->
                it.setTextColor(selectColor)
                tvAutoMode.setTextColor(normalColor)
                selectCallback?.invoke(false)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        tvAutoMode?.let {
            if(isAutoMode){
                it.setTextColor(selectColor)
            }else{
                it.setTextColor(normalColor)
            }
            it.setOnClickListener { view ->
                it.setTextColor(selectColor)
                tvManualMode.setTextColor(normalColor)
                selectCallback?.invoke(true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * The click handlers read this field when a click happens, so the callback can be set either
     * before or after the view is attached.
     */
    fun setSelectCallBack(callback:((isAutoMode:Boolean)->Unit)?){
        selectCallback = callback
    }
}
