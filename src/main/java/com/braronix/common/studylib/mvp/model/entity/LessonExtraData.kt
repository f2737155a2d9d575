/*
 * Bundles optional extra results for one lesson into a mutable data class. Every property defaults
 * to null, so callers set only what they have and must null-check each one on read.
 */
package com.braronix.common.studylib.mvp.model.entity

import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean
import com.braronix.step_data_service.common.mvp.model.entity.EndPageData
import com.braronix.step_data_service.common.mvp.model.entity.Extend
import com.braronix.step_data_service.common.mvp.model.entity.UserPKDetailBean

data class LessonExtraData(
        var seriesRightCount: Int? = null,
        var testGrade: String? = null,
        var extend: Extend? = null,
        var endPageData: EndPageData? = null,
        var studyEndDataBean: StudyEndDataBean? = null,
        var userPKDetailBean: UserPKDetailBean? = null,
        var checkpointDetail: Map<String, String>? = null
)
