/*
 * Carries the status, plus a raw data map that is filled in after construction.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.bean

/**
 * 发送验证码的结果
 * [status] 服务端返回的发送状态（无法解析时为 3）；[originMap] 为原始返回数据
 */
class VerificationResponse(val status: Int) {
    var originMap: Map<String, Any?>? = null

    override fun toString(): String = "VerificationResponse(status=$status, originMap=$originMap)"
}
