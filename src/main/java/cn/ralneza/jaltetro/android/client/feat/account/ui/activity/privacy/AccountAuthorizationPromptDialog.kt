/*
 * Shows a non-cancelable authorization prompt whose title, description, linked agreement text and
 * two button labels come from the dialog info in an AuthorizationPromptDialogConfig. showDialog
 * inflates the provider's layout and passes it to bindView, which fills the views and wires both
 * buttons. Either button runs the caller's dismiss callback, closes the dialog, and then stores
 * the user's choice through MmkvManager: null for the left button, the config's info for the right
 * one.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.DialogConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyAgreementConfigurationArg
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.renderPrivacyAgreement
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener

/**
 *
 * @Description: 授权确认提示
 */
object AccountAuthorizationPromptDialog {
    fun showDialog(activity:Activity,config: AuthorizationPromptDialogConfig,dismissCallback: (()->Unit)? = null){
        // Declared before bindView so the close lambda can capture it; it is only assigned after
        // show(), which is fine because a click cannot arrive before the dialog is on screen.
        var alertDialog: AlertDialog? = null
        // The theme is applied to the tracked top activity, not to the activity passed in, so the
        // two may differ.
        ActivityLifeCycleListener.topActivity?.setTheme(AccountManager.me.accountUiConfig.style)
        val rootView = LayoutInflater.from(activity).inflate(
            DialogConfig.accountAuthorPromptDialogProvider.layoutId, null, false)
        bindView(rootView,config){
            dismissCallback?.invoke()
            alertDialog?.dismiss()
        }
        alertDialog = object : AlertDialog.Builder(activity) {
            init {
                setView(rootView)
                // Back presses and outside taps cannot close the dialog, so one of the two buttons
                // is the only way out.
                setCancelable(false)
            }
        }.show()
    }

    fun bindView(rootView: View, config: AuthorizationPromptDialogConfig, dismissCallback:()->Unit){
        with(DialogConfig.accountAuthorPromptDialogProvider) {
            val titleView = rootView.findViewById<TextView>(titleId)
            titleView.text = config.dialogInfo.dialogInfo?.title
            val desTitleView = rootView.findViewById<TextView>(desTitleId)
            desTitleView.text = config.dialogInfo.dialogInfo?.descText

            val desContentView = rootView.findViewById<TextView>(desContentId)
            val list = mutableListOf<PrivacyAgreementConfigurationArg>()
            // A link with an empty name is skipped and never becomes a clickable agreement span. A
            // null links list leaves the list empty.
            config.dialogInfo.dialogInfo?.links?.forEach {
                if (it.name.isNotEmpty()) {
                    list.add(
                        PrivacyAgreementConfigurationArg(it.name, it.url)
                    )
                }
            }
            // A missing content string is rendered as empty text, still using the collected links.
            AccountConfiguration(config.dialogInfo.dialogInfo?.content ?: "",list).renderPrivacyAgreement(desContentView)

            val leftButtonView = rootView.findViewById<TextView>(leftButtonId)
            leftButtonView.text = config.dialogInfo.dialogInfo?.leftButton?.title
            // The dismiss callback runs first, and the stored authorization info is cleared only
            // after it returns.
            leftButtonView.setOnSingleClickListener {
                dismissCallback.invoke()
                MmkvManager.me.saveAuthorizationInfo(null)
            }

            val rightButtonView = rootView.findViewById<TextView>(rightButtonId)
            rightButtonView.text = config.dialogInfo.dialogInfo?.rightButton?.title
            // Accepting stores the config's info, after the dismiss callback has run.
            rightButtonView.setOnSingleClickListener {
                dismissCallback.invoke()
                MmkvManager.me.saveAuthorizationInfo(config.dialogInfo.info)
            }
        }
    }

}
