/*
 * Holds an album's subscription and update state as raw nullable strings from the data layer. The
 * class checks nothing itself, so callers compare subscribeStatus, updateStatus and updateType
 * against the companion constants.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info

data class AlbumUpdateInfo(
    val subscribeStatus: String?,//订阅状态-NONE:不可订阅、SUBSCRIBED:已订阅、NOT_SUBSCRIBED:未订阅
    val updateRule: String?,//更新规则
    val updateStatus: String?,//更新状态-WAITING：待更新 ，UPDATING：更新中，ENDED：已更新
    val updateTime: String?,//更新时间
    val updateType: String?//更新类型 update#大更新 subscribeUpdate#订阅更新
) {


    companion object {
        /**
         * 订阅状态
         */
        const val SUBSCRIBE_STATUS_NONE = "NONE"
        const val SUBSCRIBE_STATUS_SUBSCRIBED = "SUBSCRIBED"
        const val SUBSCRIBE_STATUS_NOT_SUBSCRIBED = "NOT_SUBSCRIBED"

        /**
         * 更新状态
         */
        const val UPDATE_STATUS_WAITING = "WAITING"
        const val UPDATE_STATUS_UPDATING = "UPDATING"
        const val UPDATE_STATUS_ENDED = "ENDED"

        /**
         * 更新类型
         */
        const val UPDATE_TYPE_UPDATE = "update"
        /**
         * Update type values are lowercase or camel case, unlike the uppercase status values, so
         * comparisons with these fields must match case exactly.
         */
        const val UPDATE_TYPE_SUBSCRIBE_UPDATE = "subscribeUpdate"
    }

}
