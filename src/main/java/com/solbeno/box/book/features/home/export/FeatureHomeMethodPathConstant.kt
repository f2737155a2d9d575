/*
 * Holds the router path strings for the home, course, trial, mine, user, dev and setting screens.
 * The private fragments are name pieces, and only USER is combined into a public path.
 */
package com.solbeno.box.book.features.home.export

object FeatureHomeMethodPathConstant {
    private const val HOME = "home"
    private const val COURSE = "course"
    private const val MINE = "mine"
    const val FEATURE_HOME = "/featureHome/home"
    const val SPLASH = "/featureHome/home/splash"
    const val HOME_SHARE_UTIL_SERVICE = "/featureHome/shareUtilService"
    const val COURSE_ALL_PLAN = "/course_home/allCourse"
    const val COURSE_FREE_LIST = "/course_home/freeCourseList"
    const val COURSE_HOME = "/course_home/home"
    const val GUEST_STEP_LIST = "/trialClass/courseList"
    const val MINE_HOME = "/home/mine"
    private const val USER = "/user"
    /**
     * Resolves to "/user/setting".
     */
    const val USER_SETTING = "$USER/setting"
    const val PERSONAL_INFO = "/mine/personalInfo"
    const val DEV_TOOL = "/dev/tool"
    const val SETTING_BASE = "/setting/base"
    const val SETTING_PRIVACY_AUTH = "/setting/privacyAuth"
    const val SETTING_UPLOAD_LOG = "/setting/uploadLog"
    const val SETTING_ABOUT = "/setting/about"
    const val SETTING_RELOAD_APP = "setting/base/reloadapp"
}
