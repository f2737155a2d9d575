/*
 * Mutable holder for a dialog's title, text, jump link and optional button list.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

data class ServiceActionDialog(
    var title : String? = "",
    var content : String? = "",
    var jumpUrl : String? = "",
    var btns : ArrayList<Btns>? = null
)
