/*
 * Tracking-point payload that extends StoryBaseInfo with album, activity, user-type and
 * business-type fields. Two companion factories each build a new instance and fill it inside a
 * with block. One copies identifiers from an existing story record, and the other takes equity
 * details directly.
 */
package cn.ralneza.jaltetro.client.feat.story.export

import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryBaseInfo

open class FeatureStorySensorPointBean : StoryBaseInfo() {
    var albumName: String? = null
    var activityId: String? = null
    var userType: String? = null
    var businessType: String? = null

    companion object {
        /**
         * 创建公用的bean
         */
        fun createSensorPointBean(
            info: StoryBaseInfo,
            albumName: String?,
            activityId: String?
        ): FeatureStorySensorPointBean {
            val bean = FeatureStorySensorPointBean()
            with(bean) {
                // Only these six identifiers are copied from info, and userType and businessType
                // stay null.
                albumId = info.albumId
                hubId = info.hubId
                storyId = info.storyId
                hubType = info.hubType
                resHubId = info.resHubId
                courseKey = info.courseKey
                this.albumName = albumName
                this.activityId = activityId
            }
            return bean
        }

        /**
         * 创建权益埋点的bean
         */
        fun createSensorUserEquityPointBean(
            userType: String?,
            businessType: String?,
            resHubId: Int?,
            albumId: Int?,
            albumName: String? = null,
            activityId: String? = null
        ): FeatureStorySensorPointBean {
            val bean = FeatureStorySensorPointBean()
            with(bean) {
                // Only albumId and resHubId are set here from the story fields; hub, story and
                // course fields are left unset.
                this.albumId = albumId
                this.resHubId = resHubId
                this.userType = userType
                this.businessType = businessType
                this.albumName = albumName
                this.activityId = activityId
            }
            return bean
        }
    }
}
