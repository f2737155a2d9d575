/*
 * Groups palm detections in a mutable list that starts out empty.
 */
package cn.ralneza.jaltetro.android.ai.palm_detection.bean

data class PalmDetectionDataArr(
    var palmsArray:ArrayList<PalmDetectionData> = arrayListOf()
)
