/*
 * Data holder pairing a class key with a list of lesson keys and a nullable flag.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition

data class FrontFaceConfig(val classKey: String?,
                           val lessonKeys: List<String>?,
                           val openClass: Boolean?)
