package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson

/**
 * 功    能：开课课程班级请求
 */
data class CourseLessonClassBean(
    var courseId: Long = 0,//课程id
    var courseKey: String? = null,//课程key
    var courseVersion: String? = null,//课程版本
    var courseName: String? = null,//课程名称
    var teacherId: Int = 0,//教师id
    var teacherName: String? = null,//教师名称
    var classId: Int = 0,//班级id
)
