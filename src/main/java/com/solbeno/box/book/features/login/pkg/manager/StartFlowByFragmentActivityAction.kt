/*
 * Runs exec on the top activity when it is a FragmentActivity. Otherwise it asks AccountManager to
 * show a translucent activity with a StartFlowTopActivityTask, which runs exec on whatever
 * activity is on top then.
 */
package com.solbeno.box.book.features.login.pkg.manager

import androidx.fragment.app.FragmentActivity

import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager

import com.blankj.utilcode.util.ActivityUtils

internal class StartFlowByFragmentActivityAction(private val exec: (FragmentActivity) -> Unit) : () -> Unit {
    override fun invoke() {
        val topAct = ActivityUtils.getTopActivity()
        if (topAct is FragmentActivity) {
            exec.invoke(topAct)
        } else {
            // A null top activity also takes this path.
            AccountManager.me.showTranslucentActivity(
                AccountSdkInitialize.app, StartFlowTopActivityTask(exec)
            )
        }
    }
}
