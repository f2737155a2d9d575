/*
 * Runs the account-manager authorization inside the block given to checkLogin, where it logs the
 * incoming data and then passes an OwnerCheckAction built on this authorizer to checkOwnerAndBind.
 * createAccountManagerGroup filters items against flags in the shared core config and returns them
 * in the nested shape the authorizer declares as its result type.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager

/**
 * 账号管理授权流程：先校验登录，再检查账号归属并绑定
 */
class AccountManagerAuthorizer :
        Authorizer<String, List<List<AccountManagerItem>>>(AuthType.AccountManager) {

    override fun onAuthorize(data: String?) {
        checkLogin {
            AccountLogger.d(tag, "account manager: $data")
            this.checkOwnerAndBind(OwnerCheckAction(this))
        }
    }

    /**
     * 按凭证类型筛选可展示的账号（1 始终保留，2 需开启微信，7 需开启华为），
     * 筛选结果非空时作为一组返回
     */
    internal fun createAccountManagerGroup(persons: List<AccountManagerItem>): List<List<AccountManagerItem>> {

        val list =
                persons.filter {
                    it.credentialType == 1 ||
                            (it.credentialType == 2 &&
                                    AccountCoreManager.me.coreConfig.needWechat) ||
                            (it.credentialType == 7 &&
                                    AccountCoreManager.me.coreConfig.needHw)
                }

        // The outer list holds at most one group: e.g. types [1, 2, 9] with needWechat false give
        // [[the type-1 item]], while an input with no kept items gives an empty outer list, not a
        // list holding an empty group.
        val list_g: MutableList<List<AccountManagerItem>> = arrayListOf()

        list.apply {
            if (list.isNotEmpty()) {
                list_g.add(list)
            }
        }

        return list_g
    }
}
