/*
 * Holds a mutable list of hand landmark results, empty by default.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.bean

import cn.ralneza.jaltetro.android.ai.hand_landmark.bean.HandLandmarkData

data class HandLandmarkArr(
    val handLandmarks: ArrayList<HandLandmarkData> = arrayListOf()
)
