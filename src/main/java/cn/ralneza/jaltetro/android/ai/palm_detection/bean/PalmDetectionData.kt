/*
 * Holds one palm's bounding box, confidence and duration, each defaulting to empty or zero.
 */
package cn.ralneza.jaltetro.android.ai.palm_detection.bean

import android.graphics.RectF

data class PalmDetectionData(
    val palmArea: RectF = RectF(),
    val confidence : Float = 0f,
    val duration : Long = 0
)
