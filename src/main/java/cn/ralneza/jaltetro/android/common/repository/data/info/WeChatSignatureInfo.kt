package cn.ralneza.jaltetro.android.common.repository.data.info

/**
 * Signature the WeChat QR-code login needs; the server wraps it in "signature".
 */
data class WeChatSignatureInfo(
    val signature: Data? = null
) {
    data class Data(
        val appId: String? = null,
        val nonceStr: String? = null,
        val timestamp: String? = null,
        val signature: String? = null,
        val scope: String? = null
    )
}
