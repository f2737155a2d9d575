/*
 * Finds hand key points inside every palm found earlier in the packet, for example by
 * PalmDetectionAnalyzer, and stores them on packet.handLandmarkData. analyze rebuilds the frame
 * bitmap from packet.compressedInputData, crops a square around each palm, runs HandLandmark on
 * the crop and maps the crop-relative points back into the full frame with parseCoordinate.
 * onPrepare initializes the model with the context and returns false without one.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.analyzer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import androidx.core.util.component1
import androidx.core.util.component2
import cn.ralneza.jaltetro.android.ai.hand_landmark.HandLandmark
import cn.ralneza.jaltetro.android.ai.hand_landmark.bean.HandLandmarkData
import cn.ralneza.jaltetro.android.core.common.hemera.base.Analyzer
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.bean.HandLandmarkArr
import cn.ralneza.jaltetro.android.core.common.hemera.util.recover
import cn.ralneza.jaltetro.android.core.common.hemera.util.toBigSquare
import java.nio.ByteBuffer

class HandLandmarkAnalyzer : Analyzer() {

  private val handLandmark by lazy { HandLandmark() }

  override fun onPrepare(): Boolean = context?.let {
    handLandmark.init(it, null)
    true
  } ?: false

  override fun checkEnable(): Boolean = config?.handLandmarkEnable == true

  override fun analyze(packet: DataPacket) {
    val palmDetectionData = packet.palmDetectionData ?: return
    if (palmDetectionData.palmsArray.isEmpty()) return

    // 图像原始数据
    val inputSize = packet.compressedInputSize
    val (w, h) = inputSize
    val data = packet.compressedInputData ?: return
    val rgbBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
      copyPixelsFromBuffer(ByteBuffer.wrap(data))
    }
    val paint = Paint()
    // Unlike the gesture results, entries here carry no palm index, so a palm without a result
    // leaves no entry and later palms shift down.
    val handLandmarkData = arrayListOf<HandLandmarkData>()
    palmDetectionData.palmsArray.forEach { foreground ->
      val rectF = foreground.palmArea.recover(w, h)
      // 获取手掌区域
      val rect = Rect()
      rectF.roundOut(rect)
      // 根据最长的边来补齐成为一个新的方框，这样这个新的方框就是一个边长为原先长边大小的正方形框
      val targetRect = rect.toBigSquare()
      val bitmap =
        Bitmap.createBitmap(targetRect.width(), targetRect.height(), Bitmap.Config.ARGB_8888)
      //canvas 进行绘制
      Canvas(bitmap).drawBitmap(
        rgbBitmap,
        targetRect,
        Rect(0, 0, targetRect.width(), targetRect.height()),
        paint
      )
      val result = handLandmark.inference(bitmap)
      result?.let {
        // targetRect is passed because the points come back relative to this crop.
        handLandmarkData.add(it.parseCoordinate(targetRect, inputSize))
      }
    }
    // If nothing was inferred, handLandmarkData keeps its previous value.
    if (handLandmarkData.isEmpty()) return
    packet.handLandmarkData = HandLandmarkArr(handLandmarkData)
  }

  // Maps key points from the square crop back to coordinates normalized to the input size
  private fun HandLandmarkData.parseCoordinate(rect: Rect, inputSize: Size): HandLandmarkData =
    run {
      // Points are read as fractions of the crop and changed in place; for example x 0.5 in a
      // 300-wide crop at left 200 on a 640-wide frame becomes (150+200)/640, about 0.547.
      keyPoints.forEach { item ->
        item.x = (item.x * rect.width() + rect.left) / inputSize.width
        item.y = (item.y * rect.height() + rect.top) / inputSize.height
      }
      this
    }


  override fun release() {
    super.release()
    handLandmark.release()
  }
}
