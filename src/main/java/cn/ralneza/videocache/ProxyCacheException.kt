package cn.ralneza.videocache

/**
 * A failure of the cache proxy; [code] is one of [ExceptionConst] (ERROR_DEFAULT_FAILED when
 * not known).
 */
class ProxyCacheException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
    val code: Int = ExceptionConst.ERROR_DEFAULT_FAILED
) : Exception(message, cause) {
    constructor(message: String, code: Int) : this(message, null, code)
}
