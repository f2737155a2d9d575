/*
 * Data holder for a nullable title string and a nullable content string.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition

data class EmotionRecognitionDialogInfo(val title: String?, val content: String?)
