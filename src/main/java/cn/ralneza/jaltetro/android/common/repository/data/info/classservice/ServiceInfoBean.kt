/*
 * Nullable holder for one course's service data: its buildings, content description, background
 * pictures, audio and link.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.classservice

class ServiceInfoBean() {
    var practiceStructureVoList: List<ServiceBuildingBean>? = null
    var contentDescriptionVo: ServiceContentDescBean? = null
    var courseMapBackGroundPic: String? = null
    var courseMapBackGroundPicNew: String? = null
    var directUrl: String? = null
    var freshGuideAudio: String? = null
    val courseMapBackgroundMic: String? = null
    /**
     * Each ServiceBuildingBean also has a courseKey, and nothing here keeps the two in step.
     */
    var courseKey: String? = null
}
