/*
 * Names the hand gesture inside every palm found earlier in the packet, for example by
 * PalmDetectionAnalyzer. analyze turns packet.compressedInputData back into a frame bitmap, crops
 * a square around each palm, runs GestureClassifier on each crop and converts the model's class
 * indices to names through labels. onPrepare initializes the classifier with the context and
 * returns false when there is no context.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.analyzer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.util.component1
import androidx.core.util.component2
import cn.ralneza.jaltetro.android.ai.gesture_classify.GestureClassifier
import cn.ralneza.jaltetro.android.core.common.hemera.base.Analyzer
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.bean.GestureType
import cn.ralneza.jaltetro.android.core.common.hemera.bean.GestureTypeArr
import cn.ralneza.jaltetro.android.core.common.hemera.util.recover
import cn.ralneza.jaltetro.android.core.common.hemera.util.toBigSquare
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap

class GestureClassifyAnalyzer : Analyzer() {

  private val gestureClassifier by lazy { GestureClassifier() }

  /**
   * Position in this array is the model's class index, so order matters; any index outside 0..18
   * throws in analyze.
   */
  private val labels = arrayOf(
    "call", "dislike", "fist", "four", "like",
    "mute", "no_gesture", "ok", "one", "palm",
    "peace", "peace_inverted", "rock", "stop", "stop_inverted",
    "three", "three2", "two_up", "two_up_inverted"
  )

  override fun onPrepare(): Boolean = context?.let {
    gestureClassifier.init(it, null)
    true
  } ?: false

  override fun checkEnable(): Boolean = config?.gestureClassifyEnable == true

  override fun analyze(packet: DataPacket) {
    val palmDetectionData = packet.palmDetectionData ?: return
    if (palmDetectionData.palmsArray.isEmpty()) return

    // 图像原始数据
    val (w, h) = packet.compressedInputSize
    val data = packet.compressedInputData ?: return
    val rgbBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
      // The bytes are copied without conversion, so data must hold at least w*h*4 bytes in the
      // bitmap's RGBA layout or the copy throws.
      copyPixelsFromBuffer(ByteBuffer.wrap(data))
    }
    val paint = Paint()
    val gestureTypeList = palmDetectionData.palmsArray.mapIndexedNotNull { index, foreground ->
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
      // A null result drops this palm, but index still counts every palm; with three palms and no
      // result for the second, the list holds pairs for 0 and 2.
      val result = gestureClassifier.inference(bitmap)
      return@mapIndexedNotNull result?.let {
        index to it
      }
    }
    // When no crop was classified, gestureTypeData keeps whatever value it had.
    if (gestureTypeList.isEmpty()) return
    packet.gestureTypeData = GestureTypeArr(ArrayList(gestureTypeList.map { typeList ->
      val gestureData = typeList.second
      val gestureTypeMap = HashMap<String, Float>()
      gestureData.gestureTypes.entries.forEach { typeEntity ->
        gestureTypeMap[labels[typeEntity.key.toInt()]] = typeEntity.value
      }
      GestureType(
        typeList.first,
        labels[gestureData.gestureType],
        gestureData.confidence,
        gestureTypeMap,
        gestureData.duration
      )
    }))
  }

  override fun onRelease() {
    super.onRelease()
    gestureClassifier.release()
  }

}
