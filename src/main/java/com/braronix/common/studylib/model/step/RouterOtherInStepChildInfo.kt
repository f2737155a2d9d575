/*
 * Holds a step's routing data, possibly with nested sub-steps, and converts the whole tree into
 * CourseStepStorageBean objects recursively. Each child's bean is built first and then tagged with
 * its parent's id and type.
 */
package com.braronix.common.studylib.model.step

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean

data class RouterOtherInStepChildInfo(
    var stepId: Int? = null,//stepId
    var stepType: Int? = null,//stepType
    var cdnList: ArrayList<String>? = null,
    var jsonRootUrl:String? = null,
    var stepName:String ? = null,
    var subStepList: ArrayList<RouterOtherInStepChildInfo>? = null,
    var supportUnity:Int=0,//是否支持unity
    var unityParam:String?=null,
) {
    /**
     * Null stepId and stepType become 0; the literal 0, 0, 1 and 0 arguments are the same for
     * every input.
     */
    fun toCourseStepStorageBean(): CourseStepStorageBean {
        return CourseStepStorageBean(
            stepId?.toInt() ?: 0,
            stepName,
            0,
            0,
            stepType?.toInt() ?: 0,
            jsonRootUrl,
            1,
            0,
            cdnList,
            supportUnity,
            unityParam,

            if (subStepList.isNullOrEmpty()) {
                // Both a null and an empty sub-step list give a null child list, not an empty one.
                null
            } else {
                ArrayList<CourseStepStorageBean>().apply {
                    addAll(subStepList!!.map {
                        // The recursive call tags grandchildren with this child's id before this
                        // child is tagged with its own parent's.
                        it.toCourseStepStorageBean().apply {
                            // the parent's step id/type, not the child bean's own
                            parentId = this@RouterOtherInStepChildInfo.stepId?.toInt() ?: 0
                            // For example, a parent with stepId 5 and a null stepType gives each
                            // child parentId 5 and parentStep 0.
                            parentStep = this@RouterOtherInStepChildInfo.stepType?.toInt() ?: 0
                        }
                    })
                }
            }
        )
    }
}
