/*
 * Holds a sub-account's course card data and turns its numeric course type code into a localized
 * label using the given Context's string resources.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course

import android.content.Context
import cn.ralneza.jaltetro.android.common.repository.R

// 课程卡数据(副账号)
data class CourseSubAccountInfo(

    // 是否为副账号
    val isSubAccount: Int? = null,

    // 是否已有数据
    val existsData: Int? = null,

    // 跳主转的固定地址
    val baseUrl: String? = null,

    // 用户课程类型（1：训练营，2：单节课，3：班课，0：未上课）
    val userCourseType: Int? = null,

    // 课程卡数据
    val result: CourseSubAccountResultInfo? = null,

    ) {

    // 根据用户课程类型返回文字描述
    fun getUserCourseTypeDesc(context: Context): String? {
        // Checks null first, then codes 1, 2, 3 and 0 in turn; for example, a userCourseType of 2
        // returns the single_class_user string.
        return when {
            userCourseType == null -> {
                null
            }
            userCourseType == 1 -> {
                context.getString(R.string.user_training_camp)
            }
            userCourseType == 2 -> {
                context.getString(R.string.single_class_user)
            }
            userCourseType == 3 -> {
                context.getString(R.string.in_class_user)
            }
            userCourseType == 0 -> {
                context.getString(R.string.no_class_user)
            }
            else -> {
                // Any other code, such as 4 or -1, also returns null, so callers cannot tell an
                // unknown code from a missing one.
                null
            }
        }
    }

}
