package com.solbeno.box.book.features.login.pkg.manager

import android.content.Context
import cn.ralneza.jaltetro.android.client.feat.account.ui.config.ProtocolJumpConfig
import com.solbeno.box.book.features.login.pkg.util.JumpUtils

/**
 * On devices that block in-app web pages the agreements open in the system browser.
 */
class ProtocolJumpConfigImpl : ProtocolJumpConfig {
    override fun jump(context: Context, title: String, url: String) {
        JumpUtils.jumpToBrowser(context, url)
    }
}
