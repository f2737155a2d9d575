/*
 * Holds study config, test grading, scores and error question ids in one mutable data class; every
 * field has a default, so it can be built empty and filled in later.
 */
package com.braronix.common.studylib.utils.gamedata

import android.util.ArrayMap
import com.braronix.common.studylib.model.CocoStudyData
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo

/**
 * isRepeatLearn is an Int rather than a Boolean, and outputDatas is typed Any, so readers must
 * cast it.
 */
data class CocosLearnInfo(
    var studyConfig: ArrayList<CocoStudyData>? = null,
    var testGrade: String? = null, //测试模式下成绩等级
    var testGradeDownConfig: ArrayMap<String, IntArray>? = null, //测试模式下会降低成绩的配置 key ：错误次数， value ： 降低的步骤
    var isRepeatLearn: Int = 0,
    var topScore: Int = 0,
    var outputDatas: Any? = null,
    var checkpointDetail: Map<String, String>? = null,
    var errorQuestionId: List<Int>? = null,
    var property: List<PropertyInfo>? = null
)
