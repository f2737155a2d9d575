/*
 * Builds the JSON payload for the dialog shown when the user is kicked offline. A config supplied
 * by the host is preferred, but each of the title, content and button text falls back on its own
 * to the string resources when blank. The texts become a ServiceActionDialog with one closeDialog
 * button and tracking maps, wrapped in ServiceActionData and serialized with Gson.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import android.content.Context
import cn.ralneza.jaltetro.android.client.feat.account.core.network.data.Btns
import cn.ralneza.jaltetro.android.client.feat.account.core.network.data.ServiceActionData
import cn.ralneza.jaltetro.android.client.feat.account.core.network.data.ServiceActionDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.config.AccountUiConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.config.KickOfflineDialogConfig
import com.google.gson.Gson

/**
 * @Desc 被踢下线提示
 */

internal object KickOfflineDialogUtils {

  fun buildActionData(
    context: Context,
    uiConfig: AccountUiConfig
  ): String {
    val defaultKickOfflineDialogConfig = KickOfflineDialogConfig(
      title = context.getString(R.string.account_kick_offline_title),
      content = context.getString(R.string.account_kick_offline_content),
      buttonText = context.getString(R.string.account_kick_offline_button_ok)
    )

    // When the provider is null or returns null, the resource defaults are used as a whole.
    val kickOfflineDialogConfig = uiConfig.kickOfflineDialogConfigProvider?.invoke() ?: defaultKickOfflineDialogConfig

    // Each field is checked on its own, so a custom config with only a title keeps that title and
    // takes the default content and button text. Text made only of whitespace counts as blank.
    val title = if (kickOfflineDialogConfig.title.isBlank()) {
      defaultKickOfflineDialogConfig.title
    } else {
      kickOfflineDialogConfig.title
    }

    val content = if (kickOfflineDialogConfig.content.isBlank()) {
      defaultKickOfflineDialogConfig.content
    } else {
      kickOfflineDialogConfig.content
    }

    val buttonText = if (kickOfflineDialogConfig.buttonText.isBlank()) {
      defaultKickOfflineDialogConfig.buttonText
    } else {
      kickOfflineDialogConfig.buttonText
    }

    // The click tracking map goes on the button, and the show tracking map goes on the dialog
    // below.
    val action = Btns(
      text = buttonText,
      action = "closeDialog",
      clickSensorMap = HashMap<String, Any>().apply {
        put("\$screen_name", "移除设备_被踢下线弹窗")
        put("\$element_name", "点击去登录")
      }
    )

    val dialog = ServiceActionDialog(
      title = title,
      content = content,
      btns = arrayListOf(action),
      showSensorMap = HashMap<String, Any>().apply {
        put("c_element_name", "移除设备_被踢下线弹窗")
      }
    )

    val actionData = ServiceActionData(dialog)

    // Callers receive the serialized string, not the ServiceActionData object.
    return Gson().toJson(actionData)
  }
}
