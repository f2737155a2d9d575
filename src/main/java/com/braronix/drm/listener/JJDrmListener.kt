/*
 * Callback contract for DRM results: single and batch play-list fetches, decryption failures
 * reported by code, batch mid-to-URL lookups and info log messages.
 */
package com.braronix.drm.listener

import com.braronix.drm.entity.JJBatchVideoInfoEntity
import com.braronix.drm.entity.JJDrmMsgEntity
import com.braronix.drm.entity.JJMidUrlEntity
import com.braronix.drm.entity.JJVideoInfoEntity
import org.json.JSONException

interface JJDrmListener {
    // Drm 获取视频信息出错
    fun onGetVideoPlayListError(error: JJDrmMsgEntity)
    // Drm 获取视频信息成功
    fun onGetVideoPlayListSuccess(videoInfo: JJVideoInfoEntity?)

    // Drm 批量获取视频信息成功
    fun onGetBatchVideoPlayListSuccess(videoInfo: JJBatchVideoInfoEntity?)

    //drm 解密 出错回调
    @Throws(JSONException::class)
    fun onDeEncryptError(code: Int)

    // Drm 批量 获取播放地址
    fun onGetUrlByMidFinish(midUrlEntity: List<JJMidUrlEntity>?)

    fun onInfoLogListener(msg: JJDrmMsgEntity)

}
