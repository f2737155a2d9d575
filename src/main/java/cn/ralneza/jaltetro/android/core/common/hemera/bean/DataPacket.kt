/*
 * Carries one frame's inputs and model outputs in a single string-keyed map. Input slots hold the
 * texture, its size and target, and a compressed texture or byte array. Output slots hold face,
 * segmentation, emotion, palm, gesture and hand-landmark results. Each typed getter casts with
 * as?, so a slot that is absent or holds another type reads as its default: -1, Size(0, 0),
 * GL_TEXTURE_2D or null. Setters return the packet so calls can chain, and the Kotlin properties
 * forward to the same functions, so both forms share one storage.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.bean

import android.opengl.GLES20
import android.util.Size

import cn.ralneza.jaltetro.android.ai.palm_detection.bean.PalmDetectionDataArr
import cn.ralneza.jaltetro.android.ai.portrait_segment.bean.PortraitSegmentationData
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackDataArr

class DataPacket {

    /**
     * Backing store for every slot, built-in and custom; nothing here removes an entry, so a slot
     * keeps its last value for the life of the packet.
     */
    private val paramsMap = HashMap<String, Any>()

    // ******************* 纹理输入参数 *******************
    fun getTextureId(): Int = paramsMap[KEY_TEXTURE] as? Int ?: -1
    /**
     * apply returns this packet, so setters chain, e.g.
     * DataPacket().setTextureId(5).setInputSize(Size(1280, 720)) fills two slots in one
     * expression.
     */
    fun setTextureId(textureId: Int) = this.apply { paramsMap[KEY_TEXTURE] = textureId }
    /**
     * Reads Size(0, 0) until setInputSize runs, so a width or height of zero means the size was
     * never set.
     */
    fun getInputSize(): Size = paramsMap[KEY_INPUT_SIZE] as? Size ?: Size(0, 0)
    fun setInputSize(size: Size) = this.apply { paramsMap[KEY_INPUT_SIZE] = size }
    /**
     * Unset reads as GLES20.GL_TEXTURE_2D, so only other texture targets need setInputType.
     */
    fun getInputType(): Int = paramsMap[KEY_INPUT_TYPE] as? Int ?: GLES20.GL_TEXTURE_2D
    fun setInputType(inputType: Int) = this.apply { paramsMap[KEY_INPUT_TYPE] = inputType }

    // ******************* 压缩纹理输入参数 *******************
    fun getCompressedInputTextureId(): Int = paramsMap[KEY_COMPRESSED_INPUT] as? Int ?: -1
    /**
     * The compressed slots use keys separate from the main texture ones, so setting one pair
     * leaves the other at -1 and Size(0, 0).
     */
    fun setCompressedInputTextureId(compressedInputTextureId: Int) = this.apply { paramsMap[KEY_COMPRESSED_INPUT] = compressedInputTextureId }
    fun getCompressedInputSize(): Size = paramsMap[KEY_COMPRESSED_INPUT_SIZE] as? Size ?: Size(0, 0)
    fun setCompressedInputSize(size: Size) = this.apply { paramsMap[KEY_COMPRESSED_INPUT_SIZE] = size }

    // ******************* 压缩byte数组输入参数 *******************
    fun getCompressedInputData(): ByteArray? = paramsMap[KEY_COMPRESSED_INPUT_DATA] as? ByteArray
    /**
     * The map stores the array reference itself, so later writes to that array show through
     * getCompressedInputData.
     */
    fun setCompressedInputData(data: ByteArray) = this.apply { paramsMap[KEY_COMPRESSED_INPUT_DATA] = data }

    // ******************* 人脸检测输出参数 *******************
    fun getFaceData(): FaceTrackDataArr? = paramsMap[KEY_FACE] as? FaceTrackDataArr
    fun setFaceData(face: FaceTrackDataArr) = this.apply { paramsMap[KEY_FACE] = face }

    /**
     * Extra face info has its own key, so it can be present without face data and the other way
     * round.
     */
    fun getFaceExtraInfo(): FaceTrackExtraInfo? = paramsMap[KEY_FACE_EXTRA] as? FaceTrackExtraInfo
    fun setFaceExtraInfo(extraInfo: FaceTrackExtraInfo) = this.apply { paramsMap[KEY_FACE_EXTRA] = extraInfo }

    // ******************* 人像分割输出参数 *******************
    fun getSelfieSegmentationData(): PortraitSegmentationData? = paramsMap[KEY_PORTRAIT_SEGMENT] as? PortraitSegmentationData
    fun setSelfieSegmentationData(face: PortraitSegmentationData) = this.apply { paramsMap[KEY_PORTRAIT_SEGMENT] = face }

    // ******************* 人脸情绪识别输出参数 *******************
    fun getEmotionData(): EmotionData? = paramsMap[KEY_EMOTION] as? EmotionData
    fun setEmotionData(emo: EmotionData) = this.apply { paramsMap[KEY_EMOTION] = emo }

    // ******************* 实时运行脚本-环境识别输出的检测框参数 *******************
    fun getPalmDetectionData(): PalmDetectionDataArr? = paramsMap[KEY_PALM_DETECTION_DATA] as? PalmDetectionDataArr
    fun setPalmDetectionData(palms: PalmDetectionDataArr) = this.apply { paramsMap[KEY_PALM_DETECTION_DATA] = palms }

    // ******************* 实时运行脚本-手势分类模型 输出参数 *******************
    fun getGestureTypeData(): GestureTypeArr? = paramsMap[KEY_GESTURE_TYPES] as? GestureTypeArr
    fun setGestureTypeData(types: GestureTypeArr) = this.apply { paramsMap[KEY_GESTURE_TYPES] = types }

    // ******************* 实时运行脚本-手势关键点检测模型 输出参数 *******************
    fun getHandLandmarkData(): HandLandmarkArr? = paramsMap[KEY_HAND_LANDMARKS] as? HandLandmarkArr
    fun setHandLandmarkData(types: HandLandmarkArr) = this.apply { paramsMap[KEY_HAND_LANDMARKS] = types }

    // The workers read and write the slots in property form (packet.textureId = ...); these
    // properties go through the functions above. A null set leaves the slot as it is.
    @get:JvmName("textureIdProperty") @set:JvmName("textureIdProperty")
    var textureId: Int
        get() = getTextureId()
        set(value) { setTextureId(value) }

    /**
     * Without the JvmName the getter would compile to getInputSize() and clash with the function
     * above; Java callers see it as inputSizeProperty(). It has no setter, so the size is written
     * only through setInputSize.
     */
    @get:JvmName("inputSizeProperty")
    val inputSize: Size get() = getInputSize()

    /**
     * Unlike the nullable properties below, this one and compressedInputSize take non-null values,
     * so every assignment is stored.
     */
    @get:JvmName("compressedInputTextureIdProperty") @set:JvmName("compressedInputTextureIdProperty")
    var compressedInputTextureId: Int
        get() = getCompressedInputTextureId()
        set(value) { setCompressedInputTextureId(value) }

    @get:JvmName("compressedInputSizeProperty") @set:JvmName("compressedInputSizeProperty")
    var compressedInputSize: Size
        get() = getCompressedInputSize()
        set(value) { setCompressedInputSize(value) }

    @get:JvmName("compressedInputDataProperty") @set:JvmName("compressedInputDataProperty")
    var compressedInputData: ByteArray?
        get() = getCompressedInputData()
        set(value) { value?.let { setCompressedInputData(it) } }

    @get:JvmName("faceDataProperty") @set:JvmName("faceDataProperty")
    var faceData: FaceTrackDataArr?
        get() = getFaceData()
        set(value) { value?.let { setFaceData(it) } }

    @get:JvmName("faceExtraInfoProperty") @set:JvmName("faceExtraInfoProperty")
    var faceExtraInfo: FaceTrackExtraInfo?
        get() = getFaceExtraInfo()
        set(value) { value?.let { setFaceExtraInfo(it) } }

    @get:JvmName("selfieSegmentationDataProperty") @set:JvmName("selfieSegmentationDataProperty")
    var selfieSegmentationData: PortraitSegmentationData?
        get() = getSelfieSegmentationData()
        set(value) { value?.let { setSelfieSegmentationData(it) } }

    @get:JvmName("emotionDataProperty") @set:JvmName("emotionDataProperty")
    var emotionData: EmotionData?
        get() = getEmotionData()
        set(value) { value?.let { setEmotionData(it) } }

    @get:JvmName("palmDetectionDataProperty") @set:JvmName("palmDetectionDataProperty")
    var palmDetectionData: PalmDetectionDataArr?
        get() = getPalmDetectionData()
        set(value) { value?.let { setPalmDetectionData(it) } }

    @get:JvmName("gestureTypeDataProperty") @set:JvmName("gestureTypeDataProperty")
    var gestureTypeData: GestureTypeArr?
        get() = getGestureTypeData()
        set(value) { value?.let { setGestureTypeData(it) } }

    @get:JvmName("handLandmarkDataProperty") @set:JvmName("handLandmarkDataProperty")
    var handLandmarkData: HandLandmarkArr?
        get() = getHandLandmarkData()
        set(value) { value?.let { setHandLandmarkData(it) } }

    // ******************* 自定义参数 *******************
    fun setData(key: String, value: Any) = this.apply { paramsMap[key] = value }
    /**
     * Custom keys share the map with the KEY_ constants, so setData(KEY_TEXTURE, "a") overwrites
     * the texture slot and getTextureId then returns -1 because the cast fails; an absent key
     * returns null.
     */
    fun getData(key: String): Any? = paramsMap[key]

    /**
     * Key strings for the built-in slots; getData and setData can reach those slots through them,
     * and custom keys need other strings to avoid collisions.
     */
    companion object {

        const val KEY_TEXTURE = "key_texture"
        const val KEY_INPUT_SIZE = "key_input_size"
        const val KEY_INPUT_TYPE = "key_input_type"

        const val KEY_COMPRESSED_INPUT = "key_compressed_input"
        const val KEY_COMPRESSED_INPUT_SIZE = "key_compressed_input_size"

        const val KEY_COMPRESSED_INPUT_DATA = "key_compressed_input_data"

        const val KEY_FACE = "key_face"
        const val KEY_FACE_EXTRA = "key_face_extra"

        const val KEY_PORTRAIT_SEGMENT = "key_portrait_segment"

        const val KEY_EMOTION = "key_emotion"

        const val KEY_PALM_DETECTION_DATA = "key_palm_detection_data"
        const val KEY_GESTURE_TYPES = "key_gesture_types"
        const val KEY_HAND_LANDMARKS = "key_hand_landmarks"
    }

}
