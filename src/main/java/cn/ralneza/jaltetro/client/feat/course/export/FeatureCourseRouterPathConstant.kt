/*
 * Route path strings for the course feature screens. Activity routes put a "/feature…" group first
 * and end with "/course". The other routes sit under "/course/". COURSE_LESSON_PARAMS has no
 * leading slash and so is not shaped like these paths. Every value is a compile-time constant, so
 * changing one changes the exact string that callers use.
 */
package cn.ralneza.jaltetro.client.feat.course.export

object FeatureCourseRouterPathConstant {

    /**
     * Private, so outside code sees only the composed results, e.g. FEATURE_COURSE_ACTIVITY is
     * "/featureCourse/course".
     */
    private const val COURSE = "/course"

    // 课程详情
    const val FEATURE_COURSE_ACTIVITY = "/featureCourse$COURSE"

    // 课程单元列表
    const val FEATURE_COURSE_LESSON_ACTIVITY = "/featureCourse/LessonList"

    // 课程界面
    const val FEATURE_COURSE_MAP_ACTIVITY = "/featureCourseMap$COURSE"

    const val FEATURE_COURSE_MAP_DIR_ACTIVITY = "/featureCourseMapDir$COURSE"

    // 课程搜索
    const val FEATURE_COURSE_SEARCH_ACTIVITY = "/featureCourseSearch$COURSE"

    // week
    const val FEATURE_COURSE_WEEK_ACTIVITY = "/featureCourseWeek$COURSE"

    const val FEATURE_COURSE_WEEK_LINK_ACTIVITY = "/featureCourseWeekLink$COURSE"


    /**
     * Unlike the activity routes, this one begins with "/course", giving "/course/schedule".
     */
    const val FEATURE_COURSE_SCHEDULE = "$COURSE/schedule"

    const val FEATURE_COURSE_LESSON_LIST = "$COURSE/lessonList"

    const val FEATURE_COURSE_WEEK_SCHEDULE = "$COURSE/weekSchedule"

    const val FEATURE_COURSE_PREVIEW = "$COURSE/preview"

    // 测评课列表
    const val FEATURE_COURSE_TESTLIST = "$COURSE/testList"

    // 测评课
    const val FEATURE_COURSE_TEST_ACTIVITY = "/featureCourseTest$COURSE"

    // 链路课
    const val FEATURE_COURSE_LINKLIST = "$COURSE/linkList"

    // 周链路课
    const val FEATURE_COURSE_WEEK_LINKLIST = "$COURSE/weekLinkList"

    // 链路课界面
    const val FEATURE_COURSE_LINK_ACTIVITY = "/featureCourseLink$COURSE"

    const val FEATURE_COURSE_ART_SCHEDULE = "$COURSE/artSchedule"

    const val FEATURE_COURSE_NEW_MAP = "$COURSE/newMap"

    const val FEATURE_COURSE_NEW_MAP_LINK = "$COURSE/newMapLinkList"

    const val FEATURE_COURSE_NEW_MAP_DIR = "$COURSE/newMapSegmentDir"

    const val COURSE_LESSON_PARAMS = "LessonParams"
}
