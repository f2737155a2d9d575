/*
 * Wraps an optional dialog description, which is null by default.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data

data class ServiceActionData (

    var dialog: ServiceActionDialog? = null,

    )
