/*
 * Wrapper for an optional dialog; null means no dialog is present.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.data

data class ServiceActionData(
    var dialog: ServiceActionDialog? = null,
)
