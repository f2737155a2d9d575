// Stand-in for the VNN face SDK's Java binding (native libvnn is not in the build).
package cn.ralneza.jaltetro.android.core.base.vnnlib

import java.io.File

/**
 * Face tracking handles over a model file. The stand-in has no detector: a handle exists only
 * for a model file that exists, and a frame run through it yields no face (facesNum 0), so the
 * callers' own rules see "no face in view".
 */
object VNN {

    class VNNImage {
        @JvmField var width: Int = 0
        @JvmField var height: Int = 0
        @JvmField var data: ByteArray? = null
        @JvmField var oriFmt: Long = 0
        @JvmField var pixFmt: Int = 0
        @JvmField var modeFmt: Int = 0
    }

    class VNNFaceFrameData {
        @JvmField var faceLandmarksNum: Int = 0
        @JvmField var faceLandmarks: FloatArray? = null
        @JvmField var faceLandmarkScores: FloatArray? = null
        @JvmField var faceRect: FloatArray? = null
    }

    class VNNFaceFrameDataArr {
        @JvmField var facesNum: Int = 0
        @JvmField var facesArr: Array<VNNFaceFrameData>? = null
    }

    private val handles = HashMap<Int, Int>()
    private var nextId = 1

    /** 0 when no model file of the list exists, as the SDK answers a failed create. */
    @JvmStatic
    @Synchronized
    fun createFace(modelPaths: Array<String>): Int {
        if (modelPaths.none { File(it).isFile }) return 0
        val id = nextId++
        handles[id] = 104
        return id
    }

    @JvmStatic
    @Synchronized
    fun setFacePoints(id: Int, pointNum: Int): Int {
        if (!handles.containsKey(id)) return -1
        handles[id] = pointNum
        return 0
    }

    @JvmStatic
    @Synchronized
    fun applyFaceCpu(id: Int, image: VNNImage, output: VNNFaceFrameDataArr): Int {
        if (!handles.containsKey(id)) return -1
        output.facesNum = 0
        output.facesArr = emptyArray()
        return 0
    }

    /** Rotates each face's landmarks and rect by 90 / 180 / 270 degrees in normalised space. */
    @JvmStatic
    fun processFaceResultRotate(output: VNNFaceFrameDataArr, rotate: Int): Int {
        output.facesArr?.forEach { face ->
            face.faceLandmarks?.let { rotatePoints(it, rotate) }
            face.faceRect?.let { rotatePoints(it, rotate) }
        }
        return 0
    }

    private fun rotatePoints(points: FloatArray, rotate: Int) {
        var i = 0
        while (i + 1 < points.size) {
            val x = points[i]
            val y = points[i + 1]
            when (rotate) {
                90 -> { points[i] = 1f - y; points[i + 1] = x }
                180 -> { points[i] = 1f - x; points[i + 1] = 1f - y }
                270 -> { points[i] = y; points[i + 1] = 1f - x }
            }
            i += 2
        }
    }

    @JvmStatic
    @Synchronized
    fun destroyFace(id: Int): Int = if (handles.remove(id) != null) 0 else -1
}
