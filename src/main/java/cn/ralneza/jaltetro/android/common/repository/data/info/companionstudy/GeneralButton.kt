package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * 通用按钮
 */
data class GeneralButton(
    /**
     * 描述
     */
    val description: String? = null,

    /**
     * 按钮名称
     */
    val name: String? = null,

    /**
     * 图片地址
     */
    val pictureUrl: String? = null,

    /**
     * 跳转链接
     */
    val linkUrl: String? = null,

    /**
     * 点击事件
     */
    val clickEvent: String? = null,

    /**
     * 业务类型
     */
    val businessType: String? = null
)
