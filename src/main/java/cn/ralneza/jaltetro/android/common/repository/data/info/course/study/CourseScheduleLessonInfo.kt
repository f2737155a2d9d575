/*
 * Holds the data for one lesson in a course schedule as nullable properties that start as null. No
 * constructor takes values and every setter is private, so nothing outside the class can assign
 * them through normal Kotlin calls.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * Any property that was never filled reads as null, so callers must handle null for every field.
 * Some yes/no-style values are Boolean? (backViewLesson, isUnlock), while others are Int?
 * (isAllowStudy, isFinish, isSubtitle); the Int ones must be compared as numbers.
 */
class CourseScheduleLessonInfo {
    var backViewLesson: Boolean? = null
        private set
    var coverImageUrl: String? = null
        private set
    var coverResourceType: Int? = null
        private set
    var durationTime: Int? = null
        private set
    var guideInfo: String? = null
        private set
    var hasParentChildLesson: Int? = null
        private set
    var id: Int? = null
        private set
    var isAllowStudy: Int? = null
        private set
    var isFinish: Int? = null
        private set
    var isSubtitle: Int? = null
        private set
    var isUnlock: Boolean? = null
        private set
    var key: String? = null
        private set
    /**
     * Kept as a single raw String rather than a list, so any splitting or parsing is up to whoever
     * reads it.
     */
    var lessonStepList: String? = null
        private set
    var lessonStoryInfo: String? = null
        private set
    var name: String? = null
        private set
    var readBgColor: String? = null
        private set
    var screenVideo: String? = null
        private set
    var screenVideoRepeat: String? = null
        private set
    var showReport: Int? = null
        private set
    var studyPrepareAudio: String? = null
        private set
    var studyPrepareAudioUrl: String? = null
        private set
    var studyPrepareImage: String? = null
        private set
    var studyPrepareImageUrl: String? = null
        private set
    var subtitle: String? = null
        private set
    var type: Int? = null
        private set
    var wordCount: Int? = null
        private set
}
