/*
 * Declares hooks for token invalidation: whether to intercept it, and a callback that receives a
 * nullable refresh code.
 */
package cn.ralneza.jaltetro.android.client.feat.account.manager

interface ITokenInvalidIntercept {
    /**
     * 是否拦截 token 失效处理
     */
    fun shouldInterceptTokenInvalidation(): Boolean

    fun onTokenInvalid(refreshCode: Int?);
}
