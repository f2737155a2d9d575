/*
 * Holds the hand key points and duration from one landmark inference.
 */
package cn.ralneza.jaltetro.android.ai.hand_landmark.bean

import android.graphics.PointF

data class HandLandmarkData(
    var keyPoints: ArrayList<PointF> = arrayListOf(),
    var duration: Long
)
