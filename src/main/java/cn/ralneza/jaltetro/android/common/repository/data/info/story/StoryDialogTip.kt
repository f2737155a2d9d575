package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * Data-class equality includes the var fields subscribedType and fromPage, so changing them
 * changes hashCode.
 */
data class StoryDialogTip(
    val message: String? = null,//消息
    val audioUrl: String? = null,//音频地址

    val title: String? = null,//标题
    val showCloseBtn: Boolean? = null,//是否显示关闭按钮
    val imgUrl: String? = null,//图片地址

    val buttons: List<StoryNewErrorTipsButton>? = null,//按钮组
    val bottomBtn: StoryNewErrorTipsButton? = null,//底部按钮

    val activityId: String? = null,//限免拦截ID
    val userType: String? = null,//等级拦截
    val businessType: String? = null,//拦截区分来源
    var subscribedType: String? = null,//订阅类型
    var fromPage:String? = null,//是从哪个页面跳过来的
)
