/*
 * Describes one collectible step with lock and unlock resource pairs and its audio entries. It can
 * also nest child items of the same type, so items form a tree.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.collect

/**
 * status defaults to 1; stepId and currentLesson default to 0.
 */
data class CourseCollectItemInfo(
    val stepId: Int = 0,
    val audioUrl: String? = null,
    val bgImage: String? = null,
    val lockResourceType: String? = null,
    val lockResource: String? = null,
    val unlockResourceType: String? = null,
    val unlockResource: String? = null,
    var unlockResourceSize: String? = null,
    val status: Int = 1,
    val currentLesson: Int = 0,
    var userAudios: List<CourseCollectAudioInfo>? = null,
    var extensionIcon: String? = null,
    var subItems: List<CourseCollectItemInfo>? = null
)
