/*
 * Runs PalmDetector over the whole frame rebuilt from packet.compressedInputData and stores the
 * result as packet.palmDetectionData, which the gesture and landmark analyzers crop from.
 * onPrepare initializes the detector with the context and returns false without one.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.analyzer

import android.graphics.Bitmap
import androidx.core.util.component1
import androidx.core.util.component2
import cn.ralneza.jaltetro.android.ai.palm_detection.PalmDetector
import cn.ralneza.jaltetro.android.core.common.hemera.base.Analyzer
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import java.nio.ByteBuffer

class PalmDetectionAnalyzer : Analyzer() {

  private val palmDetection by lazy { PalmDetector() }
  override fun onPrepare(): Boolean = context?.let {
    palmDetection.init(it, null)
    true
  } ?: false


  override fun checkEnable(): Boolean = config?.palmDetectionEnable() == true

  override fun analyze(packet: DataPacket) {
    val (w, h) = packet.compressedInputSize
    val data = packet.compressedInputData ?: return
    // data must supply w*h*4 RGBA bytes for the copy.
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
      copyPixelsFromBuffer(ByteBuffer.wrap(data))
    }
    val result = palmDetection.inference(bitmap)
    // A null result leaves palmDetectionData as it was instead of clearing it.
    if (result != null) {
      packet.palmDetectionData = result
    }
  }

  override fun onRelease() {
    palmDetection.release()
  }

}
