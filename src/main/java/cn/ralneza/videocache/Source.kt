package cn.ralneza.videocache

/**
 * Where proxied bytes come from (the origin server, or memory).
 */
interface Source {
    /** Starts reading at [offset]. */
    @Throws(ProxyCacheException::class)
    fun open(offset: Long)

    /** The full length, or -1 when not known. */
    @Throws(ProxyCacheException::class)
    fun length(): Long

    /** Fills [buffer]; -1 at the end. */
    @Throws(ProxyCacheException::class)
    fun read(buffer: ByteArray): Int

    @Throws(ProxyCacheException::class)
    fun close()
}
