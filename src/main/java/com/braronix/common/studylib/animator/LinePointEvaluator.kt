package com.braronix.common.studylib.animator

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * Moves a point along the straight line from the start to the end point (the end-view fly
 * animations). Written from its users: the first commit does not have it.
 */
class LinePointEvaluator : TypeEvaluator<PointF> {
    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF =
        PointF(
            startValue.x + (endValue.x - startValue.x) * fraction,
            startValue.y + (endValue.y - startValue.y) * fraction
        )
}
