package cn.ralneza.jaltetro.android.common.repository.data.info

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo

/**
 * 启动弹框信息
 */

data class FeatureHomeDialogInfo(
    /**
     * 业务类型
     */
    val businessType: Int? = null,

    /**
     * 弹窗类别
     */
    val configType: Int? = null,

    /**
     * 跳转类型
     */
    val linkType: Int? = null,

    /**
     * 跳转链接
     */
    val linkUrl: String? = null,

    /**
     * 图片链接
     */
    val pictureUrl: String? = null,

    /**
     * 弹窗ID
     */
    val popupId: Int? = null,

    /**
     * 弹窗名称
     */
    val popupName: String? = null,

    /**
     * 内容json
     */
    val contentJson: String?=null,

    /**
     * 弹窗时机
     */
     val systemActivateType: String?=null,

    val grayscaleList: ArrayList<GrayInfo>? = null
)
