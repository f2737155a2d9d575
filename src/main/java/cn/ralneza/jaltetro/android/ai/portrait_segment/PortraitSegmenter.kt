/*
 * Exposes segmentation through IPortraitSegmenter while handing every init, slice and release call
 * straight to one MNNPortraitSegmenter instance.
 */
package cn.ralneza.jaltetro.android.ai.portrait_segment

import android.content.Context
import android.graphics.Bitmap
import cn.ralneza.jaltetro.android.ai.portrait_segment.bean.PortraitSegmentationData
import cn.ralneza.jaltetro.android.ai.portrait_segment.slicer.IPortraitSegmenter
import cn.ralneza.jaltetro.android.ai.portrait_segment.slicer.mnn.MNNPortraitSegmenter

class PortraitSegmenter : IPortraitSegmenter {

    /**
     * Created lazily on first use, so even a release call made before init will construct the MNN
     * instance.
     */
    private val slicer: IPortraitSegmenter by lazy {
        MNNPortraitSegmenter()
    }

    override fun init(context: Context, modelPath: String?) {
        slicer.init(context, modelPath)
    }

    override fun slice(bitmap: Bitmap): PortraitSegmentationData? {
        return slicer.slice(bitmap)
    }

    override fun release() {
        slicer.release()
    }

}
