/*
 * Holds back the start of a stroke until the finger moves. ACTION_DOWN only stores the point and
 * resets the moved flag. The first ACTION_MOVE replays that stored point into DrawingView's
 * private down handler and then passes the move on. ACTION_UP reaches the private up handler only
 * if a move happened. DrawingView's private handlers and its redoShapes stack are reached by
 * reflection, each looked up once and then cached in a field.
 */
package ja.burhanrashid52.photoeditor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Stack

/**
 * Drawing view that holds back the touch-down until the finger moves,
 * so a tap without movement draws nothing.
 */
class LazyDrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DrawingView(context, attrs, defStyle) {
    /**
     * Returns true for every event while enabled, so the view keeps getting the gesture even
     * though the down is withheld.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        val touchX = event.x
        val touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = touchX
                downY = touchY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                moved = true
                // Every move empties the redo stack, so drawing a stroke drops shapes that could
                // be redone, while a plain tap keeps them.
                clearRedoShapesStack()
                callSuperOnTouchEventMove(touchX, touchY)
            }
            MotionEvent.ACTION_UP -> if (moved) {
                callSuperOnTouchEventUp(touchX, touchY)
            }
        }
        invalidate()
        return true
    }

    private var moved = false
    /**
     * Non-null only between a down and the first move, so it also marks that the down has not yet
     * been replayed.
     */
    private var downX: Float? = null
    private var downY: Float? = null

    private fun clearRedoShapesStack() {
        if (redoShapesStack == null) {
            val field: Field = DrawingView::class.java.getDeclaredField("redoShapes")
            field.isAccessible = true
            // If the field is not a Stack, the safe cast leaves the cache null, so the lookup runs
            // again on the next move and the clear is skipped.
            redoShapesStack = field[this] as? Stack<*>
        }
        redoShapesStack?.clear()
    }

    private var redoShapesStack: Stack<*>? = null

    private fun callSuperOnTouchEventDown(touchX: Float, touchY: Float) {
        if (superOnTouchEventDown == null) {
            superOnTouchEventDown = DrawingView::class.java.getDeclaredMethod(
                "onTouchEventDown", Float::class.javaPrimitiveType, Float::class.javaPrimitiveType
            )
            superOnTouchEventDown?.isAccessible = true
        }
        superOnTouchEventDown?.invoke(this, touchX, touchY)
    }

    private var superOnTouchEventDown: Method? = null

    private fun callSuperOnTouchEventMove(touchX: Float, touchY: Float) {
        // Example: down at (10,20), then moves to (12,25) and (15,30). The first move sends
        // down(10,20) and then move(12,25), and clears downX and downY. The second move sends only
        // move(15,30).
        if (downX != null) {
            callSuperOnTouchEventDown(downX!!, downY!!)
            downX = null
            downY = null
        }
        if (superOnTouchEventMove == null) {
            superOnTouchEventMove = DrawingView::class.java.getDeclaredMethod(
                "onTouchEventMove", Float::class.javaPrimitiveType, Float::class.javaPrimitiveType
            )
            superOnTouchEventMove?.isAccessible = true
        }
        superOnTouchEventMove?.invoke(this, touchX, touchY)
    }

    private var superOnTouchEventMove: Method? = null

    private fun callSuperOnTouchEventUp(touchX: Float, touchY: Float) {
        if (superOnTouchEventUp == null) {
            superOnTouchEventUp = DrawingView::class.java.getDeclaredMethod(
                "onTouchEventUp", Float::class.javaPrimitiveType, Float::class.javaPrimitiveType
            )
            superOnTouchEventUp?.isAccessible = true
        }
        superOnTouchEventUp?.invoke(this, touchX, touchY)
    }

    private var superOnTouchEventUp: Method? = null

}
