/*
 * Asks the user to confirm revoking the privacy agreement. The left button revokes, while the
 * right button or a tap outside only cancels the dialog.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.content.Context
import android.view.View
import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.login.export.IFeatureLoginService

class PrivacyAgreementRevocationDialog(context: Context) : BaseDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.user_dialog_privacy_agreement_revocation
    }

    override fun init() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        findViewById<View>(R.id.btn_left).setOnSingleClickListener {
            revocation()
        }
        findViewById<View>(R.id.btn_right).setOnSingleClickListener {
            cancel()
        }
    }

    /**
     * Marks the privacy policy as not yet shown, logs out through the login service, then asks the
     * home service to reload the app. Each service step is skipped if instance() returns null, and
     * this method does not dismiss the dialog itself.
     */
    private fun revocation() {
        PrivacyPolicyRepository.getInstance(context).setPrivacyPolicyShown(false)
        IFeatureLoginService.instance()?.logOutExtDo()
        IFeatureHomeService.instance()?.reloadApp(context)
    }
}
