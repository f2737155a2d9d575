package cn.ralneza.jaltetro.android.common.flawless.util

import java.io.DataOutputStream

/**
 * One PNG chunk: length, 4-byte type, data, CRC (over type and data). write puts it on the
 * stream in PNG order.
 */
class ChunkRaw(val length: Int, val type: String, val data: ByteArray, val crc: Int) {

    fun write(dos: DataOutputStream) {
        dos.writeInt(length)
        dos.write(type.toByteArray())
        dos.write(data)
        dos.writeInt(crc)
    }
}
