/*
 * Data holder for a nullable FrontFaceConfig list, a nullable flag, and an Int that defaults to
 * null.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition

data class EmotionGreyConfig(val frontFaceConfigs: List<FrontFaceConfig>?,
                             val frontFaceDetectDegree: Int? = null,
                             val openAll: Boolean?)
