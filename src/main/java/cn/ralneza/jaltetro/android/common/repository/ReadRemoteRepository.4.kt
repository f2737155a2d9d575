package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseBottomButtonTips
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepBase
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseBaseUiInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseDimensionResBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseLessonBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseReadyOfClassBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseReportVideoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.FeatureCourseLinkTopBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.SegmentDimensionResBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.StorageMapper
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage
import com.blankj.utilcode.util.StringUtils

class ReadRemoteRepository : IReadRepository {

    companion object {
        /**
         * Turns one lesson's data into a CourseLessonBean and stores the course and
         * test information along the way.
         */
        private fun buildLessonBean(lessonKey: String, classKey: String, lessonData: CourseLessonDataInfo): CourseLessonBean {
            val bean = CourseLessonBean()
            bean.scheduleLessonType = lessonData.scheduleLessonType
            bean.studyHopes = lessonData.classScheduleItemInfoV2?.studyHopes
            bean.wordNum = lessonData.classScheduleItemInfoV2?.lessonInfo?.wordCount ?: 0
            // -1 marks a missing schedule item. The other numeric fields below fall back to 0
            // instead.
            bean.scheduleId = lessonData.classScheduleItemInfoV2?.scheduleId ?: -1
            bean.lessonName = lessonData.classScheduleItemInfoV2?.lessonInfo?.name ?: ""
            bean.teacherName = lessonData.teacherName ?: ""
            bean.language = lessonData.language
            val list = mutableListOf<CourseLessonStepBase>()
            lessonData.classScheduleItemInfoV2?.lessonInfo?.lessonStepList?.apply {
                // This writes the shared courseResources onto the step objects themselves. The
                // same objects are also passed to saveCourseInfo below, so they carry these
                // resources there too.
                forEach {
                    it.courseLessonResourcesInfo = lessonData.courseResources
                }
                list.addAll(this)
            }
            lessonData.floatingEntrance?.apply {
                list.add(this)
            }
            // This is null when the step list is missing or no step's stepId equals previewStepId.
            bean.gotoLinkInfo =
                lessonData.classScheduleItemInfoV2?.lessonInfo?.lessonStepList?.find { it.stepId == lessonData.previewStepId }
            lessonData.classScheduleItemInfoV2?.lessonInfo?.emphases?.let {
                list.add(it)
            }
            lessonData.classScheduleItemInfoV2?.let { itemInfo ->
                itemInfo.lessonInfo?.let { lessonInfo ->
                    if (lessonInfo.showReport == 1) {
                        // The report popup is filled only when showReport is 1 and a readnote URL
                        // exists. If reportCardPopup is null, reportPopupInfo stays null, but the
                        // after-report tips are still set.
                        itemInfo.readnotePathUrl?.let { reportUrl ->
                            lessonData.reportCardPopup?.reportUrl = reportUrl
                            bean.reportPopupInfo = lessonData.reportCardPopup
                            bean.afterReportReportTips =
                                CourseBottomButtonTips.afterReportTips(lessonData.buttonList)
                        }

                    }
                }
                itemInfo.layout?.let {
                    bean.layout = it
                }
            }
            //-------底部按钮状态----------
            bean.bottomButtonInfo = lessonData.buttonList
            //-------测试入口----------
            bean.testPopupInfo = lessonData.classScheduleItemInfoV2?.testInfo?.popupData
            lessonData.classScheduleItemInfoV2?.apply {
                lessonInfo?.apply {
                    if (!screenVideo.isNullOrEmpty()) {
                        // The video is set when the server flags it as repeating or when
                        // CourseStorage.isVideoRepeat returns true for this lessonKey.
                        if (screenVideoRepeat == 1 || CourseStorage.me.isVideoRepeat(lessonKey)) {
                            bean.reportVideoBean =
                                CourseReportVideoBean(screenVideo, videoAdaptType, screenVideoStyle)
                        }
                    }
                    // Both URLs must be present. A lesson with only one of them gets no
                    // ready-of-class bean.
                    if (studyPrepareImageUrl != null && studyPrepareAudioUrl != null) {
                        bean.readyOfClassBean = CourseReadyOfClassBean(
                            studyPrepareImageUrl ?: "",
                            studyPrepareAudioUrl ?: "",
                        )
                    }
                    reviewInfo?.let {
                        it.lessonKey = lessonData.classScheduleItemInfoV2?.lessonKey
                        list.add(it)
                    }
                    // The header is skipped only when layout is "H" and stepLayout is 2. Any other
                    // combination, including a missing layout, adds it.
                    if (lessonData.classScheduleItemInfoV2?.layout != "H" || (lessonData.classScheduleItemInfoV2 != null && lessonData.classScheduleItemInfoV2?.stepLayout != 2)) {
                        // Inserted at index 0 so the header comes before every step. The final
                        // list order is header, steps, floating entrance, emphases, then review
                        // info. The word count label is dropped when wordCount is 0 or less.
                        // Unless isSubtitle is 1, the subtitle falls back to the course number
                        // built from scheduleId.
                        list.add(
                            0,
                            FeatureCourseLinkTopBean(
                                coverImageUrl,
                                name ?: "",
                                readBgColor = readBgColor,
                                wordNumber = if (wordCount > 0) StringUtils.getString(
                                    R.string.read_word_number,
                                    wordCount
                                ) else null,
                                subtitle = if (isSubtitle == 1) subtitle
                                    ?: "" else StringUtils.getString(
                                    R.string.course_number,
                                    lessonData.classScheduleItemInfoV2?.scheduleId
                                ),
                                studyHopes = lessonData.classScheduleItemInfoV2?.studyHopes,
                                stepLayout = lessonData.classScheduleItemInfoV2?.stepLayout ?: 0
                            )
                        )
                    }
                }
            }
            lessonData.courseDimensionResource?.let { resource ->
                if (!resource.screenVideo.isNullOrEmpty()) {
                    // The dimension video is kept when screenVideoRepeat is 1 or when
                    // CourseStorage.isS5VideoFirstPlay returns true for this screenVideo. Missing
                    // values default to adapt type 1, repeat 0 and style 2.
                    if (resource.screenVideoRepeat == 1 || CourseStorage.me.isS5VideoFirstPlay(
                            resource.screenVideo
                        )
                    ) {
                        bean.dimensionRes = CourseDimensionResBean(
                            resource.screenVideo,
                            resource.videoAdaptType ?: 1,
                            resource.screenVideoRepeat ?: 0,
                            lessonData.courseDimensionResource?.screenVideoStyle ?: 2
                        )
                    }
                }
            }
            lessonData.segmentDimensionResource?.let { resource ->
                if (!resource.screenVideo.isNullOrEmpty()) {
                    // This follows the same rule as the course dimension video, but the check is
                    // CourseStorage.isMonthVideoPlayed. The defaults are again 1, 0 and 2.
                    if (resource.screenVideoRepeat == 1 || CourseStorage.me.isMonthVideoPlayed(
                            resource.screenVideo
                        )
                    ) {
                        bean.segmentDimensionRes = SegmentDimensionResBean(
                            resource.screenVideo,
                            resource.videoAdaptType ?: 1,
                            resource.screenVideoRepeat ?: 0,
                            lessonData.segmentDimensionResource?.screenVideoStyle ?: 2
                        )
                    }
                }
            }
            //-----存储课程信息-----
            lessonData.classScheduleItemInfoV2?.let {
                // The course and test info is persisted only when classScheduleItemInfoV2 is
                // present. Building a bean therefore writes to storage as a side effect.
                StorageMapper.saveCourseInfo(
                    classId = lessonData.classId,
                    classKey = classKey,
                    lessonKey = lessonKey,
                    lessonVersion = lessonData.classScheduleItemInfoV2?.lessonInfo?.lessonVersion,
                    courseKey = lessonData.courseKey,
                    courseName = lessonData.courseName,
                    courseVersion = lessonData.courseVersion,
                    teacherId = lessonData.teacherId,
                    teacherName = lessonData.teacherName,
                    subjectKey = it.subjectKey,
                    scheduleId = it.scheduleId,
                    lessonStartTime = it.lessonStartTime,
                    lessonName = it.lessonInfo?.name,
                    lessonStepList = it.lessonInfo?.lessonStepList,
                    hideLessonStepList = it.lessonInfo?.hideLessonStepList,
                    courseRecord = lessonData.putOnRecords,
                    emotionDiscriminate = lessonData.courseResources?.isEmotionDiscriminate
                )
                //-----存储测试信息-----
                StorageMapper.saveTestInfo(
                    classId = lessonData.classId,
                    classKey = classKey,
                    courseKey = lessonData.courseKey,
                    teacherId = lessonData.teacherId,
                    teacherName = lessonData.teacherName,
                    subjectKey = it.subjectKey
                )
            }
            // stepLayout defaults to 0 here as well as in the header, so both agree when the
            // schedule item is missing.
            val baseUiInfo = CourseBaseUiInfo(
                stepLayout = lessonData.classScheduleItemInfoV2?.stepLayout ?: 0,
                stepBg = lessonData.classScheduleItemInfoV2?.bgImg,
                lessonName = lessonData.classScheduleItemInfoV2?.lessonInfo?.name ?: ""
            )
            // The list is assigned after every add above, so lessonStepInfo always holds the full
            // ordered list.
            bean.lessonStepInfo = list
            // A null allowOfferEnergy counts as false.
            bean.allowOfferEnergy = lessonData.allowOfferEnergy == true
            // A popup value of 0 suppresses the reward info. A null receiveRewardData, or any
            // other popup value including null, is passed through unchanged.
            bean.mmsslPopInfo =
                if (lessonData.receiveRewardData?.popup == 0) null else lessonData.receiveRewardData
            bean.classId = lessonData.classId
            bean.lessonKey = lessonData.classScheduleItemInfoV2?.lessonKey
            bean.teacherId = lessonData.teacherId
            bean.segmentId = lessonData.classScheduleItemInfoV2?.segmentId ?: 0
            bean.eduLessonOrder = lessonData.classScheduleItemInfoV2?.eduLessonOrder ?: 0
            bean.courseKey = lessonData.courseKey
            bean.baseUiInfo = baseUiInfo
            bean.popupList = lessonData.popupList
            bean.courseResources = lessonData.courseResources
            bean.energyEntrance = lessonData.energyEntrance
            bean.stageTestGuide = lessonData.stageTestGuide
            return bean
        }

    }
}
