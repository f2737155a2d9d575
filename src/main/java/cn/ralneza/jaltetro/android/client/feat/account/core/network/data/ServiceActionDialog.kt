/*
 * Dialog model: title and content default to empty strings, and the other fields default to null.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.data

data class ServiceActionDialog(
    var title: String? = "",
    var content: String? = "",
    var jumpUrl: String? = null,
    var btns: ArrayList<Btns>? = null,
    val showSensorMap: HashMap<String,Any>? = null,
)
