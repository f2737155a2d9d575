/*
 * Generic configuration entry pairing a nullable key and name with a value of the caller's chosen
 * type.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class ConfigData<T>(
    val configKey: String?,
    val configValue: T,
    val name: String?
)
