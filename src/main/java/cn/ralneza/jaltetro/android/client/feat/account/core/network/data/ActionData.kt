/*
 * Toast instruction with an optional type number and message text.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.data

data class ActionData(
    var toastType: Int? = null,
    var toastMessage: String? = null
)
