package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * 灰度引导入参
 */
data class CompanionGrayGuideInfo(
    /**按钮描述（已试听、已解锁、已试听）*/
    val buttonDesc: String? = "",

    /**封面类型 IMAGE=图片、COMBINATION" = 动态图片*/
    val coverType: String? = "",

    /** 封面 动态图片和图片二选一*/
    val coverUrl: String? = "",

    /**是否直接跳转 true：跳转（跳页面），false：不跳转（原来逻辑）*/
    val directJumpToLink: Boolean? = false,

    /**引导按钮类型*/
    val grayScaleId: String? = "",

    /**是否有课程*/
    val hasCourse: Boolean = false,

    /**直达链接*/
    val linkUrl: String? = "",

    /**年级描述 灰度展示年级*/
    val gradeDesc: String? = "",

    val backgroundColor: String? = ""
)  {
    /**
     * These are plain vals, not const vals, so Java callers reach them through the Companion
     * getters. TYPE_NO_GUIDE holds "DEFAULT", not "NO_GUIDE", so compare against the value, not
     * the name.
     */
    companion object{
        /**没有引导*/
        val TYPE_NO_GUIDE = "DEFAULT"
        /**试听前引导，解锁引导*/
        val TYPE_PRE_GUIDE = "PRE_GUIDE"
        /**解锁引导*/
        val TYPE_UNLOCK_GUIDE = "UNLOCK_GUIDE"
        /**试听后引导*/
        val TYPE_REAR_GUIDE = "REAR_GUIDE"
    }
}
