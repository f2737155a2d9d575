package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

/**
 * 新版地图排期
 * @JsonProperty id 主键
 * @JsonProperty actionTargetId 行为目标
 * @JsonProperty actionType 行为类型
 * @JsonProperty classId 班级id
 * @JsonProperty coverImageUrl 封面图
 * @JsonProperty coverResourceType 封面资源类型
 * @JsonProperty lessonEndTime 课程结束时间戳
 * @JsonProperty lessonId 课程id
 * @JsonProperty lessonKey 课程key
 * @JsonProperty lessonName 课程名称
 * @JsonProperty lessonStartTime 课程开始时间戳
 * @JsonProperty router 跳转地址
 * @JsonProperty scheduleId 排期 id
 * @JsonProperty segmentId 分段 id
 * @JsonProperty showName 展示名称
 * @JsonProperty status 课程状态
 * @JsonProperty teacherId 老师 id
 * @JsonProperty teacherName 老师名称
 * @JsonProperty type 类型
 * @JsonProperty todayLesson 是否是今日课程
 * @JsonProperty pointsCount 课程作品数量
 * @JsonProperty learnProgress 学习进度
 */
data class NewMapSchedule(
    val id: String? = null,
    val actionTargetId: String? = null,
    val actionType: Int? = null,
    val classId: Long? = null,
    val coverImageUrl: String? = null,
    val coverResourceType: Int? = null,
    val lessonEndTime: Long? = null,
    val lessonId: Int? = null,
    val lessonKey: String? = null,
    val lessonName: String? = null,
    val lessonStartTime: Long? = null,
    val router: String? = null,
    val scheduleId: Int? = null,
    val segmentId: Int? = null,
    val showName: String? = null,
    val status: String? = null,
    val teacherId: String? = null,
    val teacherName: String? = null,
    val type: String? = null,
    val todayLesson: Boolean? = null,
    val pointsCount: Int? = null,
    val learnProgress: NewMapLearnProgress? = null,
)
