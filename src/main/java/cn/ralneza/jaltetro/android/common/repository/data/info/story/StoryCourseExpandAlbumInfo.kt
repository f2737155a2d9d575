package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * 剧情类课程扩展包信息
 * @param userHubId ?    用户绘本关联Id
 * @param albumName ?    绘本名称
 * @param coverImg  ?    绘本封面=》选择绘本播放页使用
 * @param isUnlock  ?    是否解锁 0.未解锁  1.解锁
 * @param routeUrl  ?    路由地址=》打开绘本的地址
 */
data class StoryCourseExpandAlbumInfo(
    val userHubId: Int? = null,//    ?    用户绘本关联Id
    val albumName: String? = null,//    ?    绘本名称
    val coverImg: String? = null,//    ?    绘本封面=》选择绘本播放页使用
    val isUnlock: Int? = null,//    ?    是否解锁 0.未解锁  1.解锁
    val routeUrl: String? = null//    ?    路由地址=》打开绘本的地址
) : StoryBaseInfo(){
    /**
     * True only when the field is exactly 1; null, 0 or any other value counts as locked.
     */
    fun isUnlock() =  isUnlock == 1
}
