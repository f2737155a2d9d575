/*
 * Pairs an emotion code with when it was seen and whether the face was frontal.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.emotion

data class EmotionState(
    val emotion: String,
    val timestamp: Long = System.currentTimeMillis(),
    val frontFace: Boolean = true
) {
    companion object {
        const val EMOTION_NO_PLAY = "0"
        const val EMOTION_NO_FACE = "1"
        private val noFrontFaceEmotion = mapOf(
            "2" to "H",
            "3" to "I",
            "4" to "J",
            "5" to "K",
            "6" to "L",
            "7" to "M",
            "8" to "N"
        )
    }

    fun get(enableFrontFace: Boolean): String {
        // Stale readings older than 3000 ms (for example, 3001 ms old) give EMOTION_NO_FACE.
        if (System.currentTimeMillis() - timestamp > 3000) {
            return EMOTION_NO_FACE
        }
        if (!enableFrontFace) {
            return emotion
        }
        if (frontFace) {
            return emotion
        }
        // When front-face checking is enabled and the face is not frontal, codes 2 to 8 become H
        // to N; other codes pass through unchanged.
        return noFrontFaceEmotion[emotion] ?: emotion
    }
}
