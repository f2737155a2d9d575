/*
 * Reacts to account SDK result codes by checking status and operate type. A cancel may navigate to
 * the course home route. A modify is only logged. A token error clears the user cache, closes
 * every activity and reopens login. A login success is passed to AccountSdkInitialize, as is the
 * cancel case, only when needDealAccountChange agrees.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.router.RouterManager

import com.blankj.utilcode.util.ActivityUtils
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.braronix.commonsdk.utils.CacheCleanManager

/**
 * 账号状态监听
 */
internal object AccountSdkInitializeChangeListener : (AccountResultCode?, Boolean?) -> Unit {
    override fun invoke(code: AccountResultCode?, hasCallBack: Boolean?) {
        // Branches are tested in order, so a Cancel status wins even when the operate type is
        // Modify. A null code skips the first three branches and reaches isLoginSuccess(null).
        if (code?.status == Status.Cancel) {
            JoJoLogger.d("account cancel")
            if (AccountSdkInitialize.needDealAccountChange(code, hasCallBack)) {
                RouterManager.navigation("/course_home/home")
            }
        } else if (code?.operateType == OperateType.Modify) {
            JoJoLogger.d("account modify")
        } else if (code?.status == Status.TokenError) {
            CacheCleanManager.clearUserCache()
            ActivityUtils.finishAllActivities(true)
            IFeatureLoginService.instance()?.launchLogin()
        } else if (AccountSdkInitialize.isLoginSuccess(code)) {
            JoJoLogger.d("account login success")
            if (AccountSdkInitialize.needDealAccountChange(code, hasCallBack)) {
                AccountSdkInitialize.dealAccountLoginSuccess(code)
            }
        }
    }
}
