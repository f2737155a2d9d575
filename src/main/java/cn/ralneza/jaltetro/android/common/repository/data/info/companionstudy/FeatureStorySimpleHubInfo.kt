/*
 * Holds a hub's id and name, plus a mutable picture and a lock flag that defaults to false.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class FeatureStorySimpleHubInfo(
    val hubId: String? = null,
    val hubName: String? = null,
    var hubPic: String? = null,
    var isLock: Boolean? = false
)
