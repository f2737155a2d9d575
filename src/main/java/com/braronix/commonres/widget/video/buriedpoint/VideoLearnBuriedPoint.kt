/*
 * Builds analytics events for lesson video playback, progress-bar drags, answered questions, step
 * start, finish and exit, and PK results, and passes each one to BuriedPoint.marker.track as a
 * JSON object. Each public method looks up the step's stored course info through LessonDataStorage
 * and copies it into a data bean. It then turns that bean into a JSONObject through Gson and can
 * merge in extra fields. Timing and pairing state is kept in MMKVUtil keys rather than in fields.
 * learnStartBuriedPoint writes learn_start_time, a child session id and, when the step is the
 * first child of a parent step, total_start_time and a parent session id. learnFinishBuriedPoint
 * and learnOutBuriedPoint read those keys to work out durations and tag their events, so a start
 * call must come before the matching finish or out call.
 */
package com.braronix.commonres.widget.video.buriedpoint

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.braronix.commonres.widget.R
import com.braronix.commonres.widget.video.buriedpoint.bean.AnswerQuestionData
import com.braronix.commonres.widget.video.buriedpoint.bean.LearnFinishData
import com.braronix.commonres.widget.video.buriedpoint.bean.LearnOutData
import com.braronix.commonres.widget.video.buriedpoint.bean.LearnStartData
import com.braronix.commonres.widget.video.buriedpoint.bean.PKFinishData
import com.braronix.commonres.widget.video.buriedpoint.bean.ProgressBarDragData
import com.braronix.commonres.widget.video.buriedpoint.bean.VideoPlayStateData
import com.braronix.commonsdk.cache.MMKVUtil
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/**
 * Singleton with one mutable field, continuePlay; every other piece of cross-call state goes
 * through MMKVUtil keys, so it is shared by all callers of this object.
 */
object VideoLearnBuriedPoint {

    /**
     * Sent as continue_to_play only by the non-test paths of learnFinishBuriedPoint and
     * learnOutBuriedPoint, and only on the child-step event, not the parent one. Nothing in this
     * object assigns it, so callers must set it before those calls.
     */
    var continuePlay: String? = null

    /**
     * 开始计时的时间
     */
    private const val START_TIME = "start_time"

    /**
     * 已累计时长
     */
    private const val STOP_TIME = "stop_time"

    /**
     * 清空时间
     */
    fun clearTime() {
        // Resets both timer keys so the next stopTime/calculateTime cycle starts from zero;
        // learnOut calls this after building every LearnOut event.
        MMKVUtil.getInstance().put(STOP_TIME, 0L)
        MMKVUtil.getInstance().put(START_TIME, 0L)
    }

    /**
     * 记录开始计时的时间
     */
    fun stopTime() {
        // Writes the current time into START_TIME, not STOP_TIME; calculateTime later measures
        // from this mark.
        MMKVUtil.getInstance().put(START_TIME, System.currentTimeMillis())
    }

    //用户成对的parent的id，生成用户id为标志位，用于串联事件
    private const val parentSessionId = "sessionIdParent"

    //用户成对的parent的id，生成用户id为标志位，用于串联事件
    private fun setParentSessionID(sessionId: String) {
        // Written only when a child step is the first child of its parent, in
        // learnStartBuriedPoint; read back to tag the parent's LearnFinish and LearnOut events.
        MMKVUtil.getInstance().put(parentSessionId, sessionId)
    }

    /**
     * Returns the empty string when no parent session was ever stored.
     */
    private fun getParentSessionID() =
        MMKVUtil.getInstance().get(parentSessionId, "")

    //用户成对的child的id，生成用户id为标志位，用于串联事件
    private const val childSessionId = "sessionIdChild"

    //用户成对的child的id，生成用户id为标志位，用于串联事件
    private fun setChildSessionID(sessionId: String) {
        // Overwritten on every non-test and test LearnStart, so finish/out events pick up the id
        // of the most recent start.
        MMKVUtil.getInstance().put(childSessionId, sessionId)
    }

    //用户成对的id，生成用户id为标志位，用于串联事件
    fun getChildSessionID(): String = MMKVUtil.getInstance().get(childSessionId, "")

    /**
     * Returns 32 uppercase hex characters: the 36-character random UUID with its four hyphens
     * removed. Used as the session id that links a start event to its finish and out events.
     */
    fun getBatchId(): String {
        val id =
            UUID.randomUUID().toString().replace("-", "").uppercase(Locale.getDefault())
        return id
    }

    /**
     * 累计已用时长
     */
    fun calculateTime() {
        // Zero in START_TIME means "not running": calculateTime then does nothing, so calling it
        // twice without a new stopTime does not count time twice.
        val startTime = MMKVUtil.getInstance().get(START_TIME, 0L)
        val stopTime = MMKVUtil.getInstance().get(STOP_TIME, 0L)
        if (startTime != 0L) {
            // Adds the running interval to the stored total, e.g. START_TIME 1000, STOP_TIME 500,
            // now 4000 gives STOP_TIME 3500, then the timer is stopped by zeroing START_TIME.
            MMKVUtil.getInstance().put(STOP_TIME, (System.currentTimeMillis() - startTime) + stopTime)
            MMKVUtil.getInstance().put(START_TIME, 0L)
        }
    }

    /**
     * 视频播放开始/结束
     * @param lessonKey String?      课程key
     * @param state PlayState        播放状态
     */
    fun videoPlayStatePoint(
        lessonKey: String?,
        state: PlayState,
        businessStep: BusinessStep,
        video_id: String?,
        stepType: Int,
        jsonObject: JSONObject? = null
    ) {
        // Null when lessonKey is null or empty or no stored info exists for this stepType; the
        // whole event is then skipped, so nothing is tracked.
        val baseInfo = lessonKey.getBaseCourseInfo(stepType)

        val classId = baseInfo?.classId?.toString()
        val lessonNameInfo = baseInfo?.scheduleName
        val courseNameInfo = baseInfo?.courseName

        baseInfo?.let {
            // Exhaustive when over the enum: adding a BusinessStep value will fail to compile
            // until a page id is given here.
            val pageId = when (businessStep) {
                BusinessStep.GUIDE_PAGE -> "guide_page"
                BusinessStep.LEARN_PAGE -> "learn_page"
            }
            val videoPlayBean = VideoPlayStateData(
                course_key = it.courseKey ?: "",
                lesson_key = it.lessonKey ?: "",
                class_key = it.classKey ?: "",
                learn_step_id = "${it.lessonStep?.stepId ?: 0}",
                learn_step_name = it.lessonStep?.lessonName ?: "",
                learn_step_type = "${it.lessonStep?.stepType ?: 0}",
                unlock_day = "0",
                teacher_id = "${it.teacherId}",
                teacher_name = it.teacherName ?: "",
                video_id = video_id ?: "",
                learn_page_id = pageId
            )
            val buriedPointEventId = when (state) {
                PlayState.START -> "VideoPlayStart"
                PlayState.FINISH -> "VideoPlayFinish"
            }
            // These optional fields are set after construction instead of being passed to the
            // constructor; class_id is the stored classId as text, or null when absent.
            videoPlayBean.class_id = classId
            videoPlayBean.lesson_name = lessonNameInfo
            videoPlayBean.course_name = courseNameInfo
            videoPlayBean.lesson_version = it.lessonVersion
            // Caller's jsonObject keys are merged on top of the bean's fields, so a caller key
            // with the same name replaces the bean's value.
            BuriedPoint.marker.track(buriedPointEventId, combineJson(videoPlayBean.json(), jsonObject))
        }
    }

    /**
     * 进度条拖动
     * @param lessonKey String 课程key
     * @param video_id String? 视频id
     * @param startTime Int 拖动开始位置（毫秒）
     * @param endTime Int 拖动结束位置（毫秒）
     * @param direction String 为快进还是后退
     * @param videoTime Long 视频时长（毫秒）
     */
    fun progressBarDragPoint(
        lessonKey: String,
        video_id: String?,
        startTime: Int,
        endTime: Int,
        direction: String,
        stepType: Int,
        videoTime: Long,
        videoResolution: String? = null,
        videoType: String? = null,
        playerType: String? = null
    ) {
        // As in videoPlayStatePoint, no event is sent when course info cannot be found for this
        // lesson and stepType.
        val baseInfo = lessonKey.getBaseCourseInfo(stepType)

        val classId = baseInfo?.classId?.toString()
        val lessonNameInfo = baseInfo?.scheduleName
        val courseNameInfo = baseInfo?.courseName

        baseInfo?.let {
            val videoPlayBean = ProgressBarDragData(
                course_key = it.courseKey ?: "",
                lesson_key = it.lessonKey ?: "",
                class_key = it.classKey ?: "",
                learn_step_id = "${it.lessonStep?.stepId ?: 0}",
                learn_step_name = it.lessonStep?.lessonName ?: "",
                learn_step_type = "${it.lessonStep?.stepType ?: 0}",
                unlock_day = "0",
                teacher_id = "${it.teacherId}",
                teacher_name = it.teacherName ?: "",
                video_id = video_id ?: "",
                stop_play_direction = direction,
                start_stop_time = startTime / 1000,
                end_stop_time = endTime / 1000,
                video_length = videoTime / 1000,
                video_definition = videoResolution?:"",
                video_format = videoType?:""
            )
            val buriedPointEventId = "ProgressBarDrag"
            videoPlayBean.class_id = classId
            videoPlayBean.lesson_name = lessonNameInfo
            videoPlayBean.course_name = courseNameInfo
            videoPlayBean.player_type = playerType
            videoPlayBean.lesson_version = it.lessonVersion
            // Unlike videoPlayStatePoint there is no extra JSON to merge here, so the event holds
            // only the bean's fields.
            BuriedPoint.marker.track(buriedPointEventId, videoPlayBean.json())
        }
    }

    /**
     * 答题统计点
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun answerQuestionBuriedPoint(
        lessonKey: String? = "",
        usedTime: Long,
        isRight: String,
        questionId: String?,
        questionKey: String? = "",
        stepType: Int,
        testKey: String? = null,
        userTag: String? = "",
        classKey: String? = "",
        studyLevelTag: String? = "",
        custom_state: String? = "",
        first_learn: Boolean = true,
        pointData: JSONObject? = null,
        firstAnswer: String? = null
    ) {
        // Unlike the other events, this one is still sent when course info is missing; the fields
        // below then fall back to the arguments or to defaults.
        val courseInfoBean = lessonKey.getBaseCourseInfo(stepType)
        if (courseInfoBean != null) {
            if (testKey != null) {
                // Clears lessonKey on the bean returned by storage when a testKey is given;
                // lesson_key below then falls back to the lessonKey argument.
                courseInfoBean.lessonKey = null
            }
        }
        val classId = courseInfoBean?.classId?.toString()
        val lessonNameInfo = courseInfoBean?.scheduleName
        val courseNameInfo = courseInfoBean?.courseName
        val data = AnswerQuestionData(
            course_key = courseInfoBean?.courseKey ?: "",
            lesson_key = courseInfoBean?.lessonKey ?: lessonKey,
            class_key = courseInfoBean?.classKey ?: classKey,
            learn_step_id = "${courseInfoBean?.lessonStep?.stepId ?: 0}",
            learn_step_name = courseInfoBean?.lessonStep?.lessonName ?: "",
            learn_step_type = "${courseInfoBean?.lessonStep?.stepType ?: 0}",
            question_id = questionId ?: "0",
            teacher_id = courseInfoBean?.teacherId.toString(),
            teacher_name = courseInfoBean?.teacherName ?: "",
            test_key = questionId?:"",
            unlock_day = questionKey ?: "",
            test_name = testKey ?: "",
            study_method = userTag ?: "",
            study_level_tag = studyLevelTag ?: "",
            answer_result = isRight,
            used_time = usedTime
        )
        data.class_id = classId
        data.lesson_name = lessonNameInfo
        data.course_name = courseNameInfo
        data.custom_state = custom_state
        data.first_answer = firstAnswer
        data.lesson_version = courseInfoBean?.lessonVersion
        val json = data.json()
        // pointData keys win over the bean's own fields on a name clash; the event is sent even if
        // json() failed, since combineJson starts a fresh object for a null base.
        val jsonObject = combineJson(json, pointData)
        // first_learn is always written last, as the app's localized yes or no string, so
        // pointData cannot override it.
        jsonObject.put("first_learn",if(first_learn) Utils.getApp().getString(R.string.public_yes) else Utils.getApp().getString(R.string.public_no))
        BuriedPoint.marker.track("AnswerQuestion", jsonObject)
    }

    /**
     * Copies every key of jsonObjectAdd into jsonObject, changing jsonObject in place and
     * returning it, or a new object when it is null. Example: base {"a":1} plus add {"a":2,"b":3}
     * gives {"a":2,"b":3}. Any exception during the copy is swallowed, and the keys copied before
     * it stay in the result.
     */
    private fun combineJson(jsonObject: JSONObject?, jsonObjectAdd: JSONObject?): JSONObject {
        val res = jsonObject ?: JSONObject()
        try {
            val iter = jsonObjectAdd?.keys()
            if (iter != null) {
                while (iter.hasNext()) {
                    val key = iter.next()
                    res.put(key, jsonObjectAdd.opt(key))
                }
            }
        } catch (e: Exception) {
        }
        return res;
    }

    /**
     * 进入课程关卡-环节
     * @param lessonKey String       课程key                 手动
     * @param learnPageId String     页面id引导页/学习页         手动
     * @param stepType Int           环节类型                手动
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun learnStartBuriedPoint(
        lessonKey: String?,
        learnPageId: String?,
        stepType: Int,
        testKey: String? = null,
        userTag: String? = "",
        classKey: String? = "",
        question_num: Int = 0,
        isFirstLearn: Boolean? = null,
        custom_state: String? = "",
        extraJSONObject: JSONObject? = null
    ) {
        // This single timestamp is used both as learn_start_time for the child step and, further
        // down, as total_start_time for its parent, so the two durations share a starting point.
        val ts = System.currentTimeMillis();
        // learn_start_time is what learnFinishBuriedPoint and learnOutBuriedPoint subtract from
        // the current time; a later start call overwrites it.
        MMKVUtil.getInstance().put("learn_start_time", ts)
        val ci = lessonKey.getBaseCourseInfo(stepType)
        // Test path: stepType -1 with a non-blank testKey. It sends a single LearnStart with no
        // step info and a fresh child session id; no parent event is sent and total_start_time is
        // not touched.
        if (stepType == -1 && !testKey.isNullOrBlank()) { //测试
            val learnFinishsessionId = getBatchId()
            setChildSessionID(learnFinishsessionId)
            val isTestFirstStudy = StepStatusStorage.me.isTestFirstStudy()
            val jsonObject = extraJSONObject ?: JSONObject()
            jsonObject.put("session_id", learnFinishsessionId)
            // courseInfo is null here, so startLearn fills class and course names from
            // LessonDataStorage.getCourseInfo(lessonKey) and reports lesson_key and class_key from
            // the arguments.
            startLearn(null, learnPageId, testKey, userTag,lessonKey, classKey, question_num,isTestFirstStudy, extraJSONObject = jsonObject)
            return
        }
        var childStep: CourseStepStorageBean? = null;
        // When no step info exists outside the test path, nothing is tracked and no session ids
        // change, although learn_start_time was already written.
        if (ci != null) {
            val parentStepType = ci.lessonStep?.parentStep
            val childSessionId = getBatchId()
            setChildSessionID(childSessionId)
            val j = extraJSONObject ?: JSONObject()
            j.put("session_id", childSessionId)
            // The child step's own LearnStart is always sent first, before the check for whether
            // it also opens its parent.
            startLearn(ci, learnPageId, testKey, userTag, question_num = question_num, isFirstLearn = isFirstLearn, custom_state = custom_state, extraJSONObject = j)
            // A parentStep of 0 marks a top-level step with no parent event to pair with;
            // total_clean_time is reset and total_start_time is left unchanged.
            if (parentStepType == 0 ) { //一进来就是父类，不需要走第一段逻辑
                MMKVUtil.getInstance().put("total_clean_time", 0L)
                return
            }
            //走父子李传参数
            val childStepArr = LessonDataStorage.me.getStepList(lessonKey)
            // Finds the first stored step whose stepType equals this step's parentStep value, then
            // that step's first child. This only counts as the start of the parent when the
            // child's stepType matches the one being started.
            childStep = childStepArr?.firstOrNull { it.stepType == parentStepType }?.childStep?.firstOrNull()
            if (childStep != null && childStep.stepType == stepType) { //拿到最小环节的第一个环节
                val guideStep: CourseStorageBean? =
                    lessonKey.getBaseCourseInfo(childStep.parentStep)// 用于埋点的基础信息
                // isFirstStudy returns a number; 0 is read as "first study" a few lines down.
                val isFirstStudy = StepStatusStorage.me.isFirstStudy(lessonKey,childStep.parentStep)
                if (guideStep != null) {
                    // These keys are set only when the parent's LearnStart is actually sent, so
                    // total_start_time marks the start of the parent's first child.
                    MMKVUtil.getInstance().put("total_start_time", ts)
                    MMKVUtil.getInstance().put("total_clean_time", 0L)
                    val learnFinishsessionId = getBatchId()
                    // The parent session id is written here, and only here; the parent's finish
                    // and out events read it back.
                    setParentSessionID(learnFinishsessionId)
                    val isTestFirstStudy = isFirstStudy == 0
                    val jsonObject = extraJSONObject ?: JSONObject()
                    jsonObject.put("session_id", learnFinishsessionId)
                    // When extraJSONObject was passed in, this is the same object the child event
                    // used, and its session_id has just been replaced by the parent's id.
                    startLearn(guideStep, learnPageId, testKey, userTag, question_num = question_num, isFirstLearn = isTestFirstStudy, extraJSONObject = jsonObject)
                }
            }
        }
    }

    /**
     * 进入学习页完成, 完成相关的数据统计
     * @param lessonKey String       课程key                 手动
     * @param learnPageId String     页面id引导页/学习页         手动
     * @param stepType Int           环节类型                手动
     */
    @JvmOverloads
    fun learnFinishBuriedPoint(
        lessonKey: String?,
        learnPageId: String?,
        stepType: Int,
        testKey: String? = null,
        userTagStart: String? = "",
        userTagFinish: String? = "",
        rightAnswerNum: Int = 0,
        wrongAnswerNum: Int = 0,
        classKey: String? = "",
        custom_state: String? = "",
        learn_step_pattern: String? = null,
        emotionList: List<String>? = null,
        videoUrl: String?=null

    ) {
        // Computed before the test check, but the test path uses
        // StepStatusStorage.isTestFirstStudy instead.
        val isFirstLearn = StepStatusStorage.me.isFirstStudy(lessonKey,stepType) == 0
        val ts = System.currentTimeMillis();
        val start_time = MMKVUtil.getInstance().get("learn_start_time", 0L)
        // If no LearnStart ever stored learn_start_time, the start is 0 and usedTime equals the
        // current epoch milliseconds.
        val usedTime = ts - start_time;
        val ci = lessonKey.getBaseCourseInfo(stepType)
        // The finish test path is chosen by a non-blank classKey, while learnStartBuriedPoint
        // chooses its test path by a non-blank testKey.
        if (stepType == -1 && !classKey.isNullOrBlank()) { //测试
            val isTestFirstStudy = StepStatusStorage.me.isTestFirstStudy()
            val sessionId = getChildSessionID()
            learnFinish(
                null,
                learnPageId,
                usedTime,
                testKey,
                userTagStart,
                userTagFinish,
                rightAnswerNum,
                wrongAnswerNum,
                false,
                false,
                lessonKey,
                classKey,
                isFirstLearn = isTestFirstStudy,
                custom_state = custom_state,
                learn_step_pattern = learn_step_pattern,
                emotionList = emotionList,
                session_id = sessionId,
                videoUrl = videoUrl
            )
            return
        }
        var childStep: CourseStepStorageBean? = null;
        //结束掉每一步
        if (ci != null) {
            val parentStep = ci.lessonStep?.parentStep;
            if(parentStep != 0){
                //走父子李传参数
                val childStepArr = LessonDataStorage.me.getStepList(lessonKey)
                // Mirror of the start logic: takes the last stored step whose stepType matches
                // parentStep, then that step's last child, so only the last child can close the
                // parent.
                childStep = childStepArr?.lastOrNull { it.stepType == parentStep }?.childStep?.lastOrNull()
            }
            val courseData = LessonDataStorage.me.getStepList(lessonKey)
            // stepType of the last stored step with needFinish == 1. Example: steps [1,2,3] with
            // needFinish set on 1 and 2 give 2, so finishing step 2 reports lastMustLearnStep
            // true.
            val mustLearnStep = courseData?.lastOrNull { it.needFinish == 1 }?.stepType
            // last() throws NoSuchElementException when the stored list is empty; when the list is
            // null the value is null and lastLearnStep is false.
            val allStep = LessonDataStorage.me.getStepList(lessonKey)?.last()?.stepType
            learnFinish(
                ci,
                learnPageId,
                usedTime,
                testKey, //是否走测试
                userTagStart,
                userTagFinish,
                rightAnswerNum,
                wrongAnswerNum,
                lastMustLearnStep = mustLearnStep != null && mustLearnStep == stepType,
                lastLearnStep = allStep != null && allStep == stepType,
                isFirstLearn = isFirstLearn,
                custom_state = custom_state,
                learn_step_pattern = learn_step_pattern,
                emotionList = emotionList,
                session_id = getChildSessionID(),
                continue_to_play = continuePlay,
                videoUrl = videoUrl
            )

            // A top-level step only clears total_start_time; no parent LearnFinish is sent.
            if(parentStep ==0){//异常情况一进来就是父类
                MMKVUtil.getInstance().put("total_start_time", 0L)
                return
            }
            // The parent LearnFinish is sent only when this step is the parent's last child; for
            // other children the child event is the only one sent.
            if (childStep != null && childStep.stepType == stepType) { //拿到最小环节的最后一个环节
                val guideStep: CourseStorageBean? = lessonKey.getBaseCourseInfo(childStep.parentStep)// 用于埋点的基础信息
                val guidIsFirstLearn = StepStatusStorage.me.isFirstStudy(lessonKey,childStep.parentStep)
                if (guideStep != null) {
                    val tss = System.currentTimeMillis();
                    val mst = MMKVUtil.getInstance().get("total_start_time", 0L).takeIf { it != 0L } ?: start_time
                    // Parent duration spans from the first child's start to now. total_start_time
                    // is zeroed afterwards; while it is 0 the current child's start is used
                    // instead.
                    val mut = tss - mst;
                    // The parent event gets the summed duration, addTotalStopTime true and the
                    // parent session id. lastLearnStep is always true, and lastMustLearnStep is
                    // set when the parent step is the last step that must be finished.
                    learnFinish(
                        guideStep,
                        learnPageId,
                        mut,
                        testKey, //是否走测试
                        lastMustLearnStep = mustLearnStep == parentStep,
                        lastLearnStep = true,
                        addTotalStopTime = true,
                        isFirstLearn = guidIsFirstLearn == 0,
                        custom_state = custom_state,
                        learn_step_pattern = learn_step_pattern,
                        session_id = getParentSessionID()
                    )
                    //埋点埋完就清空
                    MMKVUtil.getInstance().put("total_start_time", 0L)
                }
            }

        }
    }

    /**
     * 切换页面退出学习页，统计停留时长数据
     * @param lessonKey String       课程key                 手动
     * @param learnPageId String     页面id引导页/学习页         手动
     * @param stepType Int           环节类型                手动
     */
    fun learnOutBuriedPoint(
        lessonKey: String?,
        learnPageId: String?,
        stepType: Int,
        testKey: String? = null,
        classKey: String? = "",
        outTime: Long? = null,
        isFirstLearn: Boolean? = null,
        custom_state: String? = "",
        videoId: Int? = null,
        learnStepPattern: String? = null,
        emotionList: List<String>? = null,
        videoUrl: String?=null
    ) {
        val ts = System.currentTimeMillis();
        val start_time = MMKVUtil.getInstance().get("learn_start_time", 0L)
        // Same duration rule as learnFinishBuriedPoint: time since the stored learn_start_time, or
        // since the epoch when none was stored.
        val usedTime = ts - start_time;
        val ci = lessonKey.getBaseCourseInfo(stepType)
        // Test path chosen by a non-blank classKey; one LearnOut with no step info is sent and
        // total_start_time is left as it is.
        if (stepType == -1 && !classKey.isNullOrBlank()) { //测试
            val isTestFirstStudy = StepStatusStorage.me.isTestFirstStudy()
            val sessionId = getChildSessionID()
            learnOut(
                null,
                learnPageId,
                usedTime,
                testKey,
                lessonKey,
                classKey,
                outTime = outTime,
                isFirstLearn = isTestFirstStudy,
                videoId = videoId?:-1,
                learnStepPattern = learnStepPattern,
                emotionList =emotionList,
                sessionId = sessionId,
                videoUrl = videoUrl
            )
            return
        }

        if (ci != null) {
            // The child step's LearnOut comes first and already calls clearTime, so START_TIME and
            // STOP_TIME are zero before the parent event is built.
            learnOut(
                ci,
                learnPageId,
                usedTime,
                testKey, //是否走测试
                outTime = outTime,
                isFirstLearn = isFirstLearn,
                custom_state = custom_state,
                videoId = videoId?:-1,
                learnStepPattern = learnStepPattern,
                emotionList =emotionList,
                sessionId = getChildSessionID(),
                continue_to_play = continuePlay,
                videoUrl = videoUrl
            )
            val parentStep = ci.lessonStep?.parentStep
            if (parentStep==0){//异常情况一进来就是父类
                MMKVUtil.getInstance().put("total_start_time", 0L)
                return
            }
            // Unlike learnFinishBuriedPoint, any child with a parent, not only the last one, also
            // sends a LearnOut for the parent. A null parentStep finds no info, so only the child
            // event is sent.
            val guideStep = lessonKey.getBaseCourseInfo(parentStep)
            if (guideStep != null) {
                val tss = System.currentTimeMillis();
                // If no parent start was recorded, total_start_time is 0 and the current child's
                // start is used instead.
                val mst = MMKVUtil.getInstance().get("total_start_time", 0L).takeIf { it != 0L } ?: start_time
                val mut = tss - mst;
                // The parent event does not carry custom_state, emotionList, continue_to_play or
                // videoUrl; those appear only on the child event.
                learnOut(
                    guideStep,
                    learnPageId,
                    mut,
                    testKey, //是否走测试
                    addTotalStopTime = true,
                    outTime = outTime,
                    isFirstLearn = isFirstLearn,
                    videoId = videoId?:-1,
                    learnStepPattern = learnStepPattern,
                    sessionId = getParentSessionID()
                )
                // Cleared after the parent event, so a later out or finish without a fresh start
                // measures from learn_start_time.
                MMKVUtil.getInstance().put("total_start_time", 0L)
            }
        }
    }

    /**
     * pkfinish
     */
    fun pkFinishBuriedPoint(
        level_1: String,
        level_2: String,
        stepType: Int,
        lessonKey: String,
        result: String,
        questionNum: Int,
        robotNotAnswerNum: Int,
        corrCnt: Int,
        userScore: Int,
        robotScore: Int
    ) {
        // The PK event is sent only when step info exists; lesson_key and learn_step_type below
        // come from the arguments, not from storage.
        val ci = lessonKey.getBaseCourseInfo(stepType);
        if (ci != null) {
            val courseKey = ci.courseKey ?: ""
            val classKey = ci.classKey ?: ""
            // A missing step id gives an empty string here, while the other events report 0.
            val lessonStepId = "${ci.lessonStep?.stepId ?: ""}"
            val lessonStepName = ci.lessonStep?.lessonName ?: ""
            val learnStepType = "$stepType"
            val teacherId = ci.teacherId.toString()
            val teacherName = ci.teacherName ?: ""
            val classId = ci.classId
            val lessonName = ci.scheduleName ?: ""
            val courseName = ci.courseName ?: ""
            BuriedPoint.marker.track(
                "PKFinish",
                PKFinishData(
                    pk_game_name = level_1,
                    pk_game_lev = level_2,
                    course_key = courseKey,
                    lesson_key = lessonKey,
                    pk_game_result = result,
                    class_key = classKey,
                    learn_step_id = lessonStepId,
                    learn_step_name = lessonStepName,
                    learn_step_type = learnStepType,
                    teacher_id = teacherId,
                    teacher_name = teacherName,
                    class_id = classId,
                    lesson_name = lessonName,
                    course_name = courseName,
                    right_answer_num = corrCnt,
                    main_answer_num = questionNum,
                    robot_not_answer_num = robotNotAnswerNum,
                    main_score = userScore,
                    robot_score = robotScore
                ).json()
            )
        }
    }

    /**
     * Gson-serializes any value and parses the text into a JSONObject. On a JSONException it
     * prints the stack trace and returns null, so track may get null here.
     */
    private fun <T> T.json(): JSONObject? {
        return try {
            JSONObject(GsonUtils.toJson(this))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取课程环节的基础信息，lessonKey 为空或环节为空时返回 null
     */
    private fun String?.getBaseCourseInfo(step: Int?): CourseStorageBean? {
        if (!this.isNullOrEmpty() && step != null) {
            return LessonDataStorage.me.getLessonStepInfo(this, step)
        }
        return null
    }

    /**
     * getString below throws JSONException when extraJSONObject has no session_id; both public
     * callers always put one in first.
     */
    @Throws(JSONException::class)
    private fun startLearn(
        courseInfo: CourseStorageBean?,
        learnPageId: String?,
        testKey: String? = null,
        userTag: String? = "",
        lessonKey: String? = "",
        classKey: String? = "",
        question_num: Int = 0,
        isFirstLearn: Boolean? = null,
        custom_state: String? = "",
        extraJSONObject: JSONObject? = null
    ) {
        // bean only supplies class_id, names, version and unlock days. The main fields below come
        // from courseInfo alone, so with a null courseInfo they fall back to the arguments or
        // defaults.
        val bean = courseInfo ?: LessonDataStorage.me.getCourseInfo(lessonKey)
        val unlockDays = bean?.let { getUnlockDays(it.lessonStartTime) }
        val classId = bean?.classId?.toString() ?: ""
        val lessonNameInfo = bean?.scheduleName ?: ""
        val courseNameInfo = bean?.courseName ?: ""
        // 测试场景下不上报环节自身的 lessonKey
        if (!testKey.isNullOrEmpty() && courseInfo != null) {
            courseInfo.lessonKey = null
        }
        val firstLearn = if (isFirstLearn == true) Utils.getApp().getString(R.string.public_yes) else Utils.getApp().getString(R.string.public_no)
        // Arguments are passed by position, so their order must match LearnStartData's
        // constructor.
        val data = LearnStartData(
            courseInfo?.courseKey ?: "",
            courseInfo?.lessonKey ?: lessonKey,
            courseInfo?.classKey ?: classKey,
            "${courseInfo?.lessonStep?.parentId ?: 0}",
            "${courseInfo?.lessonStep?.stepId ?: ""}",
            courseInfo?.lessonStep?.lessonName ?: "",
            "${courseInfo?.lessonStep?.stepType ?: 0}",
            learnPageId ?: "0",
            courseInfo?.teacherId.toString(),
            courseInfo?.teacherName ?: "",
            testKey ?: "",
            userTag ?: "",
            question_num,
            firstLearn,
            unlockDays ?: 0
        )
        data.class_id = classId
        data.lesson_name = lessonNameInfo
        data.course_name = courseNameInfo
        data.custom_state = custom_state
        data.lesson_version = bean?.lessonVersion
        LogUtils.e("BuriedPoint", "learnStart=", "type=${data.learn_step_type}__${extraJSONObject?.getString("session_id")}")
        val json = data.json()
        // extraJSONObject, including session_id, is merged over the bean fields before tracking.
        BuriedPoint.marker.track("LearnStart", combineJson(json, extraJSONObject))
    }

    private fun learnFinish(
        courseInfo: CourseStorageBean?,
        learnPageId: String?,
        usedTime: Long,
        testKey: String? = null,
        userTag: String? = "",
        userTagFinish: String? = "",
        rightAnswerNum: Int = 0,
        wrongAnswerNum: Int = 0,
        lastMustLearnStep: Boolean,
        lastLearnStep: Boolean,
        lessonKey: String? = "",
        classKey: String? = "",
        addTotalStopTime: Boolean? = false,
        isFirstLearn: Boolean? = null,
        custom_state: String? = "",
        learn_step_pattern: String? = null,
        emotionList: List<String>? = null,
        session_id: String? = "",
        continue_to_play: String? = null,
        videoUrl: String? = null
    ) {
        val bean = courseInfo ?: LessonDataStorage.me.getCourseInfo(lessonKey)
        val unlockDays = bean?.let { getUnlockDays(it.lessonStartTime) }
        val classId = bean?.classId?.toString() ?: ""
        val lessonNameInfo = bean?.scheduleName ?: ""
        val courseNameInfo = bean?.courseName ?: ""
        // 测试场景下不上报环节自身的 lessonKey
        if (!testKey.isNullOrEmpty() && courseInfo != null) {
            courseInfo.lessonKey = null
        }
        // A null isFirstLearn is reported as the localized "no", the same as false.
        val firstLearn = if (isFirstLearn == true) Utils.getApp().getString(R.string.public_yes) else Utils.getApp().getString(R.string.public_no)
        // Positional again: usedTime, the right/wrong counts, the two last-step flags and
        // addTotalStopTime must stay in LearnFinishData's constructor order.
        val data = LearnFinishData(
            courseInfo?.courseKey ?: "",
            courseInfo?.lessonKey ?: lessonKey,
            courseInfo?.classKey ?: classKey,
            "${courseInfo?.lessonStep?.parentId ?: 0}",
            "${courseInfo?.lessonStep?.stepId ?: ""}",
            courseInfo?.lessonStep?.lessonName ?: "",
            "${courseInfo?.lessonStep?.stepType ?: 0}",
            learnPageId ?: "0",
            courseInfo?.teacherId.toString(),
            courseInfo?.teacherName ?: "",
            usedTime,
            testKey ?: "",
            userTag ?: "",
            userTagFinish ?: "",
            rightAnswerNum,
            wrongAnswerNum,
            lastMustLearnStep,
            lastLearnStep,
            addTotalStopTime ?: false,
            firstLearn,
            unlockDays ?: 0,
            learn_step_pattern,
            emotionList,
            videoUrl
        )
        data.class_id = classId
        data.lesson_name = lessonNameInfo
        data.course_name = courseNameInfo
        data.custom_state = custom_state
        data.session_id = session_id
        data.continue_to_play = continue_to_play
        data.lesson_version = bean?.lessonVersion
        LogUtils.e("BuriedPoint", "learnFinish=", "type=${courseInfo?.lessonStep?.stepType}__${session_id}continue_to_play=$continue_to_play")
        // Unlike startLearn, no extra JSON is merged; session_id travels as a bean field.
        BuriedPoint.marker.track("LearnFinish", data.json())
    }

    private fun learnOut(
        courseInfo: CourseStorageBean?,
        learnPageId: String?,
        used_time: Long,
        testKey: String? = null,
        lessonKey: String? = "",
        classKey: String? = "",
        addTotalStopTime: Boolean? = false,
        outTime: Long? = null,
        isFirstLearn: Boolean? = null,
        custom_state: String? = "",
        videoId: Int,
        learnStepPattern: String? = null,
        emotionList: List<String>? = null,
        sessionId: String? = null,
        continue_to_play: String? = null,
        videoUrl: String? = null
    ) {
        // 测试场景下不上报环节自身的 lessonKey
        if (testKey != null && courseInfo != null) {
            courseInfo.lessonKey = null
        }
        val bean = courseInfo ?: LessonDataStorage.me.getCourseInfo(lessonKey)
        val unlockDays = bean?.let { getUnlockDays(it.lessonStartTime) }
        val classId = bean?.classId?.toString() ?: ""
        val lessonNameInfo = bean?.scheduleName ?: ""
        val courseNameInfo = bean?.courseName ?: ""
        val firstLearn = if (isFirstLearn == true) Utils.getApp().getString(R.string.public_yes) else Utils.getApp().getString(R.string.public_no)
        val data = LearnOutData(
            courseInfo?.courseKey ?: "",
            courseInfo?.lessonKey ?: lessonKey,
            courseInfo?.classKey ?: classKey,
            "${courseInfo?.lessonStep?.parentId ?: 0}",
            "${courseInfo?.lessonStep?.stepId ?: ""}",
            courseInfo?.lessonStep?.lessonName ?: "",
            "${courseInfo?.lessonStep?.stepType ?: 0}",
            learnPageId ?: "0",
            courseInfo?.teacherId.toString(),
            courseInfo?.teacherName ?: "",
            used_time,
            "learn_page",
            testKey ?: "",
            addTotalStopTime ?: false,
            outTime ?: 0L,
            firstLearn,
            unlockDays ?: 0,
            videoId,
            learnStepPattern,
            emotionList,
            videoUrl
        )
        // Runs before the event is tracked, so the timer keys are reset even if tracking fails.
        clearTime()
        data.class_id = classId
        data.lesson_name = lessonNameInfo
        data.course_name = courseNameInfo
        data.custom_state = custom_state
        data.session_id = sessionId
        data.continue_to_play = continue_to_play
        data.lesson_version = bean?.lessonVersion
        BuriedPoint.marker.track("LearnOut", data.json())
        LogUtils.e("BuriedPoint", "learnFinish=", "type=${courseInfo?.lessonStep?.stepType}__${sessionId}continue_to_play=$continue_to_play")
    }

    /**
     * 距课程开始时间的天数（以天为单位）
     */
    private fun getUnlockDays(startTime: Long): Int {
        // The unit 86400000 ms is one day, and TimeUtils truncates to whole days; abs makes past
        // and future start times both positive. A start 3.5 days ago gives 3.
        return Math.abs(TimeUtils.getTimeSpanByNow(startTime, 86400000).toInt())
    }

    /**
     * Chooses the event name in videoPlayStatePoint: START sends VideoPlayStart and FINISH sends
     * VideoPlayFinish.
     */
    enum class PlayState {
        START,
        FINISH
    }

    /**
     * Chooses learn_page_id in videoPlayStatePoint: "guide_page" or "learn_page".
     */
    enum class BusinessStep {
        GUIDE_PAGE,
        LEARN_PAGE
    }
}
