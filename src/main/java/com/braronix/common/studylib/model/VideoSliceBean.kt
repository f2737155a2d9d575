package com.braronix.common.studylib.model

/**
 * 视频切片数据结构
 */


data class VideoSliceBean(
    val videoName: String,
    val videoImage: String?,
    val videoSrc: String,
    val videoId: Int,
    //视频关联的素材选择信息
    val materialSelectInfo: VideoEndOperateBean? = null,
    //视频学习卡片信息
    val studyConfirmInfo: VideoEndOperateBean? = null,
    // 是否暂停打点id
    val questionIds: List<Int>? = null,
)
