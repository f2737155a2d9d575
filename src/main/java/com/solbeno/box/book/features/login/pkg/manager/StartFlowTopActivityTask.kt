/*
 * Runs exec on the current top activity if it is a FragmentActivity, then finishes that activity
 * in every case, even when exec throws or the type does not match.
 */
package com.solbeno.box.book.features.login.pkg.manager

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils

class StartFlowTopActivityTask(private val exec: (FragmentActivity) -> Unit) : () -> Unit {
    override fun invoke() {
        val topAct = ActivityUtils.getTopActivity()
        // With no top activity, nothing runs and nothing is finished.
        if (topAct != null) {
            try {
                if (topAct is FragmentActivity) {
                    exec.invoke(topAct)
                }
            } catch (e: Exception) {
                // Exceptions are printed and not rethrown.
                e.printStackTrace()
            } finally {
                topAct.finish()
            }
        }
    }
}
