/*
 * Holds one nullable key and value pair of strings.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

data class Params(
    val paramsKey: String?,
    val paramsValue:String?
)
