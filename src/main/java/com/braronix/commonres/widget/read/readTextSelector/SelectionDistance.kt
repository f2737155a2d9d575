package com.braronix.commonres.widget.read.readTextSelector

import android.graphics.PointF
import android.graphics.Rect

// Written from their users (MarkingTextView): how far a point lies from a character's rect,
// 0 when the point is within the rect's span on that axis.
fun verticalDurationToPointF(rect: Rect, point: PointF): Float = when {
    point.y < rect.top -> rect.top - point.y
    point.y > rect.bottom -> point.y - rect.bottom
    else -> 0f
}

fun horizontalDurationToPointF(rect: Rect, point: PointF): Float = when {
    point.x < rect.left -> rect.left - point.x
    point.x > rect.right -> point.x - rect.right
    else -> 0f
}

// Written from its users (ReadTextSelector): the straight distance between two points.
fun durationToPointF(a: PointF, b: PointF): Float = PointF.length(a.x - b.x, a.y - b.y)

// Written from its users (TextSelectorMenuBar): value kept within [min, max].
fun adjustBounds(value: Float, min: Float, max: Float): Float = when {
    value < min -> min
    value > max -> max
    else -> value
}
