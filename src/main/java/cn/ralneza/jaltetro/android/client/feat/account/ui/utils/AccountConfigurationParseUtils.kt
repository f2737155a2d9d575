/*
 * Reads an AccountConfiguration from an Intent's serializable extra, and falls back to a
 * configuration with empty privacy content and empty args when none is found.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import android.content.Intent
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration

/**
 * Description: 解析传入的配置类
 */
internal object AccountConfigurationParseUtils {
  /**
   * A null intent and an absent extra both give the default configuration.
   */
  fun getAccountConfigurationFromIntent(pageName: String, intent: Intent?): AccountConfiguration =
    intent?.getSerializableExtra("EXTRA_LOGIN_CONFIG") as AccountConfiguration? ?: defaultAccountConfiguration()

  ///如果配置类解析失败，采用默认配置
  fun defaultAccountConfiguration() = AccountConfiguration(
    privacyContent = "",
    args = ArrayList()
  )
}
