package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean

/**
 * The data of a config-center answer; configValue holds the config as strings
 * (its "paramsValue" is the JSON of the config itself).
 */
data class Data(
    val configKey: String?,
    val name: String?,
    val configValue: Map<String, Any?>?
)
