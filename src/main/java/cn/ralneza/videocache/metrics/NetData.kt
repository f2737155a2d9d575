/*
 * Network state for metrics; Gson leaves out both IP fields when the skipping strategy is applied.
 */
package cn.ralneza.videocache.metrics

data class NetData(
    @JvmField var netEnv: String = "", // NetType
    @JvmField var netOK: Boolean = false,
    @SkipSerialization
    @JvmField var serverIp: String = "",
    @SkipSerialization
    @JvmField var connectIp: String = "",
) {
}
