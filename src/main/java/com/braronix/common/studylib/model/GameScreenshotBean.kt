package com.braronix.common.studylib.model

import cn.ralneza.jaltetro.android.base.uploader.bean.ScreenshotFileInfo

/**
 * 截屏文件信息
 */
data class GameScreenshotBean(
    var path: String,
    var spaceKey: String?,
    var defaultExt: String?,
    var defaultContentType: String?,
    var screenshotFileInfo: ScreenshotFileInfo?
)
