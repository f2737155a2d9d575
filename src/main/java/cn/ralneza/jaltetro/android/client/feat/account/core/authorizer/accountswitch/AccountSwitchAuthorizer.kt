/*
 * Loads the related account list and returns it, minus entries with credentialType 6, as the
 * result. The load runs inside checkOwnerAndBind, itself inside checkLogin; on success
 * createAccountManagerGroup filters the list before resultSucceed, and a failure passes straight
 * to resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.accountswitch

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeAccountSwitchWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserRelativeAccountItem

/**
 * 账户列表刷新
 */
class AccountSwitchAuthorizer : Authorizer<String, List<UserRelativeAccountItem>>(AuthType.AccountSwitch) {
    override fun onAuthorize(data: String?) {
        checkLogin {
            checkOwnerAndBind {
                executeAccountSwitchWithGray(
                    succeed = { resultSucceed(createAccountManagerGroup(it)) },
                    failed = { resultFailed(it) }
                )
            }
        }
    }

    /**
     * Order is kept; credential types [1, 6, 2] give [1, 2], and an empty list stays empty.
     */
    internal fun createAccountManagerGroup(persons: List<UserRelativeAccountItem>) =
        persons.filter {
            it.credentialType != 6  // 过滤掉 credentialType 等于 6 的账户
        }
}
