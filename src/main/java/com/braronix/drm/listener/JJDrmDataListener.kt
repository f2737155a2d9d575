/*
 * Callback contract for DRM play-list results: single or batch success, errors, no-DRM-needed and
 * app-upgrade signals.
 */
package com.braronix.drm.listener

import com.braronix.drm.entity.JJBatchVideoInfoEntity
import com.braronix.drm.entity.JJDrmMsgEntity
import com.braronix.drm.entity.JJVideoInfoEntity

interface JJDrmDataListener {
    // 不需要加密
    fun onNotNeedDrm()

    // 批量 拿到数据
    fun onGetBatchVideoPlayListSuccess(videoInfo: JJBatchVideoInfoEntity?)

    // 获取信息错误
    fun onGetVideoPlayListError(error: JJDrmMsgEntity)

    // 单个 获取成功
    fun onGetVideoPlayListSuccess(videoInfo: JJVideoInfoEntity?)
    /**
     * Called when an app upgrade is required.
     */
    fun onNeedUpGradeApp()
}
