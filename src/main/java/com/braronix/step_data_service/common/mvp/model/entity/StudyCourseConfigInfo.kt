/*
 * Carries one course's configuration: string-keyed robot lists and grade arrays, plus Int flags.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.util.ArrayMap
import com.braronix.step_data_service.common.model.step.StudyConfirmInfo

/**
 * Every property has a default: null for maps and lists, 1 for showVideoLock and showPaperBook, 0
 * for hasExhibitionHall.
 */
data class StudyCourseConfigInfo(
    var globalConfig: String? = null,
    var pkRobotInfo: ArrayMap<String, ArrayList<PkRobotInfo>>? = null,
    var testGradeConfig: ArrayMap<String, IntArray>? = null,
    var testGradeDownConfig: ArrayMap<String, IntArray>? = null,
    var showVideoLock: Int = 1,
    var hasExhibitionHall: Int = 0, //在后台配置此课程是否展示在课程体系和微课中作品期展示中
    var showPaperBook: Int = 1, //作品期是否显示纸质书引导
    val artNpcTimeConfig: List<StudyConfirmInfo.Voice>? = null,  //美术npc多语音配置
    var s5UploadWorkInfo: S5UploadWorkInfo? = null  //s5富媒体上传文件信息
)
