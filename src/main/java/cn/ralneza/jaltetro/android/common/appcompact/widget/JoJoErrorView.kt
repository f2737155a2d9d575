/*
 * Shows an error state by inflating the error layout into itself in each constructor, then
 * exposing setters that look up the needed child by id on every call. showNoButtonErrorView
 * combines the private setters: it restyles the tips text, fills in the message and optional icon,
 * hides the details text and refresh button, and shows the back icon wired to the caller's
 * callback. Retry taps go to the OnRetryListener supplied through setRetryClick and are then
 * reported to the analytics helper.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.ralneza.android.core.base.appcompact.data.ErrorData
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.appcompact.R
import com.blankj.utilcode.util.SizeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class JoJoErrorView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.common_layout_error, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_layout_error, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.common_layout_error, this)
    }

    /**
     * 设置错误图标
     */
    fun setImageResource(resource: Int){
        findViewById<ImageView>(R.id.common_iv_error).setImageResource(resource)
    }

    /**
     * 设置刷新按钮的点击
     */
    fun setRetryClick(onRetryListener: OnRetryListener) {
        // The safe call means a layout without the refresh view silently gets no listener; each
        // call replaces any earlier listener, and the analytics report runs after the retry
        // callback returns.
        findViewById<TextView>(R.id.common_btn_refresh)?.setOnClickListener {
            onRetryListener.onRetryClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 设置错误文案
     */
    fun setTips(e: ErrorData<*>?, context: Context){
        val errorTipsTxt:TextView = findViewById(R.id.common_tv_error_tips)
        // Falls back to the unknown_error string when the ErrorData, its throwable or that
        // throwable's message is null, so the text is never left blank by a null chain.
        errorTipsTxt.text = e?.e?.message?:context.getString(R.string.unknown_error)
    }

    /**
     * 设置按钮的显示隐藏
     */
    private fun setButtonVisibility(visibility: Int){
        val button = findViewById<Button>(R.id.common_btn_refresh)
        // If the layout lacks this view the call does nothing instead of throwing; the other
        // private setters follow the same pattern.
        button?.apply {
            this.visibility = visibility
        }
    }

    private fun setErrorDetailsVisibility(visibility:Int){
        val txtErrorDetails = findViewById<TextView>(R.id.common_tv_error_details)
        txtErrorDetails?.apply {
            this.visibility = visibility
        }
    }

    private fun setTipsTxtSizeAndColor(color:Int?=null,size:Float? = null){
        val errorTipsTxt = findViewById<TextView>(R.id.common_tv_error_tips)
        errorTipsTxt?.apply {
            color?.let {
                setTextColor(it)
            }
            size?.let {
                setTextSize(it)
            }
        }
    }

    private fun setBackImageResource(resource: Int){
        val  backImg = findViewById<ImageView>(R.id.common_iv_back)
        backImg?.apply {
            setImageResource(resource)
        }
    }

    /**
     * 设置返回按钮的显示与点击
     */
    private fun setBackVisibility(visibility:Int,click:(()->Unit)?=null){
        val back =  findViewById<ImageView>(R.id.common_iv_back)
        back?.apply {
            this.visibility = visibility
            // The listener is attached whatever the visibility; with a null click the tap does
            // nothing.
            setOnSingleClickListener {
                click?.invoke()
            }
        }
    }

    fun showNoButtonErrorView(e: ErrorData<*>?,context: Context,clickBack:(()->Unit)? = null){
        // The dimension comes back in pixels and is converted to dp, then passed to setTextSize,
        // which treats a bare float as sp; for example 32px at density 2 gives 16.
        val errorSize = SizeUtils.px2dp(resources.getDimension(R.dimen.base_sw_sp_16)).toFloat()
        setTipsTxtSizeAndColor(resources.getColor(R.color.common_ACB2BB),errorSize)
        setTips(e,context)
        // With no errorDrawable the icon from the layout, or one set earlier, stays in place.
        e?.errorDrawable?.let {
            setImageResource(it)
        }
        setBackImageResource(R.drawable.ic_circle_back)
        setErrorDetailsVisibility(View.GONE)
        setButtonVisibility(View.GONE)
        setBackVisibility(View.VISIBLE) {
            clickBack?.invoke()
        }
    }

    interface OnRetryListener{
        fun onRetryClick()
    }
}
