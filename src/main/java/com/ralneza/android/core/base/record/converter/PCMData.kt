/*
 * Describes a slice of PCM bytes: an optional array plus an offset and a count. equals and
 * hashCode are overridden so two instances match by array contents rather than by array identity.
 */
package com.ralneza.android.core.base.record.converter

data class PCMData(val buffer: ByteArray? = null, val offset: Int, val count: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PCMData

        if (buffer != null) {
            if (other.buffer == null) return false
            if (!buffer.contentEquals(other.buffer)) return false
        } else if (other.buffer != null) return false
        if (offset != other.offset) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // A null buffer hashes as 0, which is consistent with equals treating two null buffers as
        // equal.
        var result = buffer?.contentHashCode() ?: 0
        result = 31 * result + offset
        result = 31 * result + count
        return result
    }
}
