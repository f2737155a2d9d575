package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * Server-provided dialog content. subscribedType and fromPage are vars so callers can set them
 * after parsing.
 */
data class StoryPublicDialogTipsInfo(//订阅会话数据
    val backGroundPic: String? = null,//	背景图 string
    val message: String? = null,//	描述 string
    val buttons: List<StoryNewErrorTipsButton>? = null,//	按钮 StoryNewErrorTipsButton[]
    val title: String? = null,//	标题 string
    var subscribedType: String? = null,//订阅场景类型
    var fromPage: String? = null,//订阅返回页面类型
)
