package com.braronix.commonres.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint

// The paints ScannerView draws with: a clear scan window, the shadow around it and its four corners.

/** The scan window itself: transparent, so the camera shows through. */
internal fun createScannerPaint(context: Context): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = Color.TRANSPARENT
}

/** The four corner marks: a white stroke. */
internal fun createPathPaint(context: Context): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = 4 * context.resources.displayMetrics.density
    color = Color.WHITE
}

/** The dimmed area around the window. */
internal fun createShadowPaint(context: Context): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = 0x99000000.toInt()
}
