/*
 * Data holder for one video entry: id, name, image, source, two ArtVideoVodItem lists, linked
 * question ids and confirm info.
 */
package com.braronix.common.studylib.model.step

import com.braronix.step_data_service.common.model.step.StudyConfirmInfo

/**
 * No property has a default, so callers must pass every one; only skillInfo can be reassigned
 * afterwards.
 */
data class ArtVideoInfo(
    val materialSelectInfo: MaterialSelectInfo?,
    val studyConfirmInfo: StudyConfirmInfo?,
    val videoId: Int?,
    val videoImage: String?,
    val videoName: String?,
    val videoSrc: String?,
    val videoVod: List<ArtVideoVodItem>?,
    val live_video_av1: List<ArtVideoVodItem>?,
    val questionIds: List<Int>?,
    var skillInfo:StudyConfirmInfo.SimpleArtCardInfo?,
    val bgm:String?
)
