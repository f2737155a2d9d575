/*
 * One dialog button with optional label, action string and click map.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.data

data class Btns(
    var text: String? = null,
    var action: String? = null,
    var clickSensorMap: HashMap<String,Any>? = null,
)
