/*
 * Keeps a lesson's pending study records, its start and end info and per-step scores in one MMKV
 * bucket, under keys built from the class and lesson keys, and uploads the records. It also
 * answers questions about the lesson's step tree. init must run first, because getStudyData,
 * getCourseLessonEnd and the step lookups read the keys it sets. Records build up through
 * setStudyInfo and are sent mid-lesson by uploadStudyInfo; uploadEndStudy sends the rest and wipes
 * the whole bucket once the upload emits. Step lookups read LessonDataStorage, where a child names
 * its parent in parentStep and a top-level entry lists its children in childStep.
 */
package com.braronix.common.studylib.utils

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.braronix.common.studylib.model.EndInfo
import com.braronix.common.studylib.model.StartInfo
import com.braronix.common.studylib.model.course.CourseLessonEndInfo
import com.braronix.common.studylib.mvp.model.entity.DownloadScoreInfo
import com.braronix.common.studylib.net.StepRepository
import com.braronix.common.studylib.net.UploadRepository
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.commonsdk.config.StepTypeUtil
import com.braronix.commonsdk.core.BaseResponseRxMapper
import com.braronix.commonsdk.utils.RxUtil
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object StepStudyImpl: StepStudyService {
    private val TAG = "StepStudyImpl"
    /**
     * Bucket name shared by every lesson, so clear wipes the data of all lessons, not just the
     * current one.
     */
    private val STEP_STUDY_CACHE: String = "study_data_info";
    /**
     * Prefix for every key this object writes; it stays "mmkv" until init replaces it.
     */
    private var cacheKey: String = "mmkv";
    private var classKey: String? = null;
    private var lessonKey: String? = null;
    private var disposable: Disposable? = null;

    override fun init(classKey: String?, lessonKey: String?) {
        this.classKey = classKey;
        this.lessonKey = lessonKey;
        // Nulls join as text, so init("A", "B") gives "mmkv$AB" and init(null, "B") gives
        // "mmkv$nullB"; the $ is literal because no name follows it.
        this.cacheKey =  "mmkv$" + classKey + lessonKey;
    }

    override fun setStudyInfo(studyData: java.util.ArrayList<UploadAggrInfo>) {
        val arrayList: java.util.ArrayList<UploadAggrInfo> = java.util.ArrayList()
        // When getStudyData yields null (missing keys, nothing stored or unreadable JSON), the
        // stored list is replaced by only the new entries.
        getStudyData(false)?.let { arrayList.addAll(it) }
        arrayList.addAll(studyData)
        LogUtils.d(TAG, "=====setStudyInfo===" + arrayList.size + "__classKey=" + classKey)
        // The whole merged list is rewritten on each call, so the stored JSON grows with every
        // append until an upload removes it.
        MMKVUtil.getInstance().put(STEP_STUDY_CACHE, cacheKey, GsonUtils.toJson(arrayList));
    }

    override fun uploadStudyInfo() {
        // Cancels an earlier upload still in flight, so only this call's success handler can trim
        // the cache.
        disposable();
        val arrayList = getStudyData(false)
        LogUtils.d(TAG, "=====uploadStudyInfo===" + (arrayList?.size ?: -1) + "__classKey=" + classKey)
        // Nothing is sent for null or empty data, and disposable stays null.
        if (arrayList != null && !arrayList.isEmpty()) {
            disposable = UploadRepository.uploadAggreData(arrayList)
                .compose(RxUtil.io2main())
                .map(BaseResponseRxMapper())
                .doOnError {
                    JoJoLogger.setTag("学习数据上传").e("学习中-uploadStudyInfo:" + GsonUtils.toJson(arrayList))
                    JoJoLogger.e("学习数据上传", it)
                }
                .subscribe({
                    // Deletes the uploaded entries for this key and keeps any appended after
                    // arrayList was read.
                    val current = getStudyData(false)
                    // Example: 3 records were sent and 2 more were appended meanwhile, so current
                    // holds 5 and subList(3, 5) keeps the 2 new ones.
                    if (current != null && current.size > arrayList.size) {
                        MMKVUtil.getInstance().put(
                            STEP_STUDY_CACHE,
                            cacheKey,
                            GsonUtils.toJson(ArrayList(current.subList(arrayList.size, current.size)))
                        )
                    } else {
                        // An equal or shorter list means nothing new arrived, so the key is
                        // deleted.
                        remove();
                    }
                }, {
                    // Already logged in doOnError; the data stays cached for the next upload.
                });
        }
    }

    /**
     * Shared by both upload paths; with nothing pending it only resets the field to null.
     */
    fun disposable() {
        disposable?.dispose();
        disposable = null;
    }


    /**
     * The returned Observable is not stored in disposable, and no io2main is applied, so the
     * caller owns the subscription and picks the threads.
     */
    override fun uploadEndStudy(): Observable<DownloadScoreInfo> {
        disposable();
        // isEndView only changes the error log text. With no records this emits an empty
        // DownloadScoreInfo and clears nothing.
        val arrayList = getStudyData(true) ?: return Observable.just(DownloadScoreInfo())

        return UploadRepository.uploadAggreData(arrayList)
            .map(BaseResponseRxMapper())
            .doOnError {
                JoJoLogger.setTag("学习数据上传").e("学习结束-uploadEndStudy:" + GsonUtils.toJson(arrayList))
                JoJoLogger.e("学习数据上传", it)
            }
            .map {
                // Runs only when the upload emits, so an error leaves every record cached. On
                // success, clear wipes the whole bucket, including the start, end and score data
                // of every lesson, and calls StudyStarImpl.clear.
                this@StepStudyImpl.clear()
                it
            }
    }

    override fun getCourseLessonEnd(): Observable<CourseLessonEndInfo> {
        // Uses the keys set by init; before init both are null.
        return StepRepository.me.getCourseLessonEnd(classKey, lessonKey)
    }

    private fun getStudyData(isEndView: Boolean): ArrayList<UploadAggrInfo>? {
        LogUtils.d(TAG, "=====getStudyData===" + classKey + lessonKey)
        // Returns null when init has not supplied both keys, when nothing is stored, or when the
        // JSON cannot be parsed; callers treat all three cases alike.
        val isEmpty = classKey == null || lessonKey == null
        if (isEmpty) return null;
        try {
            val string =
                MMKVUtil.getInstance()[STEP_STUDY_CACHE, cacheKey, ""]
            if (string.isNullOrEmpty()) {
                return null;
            }
            // The TypeToken keeps the element type, so Gson builds UploadAggrInfo objects rather
            // than generic maps.
            return GsonUtils.fromJson<ArrayList<UploadAggrInfo>>(
                string,
                object : TypeToken<ArrayList<UploadAggrInfo>>(){}.type
            )
        } catch (e: Exception) {
            JoJoLogger.setTag("学习数据上传").e("获取学习数据出错:getStudyData:isEndView=$isEndView")
            JoJoLogger.e("学习数据上传", e)
        }
        return null
    }

    /**
     * Deletes only this lesson's record list; its start, end and score entries stay.
     */
    override fun remove() {
        MMKVUtil.getInstance().remove(STEP_STUDY_CACHE, cacheKey)
    }

    override fun clear() {
        MMKVUtil.getInstance().clear(STEP_STUDY_CACHE)
        StudyStarImpl.clear();
    }

    override fun setStartInfo(startInfo: StartInfo?) {
        if (startInfo == null) return;
        // Start and end info sit beside the record list under cacheKey plus a suffix, so remove
        // leaves them but clear deletes them.
        MMKVUtil.getInstance().put(
            STEP_STUDY_CACHE,
            cacheKey + "startInfo",
            GsonUtils.toJson(startInfo)
        )
    }

    override fun getStartInfo(): StartInfo? {
        try {
            val data: String =
                MMKVUtil.getInstance()[STEP_STUDY_CACHE, cacheKey + "startInfo", ""]
            // Parse failures are logged and turned into null.
            return GsonUtils.fromJson(data, StartInfo::class.java)
        }catch (e: Exception){
            LogUtils.e(e.message)
        }
        return null
    }

    override fun setEndInfo(endInfo: EndInfo?) {
        if (endInfo == null) return
        MMKVUtil.getInstance().put(STEP_STUDY_CACHE, cacheKey + "endInfo", GsonUtils.toJson(endInfo));
    }

    override fun getEndInfo(): EndInfo? {
        try {
            val data: String =
                MMKVUtil.getInstance()[STEP_STUDY_CACHE,
                        cacheKey + "endInfo", ""]
            return GsonUtils.fromJson(data, EndInfo::class.java)
        }catch (e: Exception){
            LogUtils.e(e.message)
        }
        return null
    }

    override fun setScore(stepType: Int, currentScore: Int, totalScore: Int) {
        // The map stores the value from getRealScore, not the raw currentScore.
        val realScore: Int = StepTypeUtil.getRealScore(currentScore, totalScore)
        val map = getScoreMap(cacheKey + "currentScore")
        // Keyed by step type, so scoring the same step again overwrites its earlier score instead
        // of adding to it.
        map[stepType] = realScore
        MMKVUtil.getInstance().put(STEP_STUDY_CACHE, cacheKey + "currentScore", GsonUtils.toJson(map))
    }

    private fun getScoreMap(key: String): MutableMap<Int, Int>{
        try {
            val gsonString =
                MMKVUtil.getInstance()[STEP_STUDY_CACHE, key, ""]
            // Any failure while reading or parsing yields a fresh empty map, so setScore then
            // starts over from nothing.
            return GsonUtils.fromJson(gsonString, object : TypeToken<MutableMap<Int, Int>>(){}.type)
        }catch (e: Exception){
            LogUtils.e(e.message)
            return mutableMapOf();
        }
    }

    override fun getCurrentScore(): Int {
        var total = 0
        for ((key, value) in getScoreMap(cacheKey + "currentScore")) {
            // Example: stored {a: 3, b: 2}, where getRealStepType(b) is 10, gives 3.
            if (StepTypeUtil.getRealStepType(key) != 10) {
                total += value
            }
        }
        return total
    }

    override fun getTotalScore(step: Int): Int {
        // Counts the children in step's group whose real type is not 10 and allows 3 each: 4
        // children with one mapped to 10 give 9, and an unknown step gives 0.
        return getChildList(step).filter {
            StepTypeUtil.getRealStepType(it) != 10
        }.size *3
    }


    override fun isChildStep(step: Int): Boolean {
        val stepInfo = LessonDataStorage.me.getLessonStepInfo(lessonKey, step)
        // A step counts as a child when its stored parentStep is non-zero; unknown steps count as
        // top-level.
        return (stepInfo?.lessonStep?.parentStep ?: 0) != 0
    }

    override fun isFirstChildStep(step: Int): Boolean {
        // Returns false when the group has no children.
        return getChildList(step).firstOrNull() == step
    }

    override fun getChildList(step: Int): ArrayList<Int> {
        // Resolves step to its group: a child uses its parentStep and a top-level step stands for
        // itself. The group's childStep types are then returned in stored order, or an empty list
        // when the step, the list, the group entry or its children are missing.
        var stepInfo = LessonDataStorage.me.getLessonStepInfo(lessonKey, step) ?: return arrayListOf()
        var parentStep = step
        if ((stepInfo.lessonStep?.parentStep ?: 0) != 0) {
            parentStep = stepInfo.lessonStep?.parentStep ?: 0
        }
        val childList: ArrayList<Int> = arrayListOf()
        LessonDataStorage.me.getStepList(lessonKey)?.let { list ->
            list.firstOrNull { it.stepType == parentStep }?.let { stepBean ->
                stepBean.childStep?.forEach {
                    childList.add(it.stepType)
                }
            }
        }
        return childList;
    }

    override fun getChildStepList(step: Int): ArrayList<CourseStepStorageBean> {
        // Same group lookup as getChildList, but returns the stored beans instead of their step
        // types.
        var stepInfo = LessonDataStorage.me.getLessonStepInfo(lessonKey, step) ?: return arrayListOf()
        var parentStep = step
        if ((stepInfo.lessonStep?.parentStep ?: 0)!=0){
            parentStep = stepInfo.lessonStep?.parentStep?: 0
        }
        val childList: ArrayList<CourseStepStorageBean> = arrayListOf()
        LessonDataStorage.me.getStepList(lessonKey)?.let { list->
            list.firstOrNull {
                it.stepType == parentStep
            }?.let { stepBean->
                stepBean.childStep?.forEach{
                    childList.add(it)
                }
            }
        }
        return childList;
    }

    override fun getStepLinkIndex(step: Int): Int {
        // Scans top-level entries in order and returns the first one whose own type matches or
        // that lists step among its children.
        LessonDataStorage.me.getStepList(lessonKey)?.forEachIndexed { index, stepBean ->
            if (step == stepBean.stepType) {
                return index
            } else {
                if (stepBean.childStep?.firstOrNull { step == it.stepType } != null) {
                    return index
                }
            }
        }
        // A miss returns 0, the same value as a match at the first entry.
        return 0;
    }

    override fun getStepSize(): Int {
        // Counts top-level entries only; children are not added in.
        return LessonDataStorage.me.getStepList(lessonKey)?.size ?: 0
    }

    override fun isEndChildStep(step: Int): Boolean {
        // Returns false when the group has no children.
        return getChildList(step).lastOrNull() == step
    }

    override fun getNextChildStep(step: Int): Int {
        val childList = getChildList(step)
        // Expects a child that is not the last one. For the last child, index+1 is past the end
        // and the lookup throws; for a step not in the list, indexOf gives -1, so the first child
        // is returned.
        val index = childList.indexOf(step)
        return childList[index+1]
    }

    override fun getNextChildExtra(step: Int): String? {
        var extra: String? = null
        // Returns the unityParam of the child whose type equals step itself. If several match, the
        // last one wins; a top-level step or no match gives null.
        getChildStepList(step).forEach {
           if (it.stepType == step) {
               extra = it.unityParam
           }
        }
        return extra
    }

    override fun getGroupStep(step: Int): Int {
        // Unknown steps and top-level steps both return step unchanged.
        val stepInfo = LessonDataStorage.me.getLessonStepInfo(lessonKey, step) ?: return step
        val parentStep = stepInfo.lessonStep?.parentStep ?: 0
        return if (parentStep != 0) parentStep else step
    }
}
