/*
 * Dims the whole view with a translucent black fill, clears a centered rounded rectangle or circle
 * out of it, traces that opening with a white dashed outline, and can draw an image scaled into
 * the opening. Opening size and shape start from XML attributes and can be recomputed from the
 * view's measured size by setLightRatio, so that call belongs after layout. updateMatchImagePath
 * stores an image file that is decoded during drawing. Both setters invalidate, so onDraw repaints
 * with the new state.
 */
package com.braronix.common.studylib.widget.camera.bridge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.bridge.CameraConfig

import kotlin.math.min

class BridgeCameraMaskView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Dash and gap lengths come from dimension resources, and the stroke is drawn over the cleared
     * shape to outline it.
     */
    private val mShapePaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = resources.getDimension(R.dimen.base_sw_dp_2)
            color = Color.WHITE
            pathEffect = DashPathEffect(floatArrayOf(resources.getDimension(R.dimen.base_sw_dp_12),
                    resources.getDimension(R.dimen.base_sw_dp_8)), 0f)
            isAntiAlias = true
        }
    }

    // Cuts the light area out of the dimmed background
    private val mClearPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            // CLEAR makes every pixel the shape covers transparent, erasing the dim fill inside
            // the opening.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    private val mMachImagePaint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    private var matchImagePath: String? = null
    /**
     * A value of zero or less in either size hides the opening and the image, because onDraw stops
     * after the fill.
     */
    private var mLightHeight = 0f
    private var mLightWidth = 0f
    /**
     * Set in init from the shape attribute, then replaced by setLightRatio.
     */
    private lateinit var mShape: CameraConfig.MaskShape

    init {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.BridgeCameraMaskView)
        if (array != null) {
            mLightHeight = array.getDimension(R.styleable.BridgeCameraMaskView_light_height, 0f)
            mLightWidth = array.getDimension(R.styleable.BridgeCameraMaskView_light_width, 0f)
            // Value 1 picks CIRCLE, while 0 and any unknown value fall back to RECT.
            val shapeValue = array.getInt(R.styleable.BridgeCameraMaskView_light_shape, 0)
            mShape = when (shapeValue) {
                0 -> {
                    CameraConfig.MaskShape.RECT
                }
                1 -> {
                    CameraConfig.MaskShape.CIRCLE
                }
                else -> {
                    CameraConfig.MaskShape.RECT
                }
            }
            array.recycle()
        }
        // A software layer gives the view its own bitmap, so the CLEAR paint erases only the fill
        // drawn by this view.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(ContextCompat.getColor(context, R.color.public_black_40))
        if (mLightHeight <= 0 || mLightWidth <= 0) {
            return
        }
        when (mShape) {
            CameraConfig.MaskShape.RECT -> {
                drawRect(canvas)
            }
            CameraConfig.MaskShape.CIRCLE -> {
                drawCircle(canvas)
            }
        }
        // Drawn after the clear so the image sits inside the transparent opening.
        drawMatchImage(canvas)
    }

    fun getLightWidth(): Float = mLightWidth

    fun getLightHeight(): Float = mLightHeight

    /**
     * Fits the requested aspect into the view minus a margin on each side. With 600x800 available
     * (ratio 0.75), 4:3 gives ratio 1.33, which is at least 0.75, so the opening is 600 wide and
     * 450 high. A circle takes the smaller side, 600, as its diameter. The width and height read
     * here are zero before layout.
     */
    fun setLightRatio(wRadio: Int, hRadio: Int, shape: CameraConfig.MaskShape) {
        this.mShape = shape
        val marginPadding = resources.getDimension(R.dimen.base_sw_dp_32)
        val maxHeight = (height - 2 * marginPadding).toFloat()
        val maxWidth = width - 2 * marginPadding
        val maxRadio = maxWidth / maxHeight
        when (mShape) {
            CameraConfig.MaskShape.RECT -> {
                val curRadio = wRadio / hRadio.toFloat()
                if (curRadio >= maxRadio) {
                    this.mLightWidth = maxWidth
                    this.mLightHeight = mLightWidth / curRadio
                } else {
                    this.mLightHeight = maxHeight
                    this.mLightWidth = mLightHeight * curRadio
                }
            }
            CameraConfig.MaskShape.CIRCLE -> {
                this.mLightHeight = min(maxWidth, maxHeight)
                this.mLightWidth = mLightHeight
            }
        }
        invalidate()
    }

    private fun drawRect(canvas: Canvas) {
        val left = (width - mLightWidth) / 2
        val top = (height - mLightHeight) / 2
        val right = left + mLightWidth
        val radius = resources.getDimension(R.dimen.base_sw_dp_16)
        val bottom = top + mLightHeight
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, mClearPaint)
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, mShapePaint)
    }

    private fun drawCircle(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // Using the smaller side keeps the circle within the stored width and height.
        val radius = (min(mLightHeight, mLightWidth) / 2)
        canvas.drawCircle(centerX, centerY, radius, mClearPaint)
        canvas.drawCircle(centerX, centerY, radius, mShapePaint)
    }

    private fun drawMatchImage(canvas: Canvas) {
        if (TextUtils.isEmpty(matchImagePath)) {
            return
        }
        try {
            // Decoded again on every draw. decodeFile returns null for an unreadable file, so the
            // width read throws and the catch logs it.
            val bitmap = BitmapFactory.decodeFile(matchImagePath)
            val left = 0
            val top = 0
            val right = bitmap.width
            val bottom = bitmap.height
            val bitmapRatio = right / bottom.toFloat()
            val rectHeight = mLightHeight
            val rectWidth = mLightWidth
            val bitmapW: Int
            val bitmapH: Int
            // A wide opening matches the image height to it, otherwise the width. With a 600x450
            // opening and a 4:3 image, the image is drawn at 600x450.
            if (rectHeight < rectWidth) {
                bitmapW = (bitmapRatio * rectHeight).toInt()
                bitmapH = rectHeight.toInt()
            } else {
                bitmapH = (rectWidth / bitmapRatio).toInt()
                bitmapW = rectWidth.toInt()
            }

            val bitmapLeft = (width - bitmapW) / 2
            val bitmapTop = (height - bitmapH) / 2
            // The whole bitmap is the source, mapped to a rectangle centered in the view.
            canvas.drawBitmap(bitmap, Rect(left, top, right, bottom), Rect(bitmapLeft, bitmapTop, bitmapLeft + bitmapW, bitmapTop + bitmapH), mMachImagePaint)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Only the path is kept here; decoding waits for the next draw.
     */
    fun updateMatchImagePath(filePath: String) {
        matchImagePath = filePath
        invalidate()
    }
}
