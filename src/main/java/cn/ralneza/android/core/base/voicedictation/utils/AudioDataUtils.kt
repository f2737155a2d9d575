/*
 * Splits audio bytes into ordered, freshly copied blocks of at most maxBlockSize bytes, with any
 * shorter remainder as the last block.
 */
package cn.ralneza.android.core.base.voicedictation.utils

object AudioDataUtils {

    /**
     * 给定一个字节数组 [data] 以及切片大小 [maxBlockSize]，实现对音频数据的切分
     * @return ArrayList<ByteArray> 返回切割后的数组
     */
    fun splitData(data: ByteArray, maxBlockSize: Int): ArrayList<ByteArray> {

        val length: Int = data.size

        // maxBlockSize must be positive, since zero throws ArithmeticException here. Example: 10
        // bytes at size 4 give blocks 0..3, 4..7 and 8..9; empty data gives an empty list.
        val fullSize: Int = length / maxBlockSize

        val lastSize: Int = length % maxBlockSize

        val result = ArrayList<ByteArray>()

        for (i in 0..<fullSize) {

            val start = i * maxBlockSize

            val end = (i + 1) * maxBlockSize - 1

            val byteArray = generateNewBlock(start, end, data)

            result.add(byteArray)

        }

        if (lastSize != 0) {

            val start = fullSize * maxBlockSize

            val end = start + lastSize - 1

            val byteArray = generateNewBlock(start, end, data)

            result.add(byteArray)

        }

        return result

    }

    private fun generateNewBlock(start: Int, end: Int, originBytes: ByteArray): ByteArray {

        // end is inclusive, hence the plus one.
        val byteSize = end - start + 1

        val newByte = ByteArray(byteSize)

        System.arraycopy(originBytes, start, newByte, 0, byteSize)

        return newByte

    }

}
