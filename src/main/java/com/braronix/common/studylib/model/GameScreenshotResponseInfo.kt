package com.braronix.common.studylib.model

/**
 * 触发加工截屏响应数据列表
 */
data class GameScreenshotResponseInfo(var ralnezaPaths: MutableList<GameScreenshotInfo>)
