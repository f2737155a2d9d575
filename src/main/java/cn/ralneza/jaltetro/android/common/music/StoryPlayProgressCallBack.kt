/*
 * A single callback that reports how far a resource has played, as a whole-number percent.
 */
package cn.ralneza.jaltetro.android.common.music

import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.ResInfoBean

/**
 * 故事播放进度回调（百分比）
 */
interface StoryPlayProgressCallBack {
    fun playProgress(resBean: ResInfoBean, percent: Int)
}
