/*
 * Holds a button's label and action string, both defaulting to null.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data

data class Btns(
    var text: String? = null,
    var action: String? = null
)
