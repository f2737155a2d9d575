package cn.ralneza.videocache

/**
 * Where proxied bytes are kept while they arrive and after (a file, or memory).
 */
interface Cache {
    /** Bytes held so far. */
    @Throws(ProxyCacheException::class)
    fun available(): Long

    /** Up to [length] bytes from [offset]; -1 past the end. */
    @Throws(ProxyCacheException::class)
    fun read(buffer: ByteArray, offset: Long, length: Int): Int

    @Throws(ProxyCacheException::class)
    fun append(data: ByteArray, length: Int)

    @Throws(ProxyCacheException::class)
    fun close()

    /** All the content is held (the source was read to its end). */
    @Throws(ProxyCacheException::class)
    fun complete()

    fun isCompleted(): Boolean
}
