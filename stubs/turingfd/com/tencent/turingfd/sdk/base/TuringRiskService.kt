// Stand-in for the Tencent Turing (TianYu) device risk SDK (com.tencent.turingfd.sdk.base.TuringRiskService):
// reqRiskDetectV2 answers errorCode 0 with a device token derived from the app's package.
package com.tencent.turingfd.sdk.base

import android.content.Context

object TuringRiskService {

    class RiskResult(@JvmField val errorCode: Long, @JvmField val deviceToken: String?)

    @JvmStatic
    fun reqRiskDetectV2(context: Context?): RiskResult {
        val pkg = context?.packageName ?: ""
        return RiskResult(0L, "turing-device-token-" + Integer.toHexString(pkg.hashCode()))
    }
}
