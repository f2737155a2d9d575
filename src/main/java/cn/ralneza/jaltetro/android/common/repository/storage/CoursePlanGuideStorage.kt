/*
 * Persists per-user flags and timestamps for the course-plan guide screens in a key-value store
 * named by mmapId. Every setter writes one value under a private key constant, and its paired
 * getter reads that same key back with the same type. A key must therefore always be read with the
 * getter matching the type it was stored as. Callers reach the store through the shared instance
 * in me.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class CoursePlanGuideStorage : BaseStandardStorage() {

    /**
     * Fixed store id handed to the base class; changing it points every accessor at a different
     * store, so values saved earlier would no longer be read.
     */
    override fun mmapId(): String {
        return CourseStorageId
    }

    /**是否展示自我介绍*/
    fun isIntroduceShow(): Boolean {
        // Defaults to false, so the introduction counts as not shown until
        // updateIntroduceShow(true) is called.
        return kv.getBoolean(INTRODUCE_SHOW_KEY, false)
    }

    fun updateIntroduceShow(isShow: Boolean) {
        kv.put(INTRODUCE_SHOW_KEY, isShow)
    }


    //0未完成；1是新用户；
    fun isNewUserByServer(): Int {
        // Returns -1 when nothing has been stored, which differs from both IS_SERVER_NEW_USER (1)
        // and IS_NOT_SERVER_NEW_USER (0), so callers can tell an unrecorded status from a stored
        // server answer.
        return kv.getInt(NEW_USER_KEY, -1)
    }

    fun updateNewUserByServer(isNew: Int) {
        kv.put(NEW_USER_KEY, isNew)
    }

    /**
     * 是否是老用户
     * 默认是老用户
     */
    fun isOldUser(): Boolean {
        // Defaults to true, so a user with no stored value is treated as old until
        // updateOldUser(false) is called.
        return kv.getBoolean(OLD_USER_KEY, true)
    }

    fun updateOldUser(isOld: Boolean) {
        kv.put(OLD_USER_KEY, isOld)
    }

    fun isTodayPlanGuideShow(): Boolean {
        // No default is passed here, so the result for an unset key is whatever the base store's
        // getBoolean returns by default; the same holds for the gesture and drag-card guide flags
        // below.
        return kv.getBoolean(TODAY_PLAN_GUIDE)
    }

    /**
     * 设置课程规划导航
     */
    fun setShowTodayPlanGuide(show: Boolean) {
        kv.put(TODAY_PLAN_GUIDE, show)
    }

    fun isTodayPlanGestureGuideShow(): Boolean {
        return kv.getBoolean(TODAY_PLAN_GESTURE_GUIDE)
    }

    /**
     * 设置课程规划手势导航
     */
    fun setShowPlanGestureGuide(show: Boolean) {
        kv.put(TODAY_PLAN_GESTURE_GUIDE, show)
    }

    fun isTodayPlanDragCardGuideShow(): Boolean {
        return kv.getBoolean(TODAY_PLAN_DRAG_CARD_GUIDE)
    }

    /**
     * 设置课程规划拖卡导航
     */
    fun setShowPlanDragCardGuide(show: Boolean) {
        kv.put(TODAY_PLAN_DRAG_CARD_GUIDE, show)
    }

    /**
     * 获取用户关闭banner时间
     */
    fun getUserCloseTime(): Long {
        // -1 marks that no close time has been saved; the baby-info and back-to-plan times use the
        // same default.
        return kv.getLong(USER_CLOSE_BANNER_TIME, -1)
    }

    /**
     * 设置用户关闭banner时间
     */
    fun setUserCloseTime(time: Long) {
        kv.put(USER_CLOSE_BANNER_TIME, time)
    }


    /**
     * 设置所有课程都没有到上课时间展示
     */
    fun setUserAllCourseWaitingBeginShow(show: Boolean) {
        kv.put(WAITING_BEGIN_SHOW, show)
    }

    fun isUserAllCourseWaitingBeginShow(): Boolean {
        return kv.getBoolean(WAITING_BEGIN_SHOW, false)
    }

    fun setUserHasCourseInServeShow(show: Boolean) {
        kv.put(COURSE_IN_SERVE_SHOW, show)
    }

    fun isUserHasCourseInServeShow(): Boolean {
        return kv.getBoolean(COURSE_IN_SERVE_SHOW, false)
    }

    /**
     * 设置宝贝信息弹窗展示时间
     */
    fun setBabyInfoShowTime(time: Long) {
        kv.put(BABY_INFO_SHOW_TIME, time)
    }

    fun getBabyInfoShowTime(): Long {
        return kv.getLong(BABY_INFO_SHOW_TIME, -1)
    }

    /**
     * 设置课程规划返回上一级时间
     */
    fun setBackToPlanTime(time: Long) {
        kv.put(TIME_BACK_COURSE_PLAN, time)
    }

    fun getBackToPlanTime(): Long {
        return kv.getLong(TIME_BACK_COURSE_PLAN, -1)
    }

    companion object {
        private const val CourseStorageId = "mmkvCoursePlanGuideStorage"

        //用户自我介绍是否已经展示过
        private const val INTRODUCE_SHOW_KEY = "CoursePlanGuideIntroduceShow"

        //记录是否为新用户
        private const val NEW_USER_KEY = "CoursePlanGuideNewUser"

        //老用户
        private const val OLD_USER_KEY = "CoursePlanGuideOldUser"

        //课程规划引导
        private const val TODAY_PLAN_GUIDE = "COURSE_PLAN_TODAY_PLAN_GUIDE"

        //手势引导
        private const val TODAY_PLAN_GESTURE_GUIDE = "COURSE_PLAN_TODAY_PLAN_GESTURE_GUIDE"

        //拖卡引导
        private const val TODAY_PLAN_DRAG_CARD_GUIDE = "COURSE_PLAN_DRAG_CARD_GUIDE"

        //关闭banner时间
        private const val USER_CLOSE_BANNER_TIME = "CoursePlanGuideUserCloseBannerTime"

        //所有课程都没有到上课时间
        private const val WAITING_BEGIN_SHOW = "CoursePlanUserAllCourseWaitingBeginShow"

        private const val COURSE_IN_SERVE_SHOW = "CoursePlanCourseInServeShow"

        private const val BABY_INFO_SHOW_TIME = "CoursePlanBabyInfoShowTime"

        //课程规划返回上一级
        private const val TIME_BACK_COURSE_PLAN = "CourseBackToPlanTime"

        //用户是新用户
        const val IS_SERVER_NEW_USER = 1

        //0未完成
        const val IS_NOT_SERVER_NEW_USER = 0

        /**
         * Built on first access of me and reused afterward; lazy's default mode synchronizes that
         * first creation across threads.
         */
        val me: CoursePlanGuideStorage by lazy {
            CoursePlanGuideStorage()
        }
    }
}
