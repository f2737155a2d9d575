package cn.ralneza.jaltetro.android.common.repository.data.info.knowledge

/**
 * 故事播放类型
 */
enum class PlayType{
    /** 故事 */
    STORY,
    /** 视频 */
    VIDEO

}
