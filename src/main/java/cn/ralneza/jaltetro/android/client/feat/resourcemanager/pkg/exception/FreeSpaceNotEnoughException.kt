package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.exception

/**
 * Less free disk space than a download needs; both sizes are formatted for display.
 */
class FreeSpaceNotEnoughException(
    val minNeedSize: String,
    val size: String
) : Exception("存储空间不足，至少需要$minNeedSize，当前剩余$size")
