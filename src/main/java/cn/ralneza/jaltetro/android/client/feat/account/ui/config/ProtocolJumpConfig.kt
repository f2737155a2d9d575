package cn.ralneza.jaltetro.android.client.feat.account.ui.config

import android.content.Context

/**
 * Opens a user/privacy agreement in the host's own way instead of the account SDK's web page.
 */
interface ProtocolJumpConfig {
    fun jump(context: Context, title: String, url: String)
}
