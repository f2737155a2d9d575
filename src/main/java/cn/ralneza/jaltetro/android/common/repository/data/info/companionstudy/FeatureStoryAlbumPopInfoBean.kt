/*
 * Holds fields for two kinds of pop-up, grouped by its own section comments: a team-invite result
 * and a picture-book prompt. Only isInviteSuccess has logic, and it compares activityStatus with
 * TEAM_SUCCESS.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNewErrorTipsButton

class FeatureStoryAlbumPopInfoBean {
    // 创建组队成功的pop
    var inviteText: String? = null
    var buttons: MutableList<StoryNewErrorTipsButton>? = null
    var backGroundPic: String? = null
    var inviteUserInfos: List<FeatureStoryAlbumUserInfoBean>? = null
    var unInviteUserNum: Int? = null

    var activityId: String? = null
    var albumName: String? = null
    var albumId: Int? = null
    var popUpTitle: String? = null
    var bottomButtons: MutableList<StoryNewErrorTipsButton>? = null
    /**
     * This is a val with a null default, so only deserialization or reflection can give it a
     * value.
     */
    val activityStatus: String? = null
    val activityDetailUrl: String? = null

    // 绘本的pop
    var sensorName: String? = null
    var sceneLabel: String? = null
    var resHubId: Int? = null
    var tipAudio: String? = null
    var jumpUrlText: String? = null
    var jumpUrl: String? = null
    var hubInfos: List<FeatureStorySimpleHubInfo>? = null

    /**
     * Returns false when activityStatus is null, and true only for the exact string
     * INVITE_SUCCESS.
     */
    fun isInviteSuccess(): Boolean {
        return activityStatus == TEAM_SUCCESS
    }

    companion object {
        const val TEAM_SUCCESS = "INVITE_SUCCESS"
    }
}
