/*
 * A clickable text label whose background swaps between a normal and a pressed drawable, with the
 * text shifted down while touched, giving a pressed-shadow look. Each constructor inflates the
 * layout and then runs initialize, which sets the background and tint mode and reads text, color
 * and size from XML. onTouchEvent switches between onPressed and onNotPressed as touches arrive,
 * and the public setters change text, color, size and background tint at runtime.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.common

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.LogUtils
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewCommonShadowTextViewBinding

/**
 * 字带点击阴影View
 */
class ShadowTextButton : FrameLayout {

    /**
     * 布局
     */
    private lateinit var binding: ViewCommonShadowTextViewBinding

    /**
     * All three constructors assign binding before initialize, because initTextView writes to the
     * inflated text view and reading a lateinit before assignment throws.
     */
    constructor(context: Context) : super(context) {
        binding = ViewCommonShadowTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCommonShadowTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewCommonShadowTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initialize(context, attrs)
    }

    /**
     * 解析初始化
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Being clickable makes the base onTouchEvent consume ACTION_DOWN, so the MOVE, UP and
        // CANCEL events that restore the normal look keep arriving.
        isClickable = true
        background = context.getDrawable(R.drawable.shadow_text_button_bg_normal)
        // With MULTIPLY, a tint from setBgColor is multiplied into the drawable's pixels instead
        // of replacing them, so its shading stays visible.
        backgroundTintMode = PorterDuff.Mode.MULTIPLY
        initTextView(attrs)
    }

    /**
     * 初始化字体View
     */
    private fun initTextView(attrs: AttributeSet? = null) {
        if (attrs == null) {
            return
        }
        try {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ShadowTextButton)
            val text: CharSequence = (typedArray.getText(R.styleable.ShadowTextButton_android_text)
                ?: "")
            binding.shadowTextView.text = text
            val textColor: Int = typedArray.getColor(
                R.styleable.ShadowTextButton_android_textColor,
                Color.parseColor("#664314")
            )
            binding.shadowTextView.setTextColor(textColor)
            val textSize: Int =
                typedArray.getDimensionPixelSize(
                    R.styleable.ShadowTextButton_android_textSize,
                    resources.getDimensionPixelSize(cn.ralneza.android.base.R.dimen.base_sw_sp_16)
                )
            // The XML size is read as whole pixels, so it is applied in px here, while setTextSize
            // below takes sp.
            binding.shadowTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            typedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                onPressed()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onNotPressed()
            }
            MotionEvent.ACTION_MOVE -> {
                // isPressed holds the state the framework set on earlier events, and the framework
                // clears it once the finger slides out of the view, so sliding off restores the
                // normal look before UP arrives.
                if (isPressed) {
                    onPressed()
                } else {
                    onNotPressed()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 点击后效果
     */
    private fun onPressed() {
        binding.shadowTextView.translationY =
            resources.getDimension(com.braronix.commonres.R.dimen.base_sw_dp_4)
         // Swapping the drawable keeps any tint from setBgColor, because the view reapplies its
         // stored tint list to each new background.
         background = context.getDrawable(R.drawable.shadow_text_button_bg_pressed)
    }

    private fun onNotPressed() {
        binding.shadowTextView.translationY = 0F
         background = context.getDrawable(R.drawable.shadow_text_button_bg_normal)
    }

    /**
     * A null is ignored, and a string that Color.parseColor rejects, such as "FF0000" without a
     * hash, is only logged.
     */
    fun setTextColor(color: String?) {
        if (color == null) {
            return
        }
        try {
            val textColorInt = Color.parseColor(color)
            binding.shadowTextView.setTextColor(textColorInt)
        } catch (e: Exception) {
            JoJoLogger.setTag("ShadowTextButton")
                .d(e.toString())
        }
    }

    fun setText(text: CharSequence?) {
        if (text == null) {
            return
        }
        binding.shadowTextView.text = text
    }

    /**
     * The value is in sp, unlike the pixel size read from XML, so passing 16f gives 16sp.
     */
    fun setTextSize(spSize: Float) {
        binding.shadowTextView.textSize = spSize
    }

    /**
     * A null or unparseable color leaves the current tint unchanged.
     */
    fun setBgColor(color: String?) {
        if (color == null) {
            return
        }
        try {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        } catch (e: Exception) {
            JoJoLogger.setTag("ShadowTextButton")
                .d(e.toString())
        }
    }


}
