package cn.ralneza.jaltetro.android.common.repository.data.info.story

import com.google.gson.annotations.SerializedName

/**
 * 绘本详情
 */
data class StoryAlbumDetailAlbumInfo(
    val albumName: String? = null,
    val coverImg: String? = null,
    @SerializedName("coverImg-aliyun") val coverImgAliYun: String? = null,
    @SerializedName("coverImg-qcloud") val coverImgQcloud: String? = null,
    val describe: String? = null,
    var isFavors: Int? = null,
    val isUnlock: Int? = null, // 是否解锁：0 未解锁，1 直接解锁
    val resCount: Int? = null,
    val month: String? = null,
    val routeUrl: String? = null,
    var checked: Boolean = false,
    var hubName: String? = null,
    var isSelect: Int? = null,
    var selectDrawable: Int? = null,

    val contentType: String? = null, //media 视频绘本，map 图片绘本
    val updateType: String? = null, //是否是更新页面
    val albumLabelIds: List<String>? = null

) : StoryBaseInfo(), IStoryMain {

}
