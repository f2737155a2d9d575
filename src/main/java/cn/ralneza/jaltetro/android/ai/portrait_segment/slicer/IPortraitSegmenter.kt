/*
 * Contract for a segmenter: init with a context and an optional model path, slice bitmaps into
 * nullable results, then release.
 */
package cn.ralneza.jaltetro.android.ai.portrait_segment.slicer

import android.content.Context
import android.graphics.Bitmap
import cn.ralneza.jaltetro.android.ai.portrait_segment.bean.PortraitSegmentationData

interface IPortraitSegmenter {
    fun init(context: Context, modelPath: String?)

    fun slice(bitmap: Bitmap): PortraitSegmentationData?

    fun release()
}
