/*
 * Carries a dialog's title, content and optional button text.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.config

data class KickOfflineDialogConfig(
    val title: String,
    val content: String,
    val buttonText: String = ""
)
