package com.braronix.common.studylib.model

/**
 * 截屏文件信息列表
 */
data class GameScreenshotList(var pathList: MutableList<GameScreenshotBean>)
