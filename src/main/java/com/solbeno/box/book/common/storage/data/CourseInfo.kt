/*
 * Holds home-page course data and serves its first entries: the junior card list takes precedence,
 * and the bottom service list falls back to the first apply card when that list is null or empty.
 */
package com.solbeno.box.book.common.storage.data

data class CourseInfo(
    val startPageBgImage:String?,
    val applyCourseCardInfoList:List<ApplyCourseCardInfo>?,
    val juniorCourseCardList:List<CourseCardInfo>?,
    val startPageCardGuideResource:String?,
    val extendBar:ExtendBar?,
    val systemTime: Long?,
) {
    //首页展示数据源
    fun getHomeCardInfo():CourseCardInfo?{
        if (!juniorCourseCardList.isNullOrEmpty()){
            return juniorCourseCardList[0]
        }
        return null
    }

    //首个报名课程卡片
    fun getNoCourseCardInfo():ApplyCourseCardInfo? {
        if (!applyCourseCardInfoList.isNullOrEmpty()){
            return applyCourseCardInfoList[0]
        }
        return null
    }

    //底部服务列表
    fun getBottomServiceList():List<CourseCardService>?{
        if (!juniorCourseCardList.isNullOrEmpty()){
            return juniorCourseCardList[0].juniorCourseServiceList
        }
        // Yields null when both lists are null or empty, or when the first apply card has no
        // services.
        return getNoCourseCardInfo()?.juniorCourseServiceList
    }

}
