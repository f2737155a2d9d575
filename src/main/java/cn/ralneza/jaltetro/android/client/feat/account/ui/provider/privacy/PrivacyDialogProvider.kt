/*
 * Declares the resource IDs a privacy dialog exposes beyond what UIProvider supplies: content
 * text, agreement text and two buttons.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.privacy

import androidx.annotation.IdRes
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider

interface PrivacyDialogProvider: UIProvider {
    @IdRes
    fun getContentTextViewId(): Int
    @IdRes
    fun getAgreementTextViewId(): Int
    @IdRes
    fun getLeftButtonTd(): Int
    @IdRes
    fun getRightButtonTd(): Int

}
