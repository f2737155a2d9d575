/*
 * Holds the account SDK's global, mutable dialog settings. The host app installs a loading-dialog
 * toggle and may replace the provider of the tenant-authorisation prompt's layout and view ids.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui

/**
 * 账号 SDK 弹框配置：应用层提供的加载框，以及租户授权弹框的布局与控件 id
 */
object DialogConfig {

    /**
     * true 显示加载框，false 关闭；由应用层设置（见 AccountSdkInitialize）
     */
    var loadingDialog: ((Boolean) -> Unit)? = null
        /**
         * The setter is private, so outside code must use setLoadingDialog, which takes a non-null
         * lambda and cannot reset it to null.
         */
        private set

    /**
     * JvmName is needed because the property's own setter already compiles to setLoadingDialog
     * with the same JVM signature.
     */
    @JvmName("updateLoadingDialog")
    fun setLoadingDialog(loading: (Boolean) -> Unit) {
        loadingDialog = loading
    }

    /**
     * Assign a subclass here to change the prompt's layout or ids.
     */
    var accountAuthorPromptDialogProvider: AccountAuthorPromptDialogProvider = AccountAuthorPromptDialogProvider()

    /**
     * 租户授权弹框的布局与控件
     */
    open class AccountAuthorPromptDialogProvider {
        // Every id is open, so a subclass can override just the ones its own layout changes.
        open val layoutId: Int = R.layout.account_dialog_authorization_prompt
        open val titleId: Int = R.id.tv_title
        open val desTitleId: Int = R.id.tv_desc_title
        open val desContentId: Int = R.id.tv_desc
        open val leftButtonId: Int = R.id.btn_left
        open val rightButtonId: Int = R.id.btn_right
    }
}
