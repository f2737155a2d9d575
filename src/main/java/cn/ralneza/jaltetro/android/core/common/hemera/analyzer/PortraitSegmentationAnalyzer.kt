/*
 * Produces a portrait segmentation for each frame: analyze rebuilds the bitmap from
 * packet.compressedInputData, scales it to 192x192, passes it to PortraitSegmenter.slice and
 * stores a non-null result as packet.selfieSegmentationData. onPrepare initializes the segmenter
 * with the context and returns false without one.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.analyzer

import android.graphics.Bitmap
import android.util.Size
import androidx.core.util.component1
import androidx.core.util.component2
import cn.ralneza.jaltetro.android.ai.portrait_segment.PortraitSegmenter
import cn.ralneza.jaltetro.android.core.common.hemera.base.Analyzer
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.util.scaleToSize
import java.nio.ByteBuffer

class PortraitSegmentationAnalyzer : Analyzer() {

  private val portraitSegmentation by lazy { PortraitSegmenter() }

  override fun onPrepare(): Boolean {
    return context?.let {
      portraitSegmentation.init(it, null)
      true
    } ?: false
  }


  override fun onRelease() {
    portraitSegmentation.release()
  }

  override fun checkEnable(): Boolean {
    return config?.portraitSegmentEnable() == true
  }

  override fun analyze(packet: DataPacket) {
    val (w, h) = packet.compressedInputSize
    val data = packet.compressedInputData ?: return
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
      copyPixelsFromBuffer(ByteBuffer.wrap(data))
    }
    // The frame goes through scaleToSize with 192x192 before slicing, whatever its original size.
    val result = portraitSegmentation.slice(bitmap.scaleToSize(Size(192, 192)))
    if (result != null) {
      packet.selfieSegmentationData = result
    }
    // The full-size bitmap is freed here once slicing is done; a null result still reaches this
    // line.
    bitmap.recycle()
  }
}
