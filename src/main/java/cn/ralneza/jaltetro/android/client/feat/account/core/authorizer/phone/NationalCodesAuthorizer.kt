/*
 * Ignores its input and requests the national and region code list inside checkOwnerAndBind. The
 * list goes to resultSucceed and the error to resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo

/**
 * 拉取国家/地区码列表
 */
class NationalCodesAuthorizer : Authorizer<Any, List<NationalCodeInfo>>(AuthType.NationalCode) {
    override fun onAuthorize(data: Any?) {
        checkOwnerAndBind {
            remoteApi.requestNationalCode({ codes ->
                AccountLogger.d(tag, "national codes: ${codes.size}")
                resultSucceed(codes)
            }, { error ->
                resultFailed(error)
            })
        }
    }
}
