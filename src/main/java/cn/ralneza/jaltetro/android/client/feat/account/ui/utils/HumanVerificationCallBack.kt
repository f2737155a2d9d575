package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import cn.ralneza.jaltetro.android.client.feat.account.IVerCallBack
import cn.ralneza.jaltetro.android.client.feat.account.auth.AuthData
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import org.json.JSONObject

internal class HumanVerificationCallBack : IVerCallBack {

  override fun success(authData: AuthData?) {

  }

  /**
   * Only status 5 is acted on; every other status, and a null authData or status, is ignored.
   */
  override fun failed(authData: AuthData?) {
    authData?.status?.let {
      when(it.toInt()) {
        5 -> {
          // A malformed otherParams string makes the JSONObject constructor throw. The fixed text
          // below is used when otherParams is null or has no toastMessage key.
          val toastMessage = authData.otherParams?.let { otherParams ->
            JSONObject(otherParams).optString("toastMessage", null)
          }
          AccountNotice.error(toastMessage ?: "用户被禁止")

        }
        else -> {

        }
      }
    }
  }

  override fun userCancel() {

  }

}
