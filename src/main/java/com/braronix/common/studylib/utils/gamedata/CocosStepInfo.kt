/*
 * Holds the fields describing one lesson step, all mutable and nullable so any may stay unset; a
 * nested type keeps only the nickname and avatar URL taken from a UserBabyInfo.
 */
package com.braronix.common.studylib.utils.gamedata

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo

/**
 * Every property has a default, so an instance can be built empty and filled in later; only
 * stepType starts at 0 rather than null.
 */
data class CocosStepInfo(
    var stepType: Int? = 0,
    var lessonKey: String? = null,
    var lessonVersion: String? = null,
    var classKey: String? = null,
    var testKey: String? = null,
    var subjectKey: String? = null,
    var courseKey: String? = null,
    var lessonName: String? = null,
    var courseName: String? = null,
    var courseVersion: String? = null,
    var classId: Int? = null,
    var learnParentStep: Int? = null,
    var learnStep: Int? = null,
    var learnStepName: String? = null,
    var learnStepType: Int? = null,
    var firstLearn: Boolean? = null,
    var childSteps: List<Int>? = null,
    var userInfo: SimpleUserInfo? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null
) {
    data class SimpleUserInfo(
        val nickname: String? = null,
        val avatarUrl: String? = null
    ) {
        companion object {

            fun convert(
                info: UserBabyInfo?
            ): SimpleUserInfo? {
                // A null source gives a null result, not an object with empty fields.
                info ?: return null
                return SimpleUserInfo(
                    info.nickname,
                    info.avatarUrl
                )
            }

        }
    }
}
