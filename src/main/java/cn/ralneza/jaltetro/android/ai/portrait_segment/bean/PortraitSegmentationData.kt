/*
 * Holds one segmentation result: its width, height, an optional byte buffer of pixels and a
 * duration. Equality and hashing are overridden so that two results with the same bytes match.
 */
package cn.ralneza.jaltetro.android.ai.portrait_segment.bean

data class PortraitSegmentationData(
    var width: Int = 0,
    var height: Int = 0,
    var pixels: ByteArray? = null,
    val duration: Long
) {

    // Compares the pixel buffer by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PortraitSegmentationData

        if (width != other.width) return false
        if (height != other.height) return false
        // Copies the mutable property into a local so the null check and smart cast stay valid; a
        // null buffer equals only another null buffer.
        val pixels = pixels
        if (pixels != null) {
            val otherPixels = other.pixels ?: return false
            if (!pixels.contentEquals(otherPixels)) return false
        } else if (other.pixels != null) return false
        return duration == other.duration
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        // A null buffer hashes as 0, consistent with how equals treats null.
        result = 31 * result + (pixels?.contentHashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        return result
    }
}
