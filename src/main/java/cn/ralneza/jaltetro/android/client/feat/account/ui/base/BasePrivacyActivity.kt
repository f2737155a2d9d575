/*
 * Adds a privacy-agreement gate to the base page. checkAgreeProtocol runs the action at once if
 * the agreement is already accepted. Otherwise it shows the privacy dialog and runs the action
 * only after acceptance, calling onAgreePrivacyAgreementOnDialog first.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.base

import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.PrivacyDialogFragment
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyAgreementConfigurationArg
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider

/**
 * 账号中心页面基类
 */
abstract class BasePrivacyActivity<UI : UIProvider> : BaseActivity<UI>() {

    // region 外部抽象
    abstract fun hasAgreePrivacyAgreement(): Boolean

    /**
     * Passed to the dialog as its carrier agreement; null by default.
     */
    protected open fun privacyDialogShowCarrierAgreement(): PrivacyAgreementConfigurationArg? = null

    abstract fun onAgreePrivacyAgreementOnDialog()

    protected fun checkAgreeProtocol(exec: () -> Unit) {
        if (hasAgreePrivacyAgreement()) {
            exec()
        } else {
            showPrivacyDialog(exec)
        }
    }

    private fun showPrivacyDialog(exec: () -> Unit) {
        PrivacyDialogFragment.showPrivacyDialog(supportFragmentManager, null, pageSensor, privacyDialogShowCarrierAgreement()) {
            // If the user declines, neither the agreement callback nor the action runs.
            if (it) {
                onAgreePrivacyAgreementOnDialog()
                exec()
            }
        }
    }
    // endregion


}
