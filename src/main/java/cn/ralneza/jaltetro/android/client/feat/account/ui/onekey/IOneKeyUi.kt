/*
 * Declares the one-key bind and login screens. Both show methods take a FragmentActivity and an
 * AccountConfiguration and report back through lunchCallBack with a Boolean. Only bind takes an
 * optional bizToken, and only login takes an optional ResultReceiver.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.onekey

import android.os.ResultReceiver

import androidx.fragment.app.FragmentActivity

import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration

interface IOneKeyUi {

    fun load()

    fun unLoad()

    fun showOneKeyBindUi(activity: FragmentActivity, configuration: AccountConfiguration, bizToken: String? = null, lunchCallBack: (boolean: Boolean) -> Unit)

    fun showOneKeyLoginUi(context: FragmentActivity, configuration: AccountConfiguration, accountSdkCallback: ResultReceiver? = null, lunchCallBack: (boolean: Boolean) -> Unit)
}
