/*
 * Captures finger strokes on a SurfaceView, redraws them on a background thread and sends the
 * collected coordinates for handwriting recognition. Touch events feed two structures: a Path that
 * is drawn and a flat float list of x,y pairs that goes to IdentifyTool on each finger lift.
 * surfaceCreated starts the render loop on a single-thread executor, and surfaceDestroyed cancels
 * it. The path is locked whenever it is used, because the UI thread and the render thread share
 * it. After a lift, a ResetTask clears everything once autoClearTime has passed, unless a new
 * stroke starts first.
 */
package com.braronix.commonres.widget.handwritingview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.braronix.commonres.R
import com.braronix.commonres.widget.handwritingview.indentify.IdentifyListener
import com.braronix.commonres.widget.handwritingview.indentify.IdentifyTool
import com.braronix.commonres.widget.handwritingview.indentify.IdentifyView

import java.util.concurrent.Executors
import java.util.concurrent.Future

import timber.log.Timber

class HandWritingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Runnable, IdentifyView {

    companion object {
        const val STROKES_COLOR = Color.BLUE
        /**
         * Delay in milliseconds between lifting the finger and the automatic clear.
         */
        const val AUTO_CLEAR_TIME = 1000
        /**
         * Minimum frame length in milliseconds for the render loop; 41 ms gives about 24 frames
         * per second.
         */
        const val FRAME_MS = 41
        const val STROKES_WIDTH = 6.5f
        const val DRAWING_BOARD_COLOR = Color.WHITE
        /**
         * Kept in the companion so the Timber debug tree is planted once per process, not once per
         * view.
         */
        private var debugTreePlanted = false
    }

    private var strokesColor = STROKES_COLOR
    private var strokesWidth = STROKES_WIDTH
    private var autoClearTime = AUTO_CLEAR_TIME
    private var drawingBoardColor = DRAWING_BOARD_COLOR
    /**
     * Optional; while it is unset, recognition results and errors are dropped.
     */
    lateinit var identifyListener: IdentifyListener

    private var frameMs = FRAME_MS
    private var executor = Executors.newSingleThreadExecutor()
    /**
     * Lazy, so the Paint is built after initTypedArray has run and picks up the stroke color and
     * width from XML.
     */
    private val paint by lazy {
        Paint().apply {
            color = strokesColor
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = strokesWidth
            strokeJoin = Paint.Join.ROUND
            isDither = true
        }
    }
    private val path: Path by lazy { Path() }
    /**
     * Flat list of x,y pairs; the pair (-1, 0) marks the end of each stroke.
     */
    private val pathList = arrayListOf<Float>()
    private var currentCoordinateX: Float = 0f
    private var currentCoordinateY: Float = 0f

    private var surfaceHolder: SurfaceHolder? = null
    private var canvas: Canvas? = null
    private lateinit var taskFuture: Future<*>

    /**
     * Created on the thread that first uses it, normally the UI thread that handles touches.
     */
    private val resetHandler: Handler by lazy { Handler() }
    private var resetTask: ResetTask? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        if (!debugTreePlanted) {
            Timber.plant(Timber.DebugTree())
            debugTreePlanted = true
        }
        context.obtainStyledAttributes(attrs, R.styleable.HandWritingView).run {
            initTypedArray(this)
        }

        surfaceHolder = holder.also {
            it.addCallback(this)
        }
        setZOrderMediaOverlay(true)
    }

    private fun initTypedArray(ta: TypedArray) {
        strokesColor =
            ta.getColor(R.styleable.HandWritingView_public_strokes_color, STROKES_COLOR)
        strokesWidth =
            ta.getDimension(R.styleable.HandWritingView_public_strokes_width, STROKES_WIDTH)
        autoClearTime =
            ta.getInt(R.styleable.HandWritingView_public_auto_clear_time, AUTO_CLEAR_TIME)
        frameMs = ta.getInt(R.styleable.HandWritingView_public_frame_ms, FRAME_MS)
        drawingBoardColor = ta.getColor(
            R.styleable.HandWritingView_public_drawing_board_color,
            DRAWING_BOARD_COLOR
        )
    }

    // Forwards recognition results to identifyListener once it has been set
    override var listener: IdentifyListener = object : IdentifyListener {
        override fun result(result: Array<String>) {
            if (this@HandWritingView::identifyListener.isInitialized) {
                identifyListener.result(result)
            }
        }

        override fun err() {
            if (this@HandWritingView::identifyListener.isInitialized) {
                identifyListener.err()
            }
        }
    }

    /**
     * Truncates each coordinate to a Short through Int: for example, 12.7f becomes 12, and the -1
     * marker stays -1.
     */
    override fun getIdentifyPath(): List<Short> {
        return pathList.map { it.toInt().toShort() }.toMutableList()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new stroke cancels the pending clear, so several strokes build up into one
                // character.
                removeResetTask()
                synchronized(path) { path.moveTo(x, y) }
            }
            MotionEvent.ACTION_MOVE -> {
                // Uses the previous touch point as the control point; collectPath then records
                // that previous point, not the current one.
                synchronized(path) { path.quadTo(currentCoordinateX, currentCoordinateY, x, y) }
                collectPath()
            }
            MotionEvent.ACTION_UP -> {
                pathList.add(-1f)
                pathList.add(0f)
                // Each lift sends every point collected since the last reset.
                IdentifyTool.identify(getIdentifyPath(), listener)
                resetTask = ResetTask()
                resetHandler.postDelayed(resetTask!!, autoClearTime.toLong())
            }
        }
        // Saved after handling, so the next MOVE curves from this point.
        currentCoordinateX = x
        currentCoordinateY = y
        return true
    }

    private fun removeResetTask() {
        resetTask?.let { resetHandler.removeCallbacks(it) }
    }

    private fun collectPath() {
        Timber.d("$currentCoordinateX:$currentCoordinateY")

        // Non-positive values become 1, so (-3, 40) is stored as (1, 40), and no recorded point
        // can equal the (-1, 0) marker.
        val x = if (currentCoordinateX <= 0) 1f else currentCoordinateX
        val y = if (currentCoordinateY <= 0) 1f else currentCoordinateY

        pathList.add(x)
        pathList.add(y)
    }

    /**
     * Fills the whole board before drawing the path, so a reset path disappears on the next frame.
     */
    private fun draw() {
        canvas?.run {
            drawColor(drawingBoardColor)
            synchronized(path) { drawPath(path, paint) }
        }
    }

    /**
     * Called from ResetTask on the handler's thread as well as directly.
     */
    fun reset() {
        removeResetTask()
        pathList.clear()
        synchronized(path) { path.reset() }
    }

    /**
     * Runs until the thread is interrupted by cancel(true) in surfaceDestroyed.
     */
    override fun run() {
        while (!Thread.currentThread().isInterrupted)
            surfaceHolder?.run {
                val start = System.currentTimeMillis()
                synchronized(this) {
                    canvas = this.lockCanvas()
                    // lockCanvas can return null while the surface is not ready, and that frame is
                    // skipped.
                    canvas?.let {
                        draw()
                        this.unlockCanvasAndPost(it)
                    }
                }
                var elapsed = System.currentTimeMillis() - start
                // Yields until frameMs has passed: if drawing took 10 ms, it waits about 31 ms
                // more.
                while (elapsed <= frameMs) {
                    elapsed = System.currentTimeMillis() - start
                    Thread.yield()
                }
            }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // onDetachedFromWindow shuts the executor down, and a shut-down executor rejects new
        // tasks, so a reattached view needs a fresh one.
        if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
        taskFuture = executor.submit(this)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        taskFuture.cancel(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        executor.shutdownNow()
    }

    /**
     * A separate object per lift, so removeCallbacks can cancel exactly the pending clear.
     */
    inner class ResetTask : Runnable {
        override fun run() {
            reset()
        }

    }
}
