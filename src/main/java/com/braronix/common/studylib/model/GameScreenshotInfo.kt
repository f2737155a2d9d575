package com.braronix.common.studylib.model

/**
 * 触发加工截屏响应数据
 */
data class GameScreenshotInfo(var path: String? = null, var fileKey: String? = null, var ossUrl: String? = null)
