/*
 * A seek bar that paints mark icons along its track plus its own thumb, and reports quick taps on
 * a mark to a listener instead of seeking. onDraw paints the marks first, recording each mark's id
 * and centre x in marksArea, then paints the thumb on top. onTouchEvent hit-tests against
 * marksArea, so mark taps are only recognised after a draw has placed the current marks. Marks are
 * positioned against totalProgress while the thumb uses the seek bar's own max, so the two scales
 * are set separately.
 */
package cn.ralneza.jaltetro.android.common.video.player.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatSeekBar
import cn.ralneza.jaltetro.android.common.video.R
import cn.ralneza.jaltetro.android.common.video.bean.SeekBarMarkEntity

internal class CommonSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), ISeekBarMarkView {

    private var totalProgress: Int = 100
    private var barResourceId: Int = R.drawable.ic_player_seek_bar
    private var markResourceId: Int = R.drawable.ic_video_mark
    private var marks: List<SeekBarMarkEntity>? = null
    private var maskListener: ISeekBarMarkView.onClickMaskListener? = null

    /**
     * Side length of each drawn mark icon. Hit-testing uses it as the half-width, so the tap zone
     * is twice as wide as the icon.
     */
    private var markSize = resources.getDimension(R.dimen.base_sw_dp_24)
    private var barSize = resources.getDimension(R.dimen.base_sw_dp_32)
    /**
     * Set on ACTION_DOWN over a mark, and ACTION_UP counts a click only within 300 ms of it.
     */
    private var lastDownTime: Long = 0
    private var clickId: Int? = null
    /**
     * Pairs of mark id and centre x in pixels, rebuilt on every drawMarks call.
     */
    private val marksArea = mutableListOf<Pair<Int, Float>>()
    /**
     * Multiplies the thumb size while a touch is down (1.15) and is reset to 1 on up or cancel.
     * The change shows at the next draw.
     */
    private var pressedSacle: Float = 1f

    init {
        // Clears the will-not-draw flag so the overriding onDraw, which paints marks and thumb, is
        // invoked.
        setWillNotDraw(false)
    }

    override fun addMarks(marks: List<SeekBarMarkEntity>?) {
        this.marks = marks
        invalidate()
    }

    override fun updateMarks(id: Int, status: Int) {
    }

    override fun clearMarks() {
        this.marks = null
        invalidate()
    }

    override fun setTotalProgress(totalProgress: Int) {
        this.totalProgress = totalProgress
    }

    override fun setOnClickMaskListener(maskListener: ISeekBarMarkView.onClickMaskListener?) {
        this.maskListener = maskListener
    }

    override fun getISeekBarMarkView(): CommonSeekBar {
        return this
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply { drawMarks(this) }
        canvas?.apply { drawBar(this) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedSacle = 1.15f
                // Returning true on a mark claims the gesture, so the base seek bar does not
                // handle this down. Touches elsewhere fall through to super.
                marksArea.forEach { (id, centerX) ->
                    if (centerX - markSize <= event.x && event.x <= centerX + markSize) {
                        lastDownTime = System.currentTimeMillis()
                        clickId = id
                        return true
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                pressedSacle = 1f
                clickId = null
            }

            MotionEvent.ACTION_MOVE -> {
                // Any movement cancels a pending mark click, so dragging from a mark is not
                // reported as a tap.
                clickId = null
            }

            MotionEvent.ACTION_UP -> {
                pressedSacle = 1f
                // Example: a down at t and an up at t+250 ms with no move in between reports the
                // mark. An up at t+350 ms clears clickId and passes the event to super.
                if (System.currentTimeMillis() - lastDownTime <= 300 && clickId != null) {
                    // If clickId no longer matches any mark, for example because marks were
                    // replaced or cleared, the event falls through to super.
                    marks?.find { it.id == clickId }?.apply {
                        maskListener?.onClickMark(this)
                        return true
                    }
                } else {
                    clickId = null
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun initMiniUI() {
        // The mini layout scales both sizes by 1.58 and switches the thumb to the 36dp dimension.
        // invalidate redraws with the new bounds.
        markSize = resources.getDimension(R.dimen.base_sw_dp_24) * 1.58f
        barSize = resources.getDimension(R.dimen.base_sw_dp_36) * 1.58f
        invalidate()
    }

    private fun drawMarks(c: Canvas) {
        marksArea.clear()
        marks?.forEach {
            AppCompatResources.getDrawable(context, markResourceId)?.apply {
                // Example: canvas width 600, progress 30 and totalProgress 120 give centerX 150.
                // totalProgress must be nonzero for a finite position.
                val centerX = c.width * (it.progress * 1f / totalProgress)
                // The icon is a markSize square centred on centerX and the vertical middle of the
                // canvas.
                this.setBounds(
                    (centerX - markSize / 2).toInt(),
                    (c.height / 2 - markSize / 2).toInt(),
                    (centerX + markSize / 2).toInt(),
                    (c.height / 2 + markSize / 2).toInt()
                )
                this.draw(c)
                marksArea.add(Pair(it.id, centerX))
            }
        }
    }

    /**
     * Uses the seek bar's thumb drawable when one is set, otherwise the default bar resource,
     * centred at progress/max of the canvas width.
     */
    private fun drawBar(c: Canvas) {
        (thumb ?: AppCompatResources.getDrawable(context, barResourceId))?.apply {
            val centerX = c.width * (progress * 1f / max)
            // The square's side is barSize times pressedSacle. For example, barSize 32 px while
            // pressed gives a 36.8 px square.
            this.setBounds(
                (centerX - barSize * pressedSacle / 2).toInt(),
                (c.height / 2 - barSize * pressedSacle / 2).toInt(),
                (centerX + barSize * pressedSacle / 2).toInt(),
                (c.height / 2 + barSize * pressedSacle / 2).toInt()
            )
            this.draw(c)
        }
    }
}
