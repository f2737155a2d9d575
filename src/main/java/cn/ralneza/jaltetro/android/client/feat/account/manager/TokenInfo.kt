/*
 * Carries a token and its status. Any non-null refreshResultCode marks the token invalid, whatever
 * its status says.
 */
package cn.ralneza.jaltetro.android.client.feat.account.manager

/**
 * Token信息数据类
 */
data class TokenInfo(
    val token: String?,
    val status: TokenStatus,
    val message: String? = null,
    val refreshResultCode: Int? = null
) {
    /**
     * 判断Token是否已失效
     * 根据refreshResultCode直接判断，refreshResultCode有值即视为Token无效
     */
    fun isTokenInvalid(): Boolean {
        return refreshResultCode != null
    }
}
