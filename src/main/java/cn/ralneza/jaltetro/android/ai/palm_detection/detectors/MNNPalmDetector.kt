/*
 * Detects up to two palms. The bitmap is letterboxed into a black 320x320 image that keeps its
 * aspect ratio, passed through MNNBaseInferenceEngine, and the output tensor is decoded into boxes
 * expressed as fractions of the original image. inference stores the fitted image size in
 * scaleSize before delegating, and parseResult reads that value to remove the padding, so
 * parseResult depends on inference having run first for the same bitmap. Boxes below 0.7
 * confidence or with no area are dropped, and the rest are sorted by confidence and thinned by
 * recursive non-maximum suppression at an IOU of 0.75.
 */
package cn.ralneza.jaltetro.android.ai.palm_detection.detectors

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size

import cn.ralneza.jaltetro.android.ai.common.base.mnn.MNNBaseInferenceEngine
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNImageProcess
import cn.ralneza.jaltetro.android.ai.mnn.core.MNNNetInstance
import cn.ralneza.jaltetro.android.ai.palm_detection.bean.PalmDetectionData
import cn.ralneza.jaltetro.android.ai.palm_detection.bean.PalmDetectionDataArr

import java.util.Collections
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MNNPalmDetector : MNNBaseInferenceEngine<PalmDetectionDataArr>() {
    private val modelInputSize = Size(320,320)

    override fun modelInitDirName(): String {
        return "palm_detection"
    }

    override fun modelDefaultAssetsPath(): String {
        return "model/palm_detect_0_0_2.mnn"
    }

    override fun modelConfig(): MNNImageProcess.Config {
        val config = MNNImageProcess.Config()
        config.mean = floatArrayOf(123.675f, 116.28f, 103.53f)
        config.normal = floatArrayOf(0.017124753f, 0.017507002f, 0.017429195f)
        config.dest = MNNImageProcess.Format.RGB
        return config
    }

    override fun modelInputMatrix(bitmap: Bitmap): Matrix {
        val matrix = Matrix()
        matrix.postScale(
            modelInputSize.width / bitmap.width.toFloat(),
            modelInputSize.height / bitmap.height.toFloat()
        )
        matrix.invert(matrix)
        return matrix
    }

    /**
     * Holds the size of the image inside the letterbox; because it is lateinit, reading it before
     * inference assigns it throws.
     */
    private lateinit var scaleSize : Size

    /**
     * 按原图比例缩放并居中填充到模型输入尺寸后推理
     */
    override fun inference(input: Bitmap): PalmDetectionDataArr? {
        // Uses the same fit as fillToSize: a 640x480 bitmap (scale 1.33) becomes 320x240, a
        // 480x640 bitmap becomes 240x320, and a square bitmap keeps 320x320.
        scaleSize = Size(modelInputSize.width,modelInputSize.height)
        val scale = input.width / input.height.toFloat()
        if (scale < 1){
            scaleSize = Size((scaleSize.height * scale).toInt(),scaleSize.height)
        } else if (scale > 1){
            scaleSize = Size(scaleSize.width,(scaleSize.width / scale).toInt())
        }

        return super.inference(fillToSize(input,modelInputSize,Color.parseColor("#000000")))
    }

    override fun parseResult(output: MNNNetInstance.Session.Tensor?, timeCost: Long): PalmDetectionDataArr? {
        output?.let {
            it.floatData?.let { floatArr ->
                val palmFloatArr = FloatArray(floatArr.size - 1)
                System.arraycopy(floatArr,1,palmFloatArr,0,floatArr.size-1)

                val rectList = ArrayList<PalmDetectionData>()
                (0 until palmFloatArr.size/5).forEach {
                    val index = it * 5
                    val confidence = palmFloatArr[index + 4]

                    if (confidence < 0.7f) return@forEach

                    // Removes the letterbox padding and divides by the fitted size; for a 640x480
                    // bitmap the vertical padding is 40, so y=40 maps to 0 and y=280 maps to 1.
                    val paddingHorizontal = (modelInputSize.width - scaleSize.width) / 2
                    val paddingVertical = (modelInputSize.height - scaleSize.height) / 2
                    val rect = RectF(
                        (palmFloatArr[index]     - paddingHorizontal)/scaleSize.width,
                        (palmFloatArr[index + 1] - paddingVertical)/scaleSize.height,
                        (palmFloatArr[index + 2] - paddingHorizontal)/scaleSize.width,
                        (palmFloatArr[index + 3] - paddingVertical)/scaleSize.height
                    )
                    // Skips any box whose right edge is not past its left edge or whose bottom is
                    // not below its top.
                    if (rect.width() <= 0 || rect.height() <= 0)
                        return@forEach
                    rectList.add(PalmDetectionData(rect, confidence, timeCost))
                }

                if (rectList.isEmpty())
                    return null

                // Sorts by descending confidence so that nmsFilter takes the strongest box first;
                // confidences within Float.MIN_NORMAL of each other count as equal.
                Collections.sort(rectList,Comparator { o1, o2 ->
                    val v1 = o1.confidence
                    val v2 = o2.confidence
                    if (abs(v1 - v2) <= java.lang.Float.MIN_NORMAL){
                        0
                    }else if (v1 > v2){
                        -1
                    }else {
                        1
                    }
                })

                /** 执行NMS过滤 **/
                val nmsList = nmsFilter(rectList,0.75f) ?: return null
                // Returns at most the first two boxes left after suppression.
                return PalmDetectionDataArr(
                    palmsArray = if (nmsList.size > 2){ ArrayList(nmsList.subList(0,2)) } else { nmsList }
                )
            }
        }
        return null
    }

    /**
     * Keeps the first box of the list, then marks it and every later box whose IOU with it is at
     * least threshold, so an IOU exactly equal to the threshold also suppresses. All marked boxes
     * are removed from rectList itself, and the method recurses on what is left and appends those
     * results. It returns null only for an empty list, and the recursion depth grows with the
     * number of surviving boxes.
     */
    private fun nmsFilter(rectList: ArrayList<PalmDetectionData>,threshold : Float): ArrayList<PalmDetectionData>? {
        if (rectList.isEmpty())
            return null

        val nmsRectList = ArrayList<PalmDetectionData>()
        val recordRectList = ArrayList<PalmDetectionData>()
        val sourceRect = rectList.first()
        nmsRectList.add(sourceRect)
        recordRectList.add(sourceRect)
        (1 until rectList.size).forEach {
            val currentRect = rectList[it]
            val iou = calculateIOU(sourceRect.palmArea,currentRect.palmArea)
            if (iou < threshold) return@forEach

            recordRectList.add(currentRect)
        }
        rectList.removeAll(recordRectList.toSet())
        if (rectList.isEmpty())
            return nmsRectList
        else {
            val secondRectList = nmsFilter(rectList,threshold)
            secondRectList?.let {
                nmsRectList.addAll(it)
            }
            return nmsRectList
        }
    }

    /**
     *
     * IOU = (两个矩形框的交集面积) / (两个矩形框的并集面积) = S1 / (S2 + S3 - S1)
     *
     * 判断间隔、混合三种情况
     *
     */
    private fun calculateIOU(rect1: RectF, rect2: RectF): Float {
        // Any box with zero or negative width or height counts as not overlapping.
        if (rect1.width() <= 0 || rect1.height() <= 0 || rect2.width() <= 0 || rect2.height() <= 0)
            return 0f

        /** 交集 **/
        val intersectRect = RectF(
            max(rect1.left, rect2.left),
            max(rect1.top, rect2.top),
            min(rect1.right, rect2.right),
            min(rect1.bottom, rect2.bottom)
        )

        // Boxes that only touch or do not overlap give an empty intersection and an IOU of 0.
        if (intersectRect.width() <= 0 || intersectRect.height() <= 0 )
            return 0f

        /** 交集面积 **/
        val intersectionRect = getMeasureArea(intersectRect)
        // For (0,0,2,2) and (1,1,3,3) the intersection is 1 and the union is 4+4-1=7, so the IOU
        // is about 0.14.
        return intersectionRect / (getMeasureArea(rect1) + getMeasureArea(rect2) - intersectionRect)
    }

    private fun getMeasureArea(rect : RectF) : Float {
        return rect.width() * rect.height()
    }

    /**
     * Returns a new ARGB_8888 bitmap of outputSize filled with fillColor, with source scaled so
     * its longer side fits and centered; source itself is not modified.
     */
    private fun fillToSize(source: Bitmap, outputSize : Size, fillColor : Int) : Bitmap {
        val newBitmap = Bitmap.createBitmap(
            outputSize.width,
            outputSize.height,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        /** 填充背景 **/
        canvas.drawColor(fillColor)

        var scaleSize = Size(outputSize.width, outputSize.height)
        val scale = source.width / source.height.toFloat()
        if (scale < 1){
            scaleSize = Size((scaleSize.height * scale).toInt(),scaleSize.height)
        } else if (scale > 1){
            scaleSize = Size(scaleSize.width,(scaleSize.width / scale).toInt())
        }

        // For 640x480 into 320x320, the image is drawn at (0,40)-(320,280), which leaves 40-pixel
        // bands of fill color above and below.
        val canvasHorizontal = (outputSize.width - scaleSize.width) / 2
        val canvasVertical = (outputSize.height - scaleSize.height) / 2
        canvas.drawBitmap(
            source,
            Rect(0,0,source.width,source.height),
            Rect(canvasHorizontal,canvasVertical,canvasHorizontal+scaleSize.width,canvasVertical+scaleSize.height),
            Paint()
        )
        return newBitmap
    }
}
