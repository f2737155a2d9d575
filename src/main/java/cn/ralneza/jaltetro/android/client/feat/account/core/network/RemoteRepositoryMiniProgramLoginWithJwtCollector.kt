/*
 * Turns a mini-program JWT login response into MiniProgramLoginData for the success callback, or
 * reports error 10100 through the failure callback when reading the JSON throws.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description 登录数据处理
 */
internal class RemoteRepositoryMiniProgramLoginWithJwtCollector(
  private val succeed: (MiniProgramLoginData) -> Unit,
  private val failed: (OperationError) -> Unit
) : FlowCollector<JsonElement> {

  override suspend fun emit(value: JsonElement) {
    try {
      val loginStatus = value.asJsonObject["loopLoginStatus"]?.asInt

      val bizToken = value.asJsonObject["bizToken"]?.asString
      // User data is converted and reparsed only when loopLoginStatus is 1; any other or missing
      // status passes null user data.
      val userJsonObject = if (loginStatus == 1) {
        // 登录成功，转换用户数据
        JsonParser().parse(LoginAuthSaveUserInfo.convertJwtNormalLoginDataToUserPackInfoString(value.toString()))
      } else null
      succeed(MiniProgramLoginData(bizToken, loginStatus, userJsonObject))
    } catch (e: Exception) {
      AccountLogger.e(":JWT刷新", "jwt 登录异常信息：${e.message}")
      // A non-object response or a wrongly typed field also ends up here.
      failed(OperationError(OperationError.CODE_SERVER_ERROR, "jwt 微信小程序登录异常 ${e.message}"))
    }
  }
}
