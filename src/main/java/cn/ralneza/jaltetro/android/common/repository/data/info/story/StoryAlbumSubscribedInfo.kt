package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * 预约数据
 */
data class StoryAlbumSubscribedInfo(
    //是否预约成功
    val isSuccess: Boolean?,
    //点击显示信息
    val tips: Tips?
)
