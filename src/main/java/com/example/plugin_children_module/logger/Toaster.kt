/*
 * Forwards toast requests to a registered IToast. success sends type 1 and error sends type 2.
 * Calls made before registerToaster are silently dropped, and a later registration replaces the
 * earlier one.
 */
package com.example.plugin_children_module.logger

import com.braronix.JalteTro.jojo_teenage_plug.callback.IToast

object Toaster : IToast {

    private var toast: IToast? = null

    fun registerToaster(joJoTeenageToaster: IToast) {
        toast = joJoTeenageToaster
    }

    override fun showToast(msg: String, type: Int?) {
        toast?.showToast(msg, type)
    }

    fun success(msg: String) {

        showToast(msg, 1)
    }

    fun error(msg: String) {
        showToast(msg, 2)
    }

}
