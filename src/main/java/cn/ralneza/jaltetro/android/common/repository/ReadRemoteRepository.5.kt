package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.ActivationTimeUpdateResult
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseEnergyStoneInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseHoverFloatButton
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonScoreTotalData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkStampInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseReportPopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTestEntranceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTestEntrancePopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonResourceInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseReportVideoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseSettlementBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseWeekLessonBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonClassBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonDataBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonGroupFirstTextBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonGroupTextBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonHeaderBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson.CourseLessonListBase
import cn.ralneza.jaltetro.android.common.repository.data.info.course.test.CourseTestListInfo
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.RequestBodyFormat
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage
import io.reactivex.Observable

class ReadRemoteRepository(
    private val courseService: CourseApiService
) : IReadRepository {

    override fun getWeekLessonInfo(
        classKey: String,
        segmentId: Long,
        weekId: Long
    ): Observable<CourseWeekLessonBean> {
        return courseService.getWeekLessonInfo(classKey, segmentId, weekId)
            .map(BaseResponseRxMapper())
            .map {
                it.apply {
                    // The report video is decided only from the first lesson's resource.
                    lessonList?.let { list ->
                        if (list.size > 0) {
                            list[0].lessonResource?.apply {
                                if (!screenVideo.isNullOrEmpty()) {
                                    // 特殊业务
                                    if (screenVideoRepeat == 1) {
                                        reportVideoBean = courseReportVideoBean(this, list)
                                    } else {
                                        if (CourseStorage.me.isVideoRepeat(list[0].lessonKey ?: "")) {
                                            reportVideoBean = courseReportVideoBean(this, list)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    lessonList?.forEach { lessonBean ->
                        lessonBean.studyReport?.apply {
                            // The popup needs both showReport 1 and a readNoteUrl; either missing
                            // leaves reportPopupInfo untouched.
                            if (showReport == 1) {
                                lessonBean.studyReport?.run {
                                    readNoteUrl?.let {
                                        lessonBean.reportPopupInfo = CourseReportPopupInfo(
                                            url = it,
                                        )
                                    }
                                }
                            }
                        }

                        // 判断这节课是否需要结算弹框
                        lessonBean.lessonSummary?.apply {
                            if (showSummaryPop == 1) {
                                // Without a lessonKey no settlement popup is set, even when
                                // showSummaryPop is 1.
                                lessonBean.lessonKey?.let {
                                    lessonBean.settlementPopupInfo =
                                        CourseSettlementBean(lessonKey = it)
                                }
                            }
                        }

                        // A test popup needs both a router and popupInfo; the router becomes its
                        // routerUrl.
                        lessonBean.testInfo?.router?.let {
                            lessonBean.testInfo?.popupInfo?.let { popupInfo ->
                                lessonBean.testPopupInfo =
                                    CourseTestEntrancePopupInfo(
                                        imageUrl = popupInfo.tipImageUrl,
                                        audioUrl = popupInfo.tipAudioUrl,
                                        testKey = popupInfo.testKey,
                                        testType = popupInfo.testType,
                                        routerUrl = it
                                    )
                            }
                        }
                    }
                    buttonList?.forEach {
                        it.bgAccentColour = bgAccentColour
                        it.bgHighlightColour = bgHighlightColour
                    }

                    // Week-level colours and baseInfo values are copied down to lessons, their
                    // buttons and steps, so those items can be drawn on their own.
                    lessonList?.forEach {
                        it.bgAccentColour = bgAccentColour
                        it.bgHighlightColour = bgHighlightColour
                        it.lockDefaultImage = baseInfo?.lockDefaultImage
                        it.buttonList?.forEach { c ->
                            c.bgAccentColour = bgAccentColour
                            c.bgHighlightColour = bgHighlightColour
                        }

                        it.stepList?.forEach { s ->
                            s.lockDefaultImage = baseInfo?.lockDefaultImage
                            s.bgAccentColour = bgAccentColour
                            s.bgHighlightColour = bgHighlightColour

                            // Each step carries its lesson's unlock and study state. A missing
                            // startTime gives an unlock time of 0.
                            s.lessonIsUnlock = it.isUnlock
                            s.lessonIsAllowStudy = it.isAllowStudy
                            s.lessonUnLockTime = it.startTime?.toLong() ?: 0L
                            s.lessonNotAllowStudyHint = baseInfo?.notAllowStudyHint
                        }
                    }
                }
            }
    }

    /**
     * lessonList must be non-empty; the caller checks size before calling.
     */
    private fun courseReportVideoBean(
        resourceInfo: CourseWeekLessonResourceInfo,
        lessonList: ArrayList<CourseWeekLessonInfo>
    ): CourseReportVideoBean {
        return CourseReportVideoBean(
            resourceInfo.screenVideo,
            resourceInfo.screenVideoAdaptType,
            resourceInfo.screenVideoStyle,
            lessonList[0].lessonKey
        )
    }

    override fun getLessonListData(classKey: String): Observable<CourseLessonDataBean> {
        return courseService.getLessonListDetail(
            classKey,
            null
        ).map(BaseResponseRxMapper()).map {
            val bean = CourseLessonDataBean()
            val list = ArrayList<CourseLessonListBase>()
            bean.classBean = CourseLessonClassBean().apply {
                courseName = it.courseName
                courseKey = it.courseKey
                classId = it.classId
                teacherId = it.teacherId
                teacherName = it.teacherName
            }
            // 界面需要添加一个头部
            it.topBarImg?.let {
                list.add(CourseLessonHeaderBean(it))
            }

            // 拼装 bean
            it.segmentUnits?.forEachIndexed { index, segmentInfo ->
                // 每个单元即是一组 分段
                list.add(
                    if (index == 0)
                        CourseLessonGroupFirstTextBean(
                            segmentInfo.segmentId,
                            segmentInfo.name
                        ) else CourseLessonGroupTextBean(segmentInfo.segmentId, segmentInfo.name)
                )
                // 每个单元也即该组的课程
                segmentInfo.lessonInfos?.run {
                    this.forEach {
                        // Step lists are mapped before the lessons are added, so both the list and
                        // currentLessonData carry the line state.
                        it.lessonStepList = getMapperLessonStepList(it.lessonStepList)
                    }
                    // 有多少个，就添加多少个
                    list.addAll(this)

                    // 这个要回传
                    if (bean.currentLessonData == null) {
                        // return@run leaves only this segment's lesson scan, not the outer loop.
                        // currentLessonData is therefore the first unlocked, unfolded lesson
                        // across all segments, and later segments never replace it.
                        this.forEach {
                            if (it.isUnlock && !it.fold) {
                                // 第一个已解锁且展开的课程
                                bean.currentLessonData = it
                                return@run
                            }
                        }
                    }
                }
            }
            bean.lessonsList = list
            bean
        }
    }

    override fun getLessonItemData(classKey: String, lessonKey: String?): Observable<CourseLessonDataBean> {
        return courseService.getLessonListDetail(
            classKey,
            lessonKey
        ).map(BaseResponseRxMapper()).map {
            val bean = CourseLessonDataBean()
            // 拼装 bean
            it.segmentUnits?.forEach { segmentInfo ->
                // 每个单元也即该组的课程
                if (!segmentInfo.lessonInfos.isNullOrEmpty()) {
                    segmentInfo.lessonInfos!![0].run {
                        this.lessonStepList = getMapperLessonStepList(this.lessonStepList)
                        bean.currentLessonData = this
                    }
                }
            }
            bean
        }
    }

    /**
     * Marks each step for the progress line, keyed on the last step that is unlocked and not
     * finished. For steps [done, done, unlocked-unfinished, locked], that position is 2, giving
     * localLineLock 1, 1, 2, 0. With no such step it stays -1, and every step, locked ones
     * included, falls into the last branch. A null list is returned as null.
     */
    private fun getMapperLessonStepList(list: MutableList<CourseLessonStepInfo>?): MutableList<CourseLessonStepInfo>? {
        var lastUnLockPosition = -1
        // 首先从后往前找到最后一个已解锁未完成的，没有则为 -1
        list?.listIterator(list.size)?.run {
            while (this.hasPrevious()) {
                // previous() moves the cursor before the returned element, so nextIndex() right
                // after it is that element's own index.
                val t = this.previous()
                if (t.isUnlock && !t.isFinish) {
                    // 最后一个已解锁未完成的
                    lastUnLockPosition = this.nextIndex()
                    break
                } // 若没找到则会一直找到list头
            }
        }
        list?.forEachIndexed { index, info ->
            // 先判断是否是最后一个解锁未完成 index == lastUnLockPosition
            // 再判断其后的未解锁的 lastUnLockPosition != -1 && index > lastUnLockPosition
            // 最后就是已解锁的了
            if (index == lastUnLockPosition) {
                // 最后一个解锁未完成
                info.localLineLock = 2
                info.localLineTopColor = "#FFD738"
                info.localLineBottomColor = "#E9ECF0"
            } else if (lastUnLockPosition != -1 && index > lastUnLockPosition) {
                // 未解锁
                info.localLineLock = 0
                info.localLineTopColor = "#E9ECF0"
                info.localLineBottomColor = "#E9ECF0"
            } else {
                // 已解锁未完成以及完成的
                info.localLineLock = 1
                info.localLineTopColor = "#FFD738"
                info.localLineBottomColor = "#FFD738"
            }
        }
        return list
    }

    override fun getLessonReward(classKey: String?, lessonKey: String?): Observable<CourseLinkStampInfo> {
        return courseService.getLessonReward(classKey, lessonKey).map(BaseResponseRxMapper())
    }

    override fun updateActivationTime(
        userCourseId: Long?,
        updateTime: Long?
    ): Observable<ActivationTimeUpdateResult> {
        // A null id or time goes through toString() and is sent as the text "null".
        val params = hashMapOf(
            "userCourseId" to userCourseId.toString(),
            "updateTime" to updateTime.toString()
        )
        return courseService.updateActivationTime(RequestBodyFormat.packageRequestBody(params))
            .map(BaseResponseRxMapper())
    }

    override fun getTestEntrance(
        classKey: String,
        lessonKey: String?,
        entranceType: Int
    ): Observable<CourseTestEntranceInfo> {
        // Only the courseTestEntrance part of the response reaches the caller.
        return courseService.getTestEntrance(classKey, lessonKey, entranceType).map(BaseResponseRxMapper())
            .map { it.courseTestEntrance }
    }

    override fun getTestListInfo(classKey: String): Observable<CourseTestListInfo> {
        return courseService.getTestListInfo(classKey).map(BaseResponseRxMapper())
    }

    override fun updatePopStatus(url: String): Observable<Void> {
        return courseService.updatePopStatus(url).map(BaseResponseRxMapper())
    }

    override fun getEnergyStoneInfo(classKey: String): Observable<CourseEnergyStoneInfo> {
        return courseService.getEnergyStoneInfo(classKey).map(BaseResponseRxMapper())
    }

    override fun getHoverButton(
        classKey: String,
        lessonKey: String?,
        currentPosition: String?
    ): Observable<CourseHoverFloatButton?> {
        return courseService.getHoverFloat(
            classKey = classKey,
            lessonKey = lessonKey,
            type = 2,
            lastButToken = currentPosition
        ).map(BaseResponseRxMapper()).map {
            // A null or empty cardInfo yields an empty button instead of an error, so subscribers
            // always get a value.
            if (it.cardInfo.isNullOrEmpty()) {
                CourseHoverFloatButton()
            } else {
                val data = it.cardInfo?.get(0)

                data?.run {
                    // For a CARD with status 1, the stored per-class status replaces the server's;
                    // other cards keep theirs.
                    if (type == "CARD" && status == 1) {
                        data.status = CourseStorage.me.getFloatStatus(classKey)
                    }
                }
                data
            }
        }
    }

    override fun getLessonScore(
        classKey: String,
        lessonKey: String
    ): Observable<CourseLessonScoreTotalData> {
        return courseService.getLessonScore(classKey, lessonKey).map(BaseResponseRxMapper())
            .map(::getLessonScoreLambda69)
    }

}
