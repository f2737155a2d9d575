/*
 * Supplies this module's privacy dialog layout along with the IDs of its description text,
 * agreement text, and left and right buttons.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.privacy

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

class PrivacyDialogProviderImpl : PrivacyDialogProvider {
    override fun getLayoutId(): Int {
        return R.layout.account_dialog_privacy
    }

    override fun getContentTextViewId(): Int {
        return R.id.tv_desc
    }

    override fun getAgreementTextViewId(): Int {
        return R.id.tv_agreement_all
    }

    override fun getLeftButtonTd(): Int {
        return R.id.btn_left
    }

    override fun getRightButtonTd(): Int {
        return R.id.btn_right
    }
}
