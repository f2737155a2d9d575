/*
 * Carries an error code, a message for the user and an optional reason, all mutable, alongside the
 * code constants that fill code. Codes fall into ranges: 101xxx for network faults, 102xxx for
 * HTTP results and 20xxxx for business faults. 199999 and 299999 are unrefined network and
 * business errors, and 999998 and 999999 are fallbacks.
 */
package cn.ralneza.android.core.base.appcompact.data

/**
 * 统一异常CODE码
 */
data class UnifiedExceptionData(
    var code: Int,            // 错误码
    var message: String?,     // 用户展示的错误信息
    var reason: String? = null // 错误原因
) {
    /**
     * CODE_LIST_INFO_LOGGER is built on first access and holds four codes that need event
     * tracking: the two storage shortages and the two token errors.
     */
    companion object {
        //需要埋点的特殊异常code集合
        val CODE_LIST_INFO_LOGGER by lazy { listOf(
            CODE_INSUFFICIENT_STORAGE_APP,
            CODE_INSUFFICIENT_STORAGE_GAME,
            CODE_TOKEN_ERROR_HTTP,
            CODE_TOKEN_INVALID_GAME_RESOURCE
        ) }

        // 业务错误码
        const val CODE_INSUFFICIENT_STORAGE_APP = 201001        // 应用空间不足
        const val CODE_INSUFFICIENT_STORAGE_GAME = 201002       // 游戏空间不足
        const val CODE_DOWNLOAD_VERIFICATION_FAILED_APP = 201011  // 应用包校验失败
        const val CODE_DOWNLOAD_VERIFICATION_FAILED_GAME = 201012 // 游戏包校验失败
        const val CODE_SDK_INIT_ERROR = 204001                  // SDK初始化失败
        const val CODE_TOKEN_ERROR_HTTP = 202001                // 登录过期http
        const val CODE_TOKEN_INVALID_GAME_RESOURCE = 202002     // 登录资源无效
        const val CODE_GENERIC_ON_GAME_ERROR = 999998           // 发起游戏错误

        // 兜底异常
        const val CODE_GENERIC_ERROR = 999999           // 未知错误

        // 归一异常
        const val CODE_GENERIC_NETWORK_ERROR = 199999   // 网络错误（未细化）
        const val CODE_GENERIC_BUSINESS_ERROR = 299999  // 业务错误（未细化）

        // 网络异常
        const val CODE_SOCKET_TIMEOUT = 101001          // Socket超时
        const val CODE_INTERRUPTED_IO = 101002          // 线程中断
        const val CODE_CONNECT_EXCEPTION = 101003       // 连接异常
        const val CODE_UNKNOWN_HOST = 101004            // 未知主机
        const val CODE_SSL_HANDSHAKE = 101005           // SSL握手失败
        const val CODE_RESOURCE_DOWNLOAD_ERROR = 101006 // 资源文件下载异常
        /**
         * 102001 sits in the HTTP range although it is declared under network exceptions.
         */
        const val CODE_SERVER_ERROR_500 = 102001        // 服务器错误

        // HTTP异常
        const val CODE_NOT_FOUND_404 = 102002   // 资源未找到
        const val CODE_FORBIDDEN_403 = 102003   // 禁止访问
        const val CODE_UNAUTHORIZED_401 = 102004 // 未授权
        const val CODE_REDIRECT_307 = 102005    // 重定向
        const val CODE_SERVER_5XX = 102006      // 服务器错误
        /**
         * Values do not follow declaration order here: 3XX is 102008 while 4XX is 102007.
         */
        const val CODE_REDIRECT_3XX = 102008    // 重定向
        const val CODE_CLIENT_4XX = 102007      // 客户端错误
        const val CODE_NETWORK_ERROR = 102009   // 网络错误
    }
}
