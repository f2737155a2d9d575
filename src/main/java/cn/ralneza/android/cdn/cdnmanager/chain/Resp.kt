/*
 * Result of the chain; url and cdnType are non-null, while supposedCollect stays nullable.
 */
package cn.ralneza.android.cdn.cdnmanager.chain

data class Resp(
    var url: String = "",
    var cdnType: String = "",
    var supposedCollect: Boolean? = false
)
