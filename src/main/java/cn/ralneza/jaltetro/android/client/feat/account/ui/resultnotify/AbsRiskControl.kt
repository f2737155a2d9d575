/*
 * Base for risk-control hooks: subclasses open the risk page when asked, then call riskFinish,
 * which resumes the parked login in ResultNotify and only logs any exception.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

abstract class AbsRiskControl {
    fun riskFinish(loginUserInfo: String?) {
        try {
            AccountLogger.i(":登录风控", "风控流程结束 回调到账号SDK")
            ResultNotify.instance.riskFinish(loginUserInfo)
        } catch (e: Exception) {
            AccountLogger.e(":登录风控", "风控流程结束 回调到账号SDK 失败 ${e.message}")
        }
    }

    abstract fun jumpToRiskPage(riskParams: String, userTenantAuthResp: String?)
}
