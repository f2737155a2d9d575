/*
 * Builds the human-verification step before an SMS code is sent: the interaction carries the phone
 * number and the page whose sendVerification runs once the check passes.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import cn.ralneza.jaltetro.android.client.feat.account.HumanVerificationInteraction
import cn.ralneza.jaltetro.android.client.feat.account.verification.code.ISendVerificationCode

object HumanVerificationInteractionCallBackWrapper {
    /**
     * A new interaction is made on each call; nothing is kept in this object.
     */
    fun createHumanVerificationInteraction(
        context: Context,
        fm: FragmentManager,
        phone: String,
        sendCode: ISendVerificationCode
    ): HumanVerificationInteraction = HumanVerificationInteraction(phone, sendCode)
}
