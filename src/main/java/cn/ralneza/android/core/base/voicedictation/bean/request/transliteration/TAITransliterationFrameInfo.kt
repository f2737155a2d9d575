/*
 * Carries one transliteration frame as a type string and raw audio bytes. equals, hashCode and
 * toString are overridden so the byte array is compared, hashed and printed by content instead of
 * by reference.
 */
package cn.ralneza.android.core.base.voicedictation.bean.request.transliteration

import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo

data class TAITransliterationFrameInfo(
    val type: String?,
    val audioData: ByteArray?
) : FrameInfo {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TAITransliterationFrameInfo

        if (type != other.type) return false
        if (audioData != null) {
            if (other.audioData == null) return false
            // Arrays are compared byte by byte here, and two null audioData values count as equal.
            if (!audioData.contentEquals(other.audioData)) return false
        } else if (other.audioData != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // contentHashCode keeps the hash consistent with the content-based equals, so equal frames
        // always hash alike.
        result = 31 * result + (audioData?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString lists every byte, so a large audio buffer gives a very long string.
        return "TAITransliterationFrameInfo(type=$type, audioData=${audioData?.contentToString()})"
    }


}
