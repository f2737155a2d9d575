/*
 * Implements () -> Job, so it can be passed where a job-returning function is expected.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager

import kotlinx.coroutines.Job

/**
 * 账号与安全页：请求凭证管理列表，按凭证类型筛选后交给授权器
 */
internal class OwnerCheckAction(private val authorizer: AccountManagerAuthorizer) : () -> Job {
    /**
     * Returns the request's Job to the caller. On success the items go through
     * createAccountManagerGroup before they reach resultSucceed.
     */
    override fun invoke(): Job = authorizer.remoteApi.accountManager({ items ->
        authorizer.resultSucceed(authorizer.createAccountManagerGroup(items))
    }, { error ->
        authorizer.resultFailed(error)
    })
}
