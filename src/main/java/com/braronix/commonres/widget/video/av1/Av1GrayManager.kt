/*
 * Returns the receiver list only when the AV1 gray config has openAll equal to 1 and the lesson's
 * course key is found and absent from disableCourseKeyList; otherwise returns null.
 */
package com.braronix.commonres.widget.video.av1

import cn.ralneza.jaltetro.android.common.repository.basic.storage.Av1GrayStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

fun <T> List<T>?.getAv1(lessonKey: String): List<T>? {
    val kernel = Av1GrayStorage.me.kernel
    val av1Config = Av1GrayStorage.me.av1Config
    if (av1Config.openAll?.toInt() != 1) {
        //如果不全量直接返回null
        return null
    }
    //如果全量 继续判断是否在关闭列表中
    val courseInfo = LessonDataStorage.me.getCourseInfo(lessonKey)
    val courseKey = courseInfo?.courseKey ?: return null
    val disableCourseKeyList = av1Config.disableCourseKeyList
    // A null disable list compares unequal to true, so the list is returned.
    return if (disableCourseKeyList?.contains(courseKey) == true) {
       null
    } else {
        this
    }
}
