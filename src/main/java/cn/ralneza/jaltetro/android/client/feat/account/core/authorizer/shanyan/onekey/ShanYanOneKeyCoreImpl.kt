/*
 * Implements the one-key core by sending environment checks, logins and phone binds to authorizer
 * objects that are built on demand and cached, one per AuthType. load must run first: it stores
 * the app id and Application in the companion and initializes ShanYanInternalHelper, and unLoad
 * clears those two values. Each start method fetches or creates its authorizer, casts it to the
 * expected class and calls authorize with the caller's callback. When onAuthorizeEnd removes a
 * finished authorizer from the cache, the next request of that type builds a new one.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey

import android.app.Application
import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.authorizer.ShanYanAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.authorizer.ShanYanBindPhoneAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.authorizer.ShanYanEnvAvailableAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.utils.ShanYanInternalHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.OneKeyEnvData
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.onekey.IOneKeyCore
import cn.ralneza.jaltetro.android.client.feat.account.onekey.bean.AliOneKeyBindRequestData

class ShanYanOneKeyCoreImpl : IOneKeyCore {

    companion object {
        /**
         * Shared through the companion, so every instance of this class sees the value set by the
         * most recent load or unLoad.
         */
        var oneKeyAppId: String? = null
            private set

        var application: Application? = null
            private set
    }

    /**
     * Maps each supported AuthType to the class that is instantiated reflectively through its
     * no-arg constructor; any other AuthType yields no authorizer.
     */
    private val sAuthorizerRegisterList = mapOf(
        AuthType.Shanyan to ShanYanAuthorizer::class.java,
        AuthType.ShanyanPhoneBind to ShanYanBindPhoneAuthorizer::class.java,
        AuthType.ShanYanEnvCheck to ShanYanEnvAvailableAuthorizer::class.java,
    )

    /**
     * Holds at most one live authorizer per AuthType, from its creation until onAuthorizeEnd
     * removes it.
     */
    private val sAuthorizerMap = HashMap<AuthType, Authorizer<*, *>>()

    /**
     * Returns the cached instance first; otherwise, only when autoInit is set, creates the
     * registered class and returns it only if initAuthorizer stored it, so the result is null for
     * unregistered types or an occupied slot.
     */
    private fun getAuthorizer(authType: AuthType, autoInit: Boolean = false) =
        sAuthorizerMap[authType] ?: if (autoInit) {
            sAuthorizerRegisterList[authType]?.run {
                newInstance()?.takeIf { initAuthorizer(it) }
            }
        } else {
            null
        }

    private fun getAuthorizerOrInitOne(authType: AuthType) = getAuthorizer(authType, true)


    /**
     * Keys the entry by the authorizer's own authType rather than the requested type, and refuses
     * to replace an existing entry, returning false instead.
     */
    private fun initAuthorizer(authorizer: Authorizer<*, *>) =
        if (!sAuthorizerMap.containsKey(authorizer.authType)) {
            sAuthorizerMap[authorizer.authType] = authorizer
            true
        } else {
            false
        }

    override fun load(application: Application, config: AccountConfig) {
        // Assigned before the check, with an empty id stored as null, so oneKeyAppId is null when load throws.
        oneKeyAppId = config.shanYanId.takeIf { it.isNotEmpty() }
        if (config.shanYanId.isEmpty()) {
            throw IllegalArgumentException("创建闪验核心模块 app id 为空")
        }
        // Qualified with Companion because the parameter of the same name shadows the companion
        // property.
        Companion.application = application
        ShanYanInternalHelper.init(application, config.shanYanId)
    }

    /**
     * Only the companion values are reset; authorizers already cached in sAuthorizerMap remain
     * there.
     */
    override fun unLoad() {
        oneKeyAppId = null
        application = null
    }

    /**
     * Wraps the caller's callback with the same owner: a PhoneNumberInfo success becomes
     * OneKeyEnvData(true, null, info), and errors pass through unchanged. If no authorizer is
     * obtained, neither callback is invoked.
     */
    override fun checkAliEvn(type: Int, callback: OperationCallBack<OneKeyEnvData>) {
        val owner = callback.owner
        val ca = object : OperationCallBack<PhoneNumberInfo>(owner) {
            override fun onOperateSucceed(data: PhoneNumberInfo) {
                callback.onOperateSucceed(OneKeyEnvData(true, null, data))
            }

            override fun onOperateFailed(error: OperationError) {
                callback.onOperateFailed(error)
            }
        }
        (getAuthorizerOrInitOne(AuthType.ShanYanEnvCheck) as? ShanYanEnvAvailableAuthorizer)
            ?.authorize(ca, "")
    }

    /**
     * The token string is passed to authorize as the authorizer's input data.
     */
    override fun startAliOneKeyLogin(token: String, callback: OperationCallBack<String>) {
        (getAuthorizerOrInitOne(AuthType.Shanyan) as? ShanYanAuthorizer)?.authorize(callback, token)
    }

    override fun startAliOneKeyBind(token: AliOneKeyBindRequestData, callback: OperationCallBack<String>) {
        (getAuthorizerOrInitOne(AuthType.ShanyanPhoneBind) as? ShanYanBindPhoneAuthorizer)
            ?.authorize(callback, token)
    }

    override fun getCurrentCarrierName(context: Context): String {
        return ShanYanInternalHelper.getCurrentCarrierName(context)
    }

    /**
     * Removing the entry frees the slot, so getAuthorizerOrInitOne creates a fresh authorizer for
     * the next request of this type.
     */
    override fun onAuthorizeEnd(authorizer: Authorizer<*, *>) {
        sAuthorizerMap.remove(authorizer.authType)
    }
}
