package cn.ralneza.jaltetro.client.feat.resourcemanager

/**
 * 带业务码的异常：[message] 为给用户的提示，[code] 为业务码（如 401 存储空间不足）
 */
class MsgException @JvmOverloads constructor(
    message: String?,
    val code: Int = 0
) : Exception(message)
