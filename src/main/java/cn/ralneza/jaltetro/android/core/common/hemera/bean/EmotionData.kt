package cn.ralneza.jaltetro.android.core.common.hemera.bean

import android.graphics.Bitmap

// Represents a single detected face and its emotion data
data class EmotionData(
    val id: Int = -1, // Track ID for face recognition
    val bitmap: Bitmap? = null,
    val emotionTag: String, // The top predicted emotion
    val confidence: Float, // Confidence of the top emotion
    val duration: Long, // Duration of the emotion
    val emotions: Map<String, Float> // All emotion scores
)
