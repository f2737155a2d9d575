/*
 * Declares the WeChat entry points used by the account UI: load and unLoad, a QR-scan login
 * dialog, and screens for login, mini program login, binding, checking, changing, unbinding and
 * force binding. Each screen launch takes the calling Activity and an AccountConfiguration. The
 * login launches may also take a ResultReceiver.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.wechat

import android.app.Activity
import android.os.ResultReceiver
import androidx.fragment.app.FragmentManager
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration

internal interface IWechatUi {
  fun load()
  fun unLoad()

  /**
   * The dialog is shown through the given FragmentManager. success gets a String,
   * forceBindPhoneListener gets an OperationError and dismissListener takes no argument. All three
   * default to null.
   */
  fun showWechatScanQrLoginDialog(
    fm: FragmentManager,
    pageSensor: PageSensor?,
    success: ((String) -> Unit)? = null,
    forceBindPhoneListener: ((OperationError) -> Unit)? = null,
    dismissListener: (() -> Unit)? = null
  )

  //微信登录
  fun startWeChatLogin(
    context: Activity,
    configuration: AccountConfiguration,
    accountSdkCallback: ResultReceiver? = null
  )

  //微信绑定
  fun startWeChatBindActivity(context: Activity, configuration: AccountConfiguration)

  //拉取小程序
  fun startMiniProgramLoginActivity(
    context: Activity,
    configuration: AccountConfiguration,
    accountSdkCallback: ResultReceiver? = null
  )

  /**
   * Takes the same arguments as startMiniProgramLoginActivity.
   */
  fun startMainlyByMiniProgramLoginActivity(
    context: Activity,
    configuration: AccountConfiguration,
    accountSdkCallback: ResultReceiver? = null
  )


  //微信更换校验
  fun startWeChatCheckActivity(activity: Activity, configuration: AccountConfiguration)

  //微信更换绑定
  fun startChangeWechatActivity(
    context: Activity,
    configuration: AccountConfiguration,
    requestCode: Int
  )

  /**
   * Unlike startChangeWechatActivity, this launch takes no request code.
   */
  fun startUnBindWechatActivity(context: Activity, configuration: AccountConfiguration)

  //微信强制绑定
  fun startWeChatForceBindActivity(
    context: Activity,
    configuration: AccountConfiguration,
    bizToken: String
  )
}
