package cn.ralneza.jaltetro.android.common.repository.data.info.course

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseButtonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareAddTeacherInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareCourseRewardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.square.SquareCourseRewardInfo2

/**
 * 课程信息
 */
data class CourseCourseInfo (
    // 课程所属科目
    val subjectType: Int? = null,
    // 科目简单介绍
    val subjectCourseInfo: String? = null,
    // 科目简介文字颜色
    val subjectCourseInfoColor: String? = null,
    // 科目简介文字背景色
    val subjectCourseInfoBgColor: String? = null,
    //课程类型
    val courseType: Int? = null,
    //是否是赠送课
    val isGift: Boolean? = null,
    //商品 key
    val courseKey: String? = null,
    //商品名称
    val courseName: String? = null,
    //入口图片链接
    val entranceImageSmallUrl: String? = null,
    //颜色
    val entranceColor: String? = null,
    //课程起始年龄
    val courseAgeStart: Int? = null,
    //课程终止年龄
    val courseAgeEnd: Int? = null,
    //是否有物料
    val hasMaterial: Boolean? = null,
    //用户课程 id
    val userCourseId: Int? = null,
    //用户课程业务状态
    val userCourseBusinessStatus: Int? = null,
    //可以激活吗
    val canBeActivate: Boolean? = null,
    //未激活原因
    val unactivatedReason: String? = null,
    //是否包含待激活赠送课程
    val containWaitActivateGiftCourse: Boolean? = null,
    //用户赠送课程列表
    val userGiftCourseBoList: List<CourseGiftCourseInfo>? = null,
    //用户班级id
    val userClassId: Long? = null,
    //用户班级简单对象
    val classSimpleBo: CourseClassSimpleBoInfo? = null,
    //今日课程状态
    val todayLessonStatus: Int? = null,
    //今日课程信息
    val todayLessonBo: CourseTodayLessonBoInfo? = null,
    //课程是否添加上老师
    val addTeacher: Boolean? = null,
    //是否有老师信息
    val existTeacherInfo: Boolean? = null,
    val userClassTeacherBo: CourseClassTeacherBoInfo? = null,
    //是否能小程序学习
    val canStudyOnApplets: Boolean? = null,
    //是否存在答案解析
    val existAnswerAnalysis: Boolean? = null,
    //是否存在点评
    val existComment: Boolean? = null,
    //是否存在学习报告
    val existReport: Boolean? = null,
    //是否存在测评
    val existTest: Boolean? = null,
    //是否未读答案解析
    val unReadAnswerAnalysis: Boolean? = null,
    //是否未读点评
    val unReadComment: Boolean? = null,
    //是否未读学习报告
    val unReadReport: Boolean? = null,
    //是否未读测评
    val unReadTest: Boolean? = null,
    //是否存在班级专栏
    val existClassColumn: Boolean? = null,
    //是否存在甜橙故事
    val existSweetownStory: Boolean? = null,
    //是否存在入学函
    val existAdmissionLetter: Boolean? = null,
    //是否未开启入学函
    val unOpenAdmissionLetter: Boolean? = null,
    //入学函链接地址
    val admissionLetterUrl: String? = null,
    //班级相册信息
    val classAlbumInfo: CourseClassAlbumInfo? = null,
    //加课老师弹窗info
    val addClassTeacherInfo: SquareAddTeacherInfo? = null,
    //挑战活动信息
    val challengeActivityInfo: SquareCourseRewardInfo? = null,
    //课程里程碑信息
    val milestone: SquareCourseRewardInfo2? = null,
    //课程服务内容列表
    val courseServiceContentList: List<CourseServiceCardContent>? = null,
    //课程卡片版本
    val courseCardVersion: Int? = null,
    //开通服务列表按钮状态
    val serviceListStatus: Int? = null,
    //老师服务类型
    val teacherServiceType: Int? = null,
    //默认选中的序号
    val defaultSelectIndex: Int? = null,
    //课程卡片服务介绍资源弹窗
    val courseCardResourceList: List<CourseCardServiceGuideResource>? = null,
    //关联的子课程卡片
    val childCourseCardVo: CourseCourseInfo? = null,
    //按钮学习文案info
    val studyBtnInfo: StudyBtnInfo? = null,
    /**
     * 课程学习文本
     */
    val btnName: String? = null,
    var showGrade: Boolean? = null,
    //学习状态描述
    val learnStatusGuide: String? = null,
    // Native 页面路由标识
    val nextPageAppRoute: String? = null,
    // MiniApp 页面路由标识
    val nextPageMiniAppRoute: String? = null,
    //表赞列表的服务
    val praiseListConfig: CourseServiceCardContent? = null,
    //课程活动列表的服务
    val classActivityConfig: CourseServiceCardContent? = null,
    //班级 key
    val classKey: String? = null,
    val segmentKey: String? = null,
    var writingLiveStream: CourseLiveBean? = null,
    val focusGameConfig: CourseServiceCardContent? = null,
    val buttonInfo: CourseButtonInfo? = null,
    val classId: Int? = null,
    val guideBuyCourse: CourseGuideBuyInfo? = null,

    //子课程类型
    val courseChildType:Int? = null,
    val recommendContentList: List<CourseRecommendInfo>? = null,
    var language : String? = null,
)
