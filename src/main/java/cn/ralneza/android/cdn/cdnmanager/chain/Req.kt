/*
 * Mutable request passed along the chain; every field is nullable and defaults to an empty string
 * or false.
 */
package cn.ralneza.android.cdn.cdnmanager.chain

data class Req(
    var url: String? = "",
    var cdnType: String? = "",
    var supposedCollect: Boolean? = false
)
