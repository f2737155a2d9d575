package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.miniprogram

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol

/*
 * Result handlers shared by the authorizers of this package: each hands a request's result back to
 * the authorizer that issued it.
 */

fun onMiniProgramLoginFailed(authorizer: Authorizer<*, MiniProgramLoginData>): (OperationError) -> Unit = { error ->
    AccountLogger.e(authorizer.tag, "mini program login failed: $error")
    authorizer.resultFailed(error)
}

/**
 * 小程序登录灰度（CMS）结果
 */
fun onGrayCmsSucceed(authorizer: Authorizer<*, Int>): (Int) -> Unit = { gray ->
    UserInfoProviderProtocol.saveGray(gray)
    authorizer.resultSucceed(gray)
}

fun onGrayCmsFailed(authorizer: Authorizer<*, Int>): (OperationError) -> Unit = { error ->
    authorizer.resultFailed(error)
}
