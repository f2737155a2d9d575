/*
 * Pairs bind request data with an optional business token. The token decides which kind of bind
 * this is.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean

/**
 * 绑定手机号（及其验证码）请求参数
 * [bizToken] 为空表示已登录账号自己绑定；不为空表示登录时被要求绑定（未登录，使用业务 token）
 */
class PhoneBindRequestData<T>(
    val bizToken: String?,
    val data: T
) {
    /**
     * Both null and "" count as logged in.
     */
    val isLogin: Boolean
        get() = bizToken.isNullOrEmpty()

    companion object {
        fun <T> createPhoneBindRequestData(bizToken: String?, data: T): PhoneBindRequestData<T> =
            PhoneBindRequestData(bizToken, data)
    }

    /**
     * The output includes bizToken as it stands.
     */
    override fun toString(): String = "PhoneBindRequestData(bizToken=$bizToken, data=$data)"
}
