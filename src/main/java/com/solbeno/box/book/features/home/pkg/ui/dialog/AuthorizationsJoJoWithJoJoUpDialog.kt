/*
 * Shows an authorization prompt to a logged-in user when the account's tenant data asks for it,
 * and reports completion through a single onEnd callback. showDialog fetches the tenant, opens
 * this dialog on the top activity, and hands its decor view to AccountAuthorizationPromptDialog,
 * whose completion callback dismisses the dialog. show() caps the dialog's width once, on its
 * first pre-draw.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.content.Context
import android.view.ViewTreeObserver
import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.AccountAuthorizationPromptDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.AuthorizationPromptDialogConfig
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.ActivityUtils
import com.solbeno.box.book.features.home.pkg.R

class AuthorizationsJoJoWithJoJoUpDialog(context: Context) : BaseDialog(context) {

    companion object {
        /**
         * 入口
         * - 这场 会检测服务端返回的商户开关
         * - 因此 等待dialog 结束后 才能执行 onEnd 内容
         */
        fun showDialog(onEnd: () -> Unit) {
            // onEnd runs on each of these exits: not logged in, a false tenant flag, a tenant
            // request error, an exception thrown by the call, or completion of the prompt.
            if (UserStorage.me.isLogin() == false) {
                onEnd()
                return
            }
            try {
                AccountCoreManager.me.userTenant({ t ->
                    if (t.showDialog == false) {
                        onEnd()
                        return@userTenant
                    }
                    // show() runs before bindView because the decor view being bound belongs to
                    // the shown window; if there is no top activity, !! throws.
                    val dialog = AuthorizationsJoJoWithJoJoUpDialog(ActivityUtils.getTopActivity()!!)
                    dialog.show()

                    dialog.window?.decorView?.let {
                        AccountAuthorizationPromptDialog.bindView(
                            it,
                            AuthorizationPromptDialogConfig(t, null, null),
                        ) {
                            dialog.dismiss()
                            onEnd()
                        }
                    }
                }, {
                    onEnd()
                })
            } catch (e: Exception) {
                onEnd()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_dialog_authorization
    }

    override fun init() {
    }

    /**
     * Back presses are ignored, so back cannot close the prompt.
     */
    override fun onBackPressed() {
    }

    override fun show() {
        super.show()
        window?.decorView?.viewTreeObserver?.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so the check runs once and reads the
                    // width after layout. For example, a 1200px decor with an 840px dimen is
                    // narrowed to 840px.
                    window?.decorView?.viewTreeObserver?.removeOnPreDrawListener(this)
                    val w = window?.decorView?.width
                    if (w != null && w > context.resources.getDimensionPixelSize(cn.ralneza.android.core.base.dialog.R.dimen.base_sw_dp_420)) {
                        window!!.attributes = window!!.attributes!!.apply {
                            width = context.resources.getDimensionPixelSize(cn.ralneza.android.core.base.dialog.R.dimen.base_sw_dp_420)
                        }
                    }
                    // Returning false cancels this draw, so the next frame uses the new width.
                    return false
                }
            },
        )
    }

}
