package cn.ralneza.android.core.base.experiment.manager.provider

/**
 * Where a flag value comes from.
 */
enum class CacheStrategy {
    /** Asks the server; the last value kept on the device is used when the server can't answer. */
    Remote,

    /** Uses the value kept on the device; asks the server only when there is none. */
    Cache
}
