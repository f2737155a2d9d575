/*
 * Stores front-face detection settings taken from an EmotionGreyConfig and answers whether
 * detection applies to a class and lesson. putFrontFaceConfig writes a detect degree, the
 * per-class list as JSON, and an open-all flag; the two getters read them back. One instance is
 * shared through me.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.emotion

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.EmotionGreyConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.FrontFaceConfig
import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import com.blankj.utilcode.util.GsonUtils

class EmotionConfigStorage : BaseStandardStorage() {
    companion object {
        val me by lazy(EmotionConfigStorage::class) { EmotionConfigStorage() }

        private const val EMOTION_CONFIG_FRONT_FACE_DETECT_CONFIG = "emotion_config_front_face_detect_degree"
        private const val DEFAULT_DETECT_DEGREE = 25

        private const val EMOTION_CONFIG_FRONT_FACE = "emotion_config_front_face"

        private const val EMOTION_CONFIG_FRONT_OPEN_All = "emotion_config_front_face_detect_open_all"
    }


    override fun mmapId(): String {
        return "emotion_config_storage"
    }

    fun putFrontFaceConfig(emotionConfig: EmotionGreyConfig?) {
        // A null config or null degree falls back to 25, the same default the getter uses.
        val detectDegree = emotionConfig?.frontFaceDetectDegree ?: DEFAULT_DETECT_DEGREE
        kv.put(EMOTION_CONFIG_FRONT_FACE_DETECT_CONFIG, detectDegree)
        // Gson writes a null list as "null", which parses back to a null list, so the lookup below
        // returns false.
        val frontFaceJson = GsonUtils.toJson(emotionConfig?.frontFaceConfigs)
        kv.put(EMOTION_CONFIG_FRONT_FACE, frontFaceJson)
        val openAll = emotionConfig?.openAll ?: false
        kv.put(EMOTION_CONFIG_FRONT_OPEN_All, openAll)
    }

    fun getFrontFaceDetectDegree(): Int {
        return kv.getInt(EMOTION_CONFIG_FRONT_FACE_DETECT_CONFIG, DEFAULT_DETECT_DEGREE)
    }

    fun isLessonFrontFaceEnable(classKey: String?, lessonKey: String?): Boolean {
        // openAll returns true for every class and lesson, ignoring the list.
        if (kv.getBoolean(EMOTION_CONFIG_FRONT_OPEN_All, false)) return true
        val frontFaceJon = kv.getString(EMOTION_CONFIG_FRONT_FACE)
        if (frontFaceJon.isEmpty()) return false
        val list = GsonUtils.fromJson<List<FrontFaceConfig>>(frontFaceJon, FrontFaceConfigListType().type)
        var frontFaceConfig: FrontFaceConfig? = null
        list?.forEach {
            // An entry matches on an equal classKey (two nulls also match) plus an open class or
            // lessonKey in lessonKeys. For example, {classKey "A", openClass false, lessonKeys
            // ["L1"]} gives true for ("A","L1") and false for ("A","L2").
            if (it?.classKey == classKey && (it?.openClass == true || it?.lessonKeys?.contains(lessonKey) == true)) {
                frontFaceConfig = it
                return@forEach
            }
        }
        return frontFaceConfig != null
    }
}
