/*
 * Measures how long a lesson step takes to load and how much of its resource list is already on
 * disk, then sends both as a "LoadFinish" tracking event. markerLoadingInfo returns an RxJava
 * transformer that leaves the stream's items untouched. When the stream is subscribed, it records
 * a start time and, on Schedulers.single(), takes a snapshot of the files under the step
 * directory. For each emitted config, updateLoadMarker builds a CourseLinkBuriedPointBean, and
 * updateToSensor sends it. The start time and the file snapshot are shared between these two
 * callbacks.
 */
package com.braronix.common.studylib.utils.pre_download

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerFilterService
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerUtilService
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName
import com.braronix.common.studylib.R
import com.braronix.commonsdk.utils.Constant
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object CourseLinkBuriedPoint {

    @JvmStatic
    fun <T> markerLoadingInfo(lessonKey: String?, stepType: Int): ObservableTransformer<T, T> {
        // A null or empty key returns a pass-through transformer, so no timing or tracking happens
        // for that stream.
        if (lessonKey.isNullOrEmpty()) {
            return ObservableTransformer<T, T> { upstream -> upstream }
        }

        // These are created once per call and are written from the subscribing thread and the
        // single scheduler, hence the atomic and copy-on-write types.
        val startTime = AtomicLong()
        val exitFiles = CopyOnWriteArrayList<String>()
        // The tracking work runs on its own side subscriptions, so the upstream items, timing and
        // errors are never altered by it; tracking errors are only printed.
        return ObservableTransformer<T, T> { upstream ->
            upstream.doOnSubscribe {
                startTime.set(System.currentTimeMillis())
                // The snapshot is queued on the same single-threaded scheduler that later handles
                // each item, so it is queued ahead of any item's task; a listing error is turned
                // into false and leaves the list as it was.
                Observable.just(1)
                    .subscribeOn(Schedulers.single())
                    .observeOn(Schedulers.single())
                    .map { exitFiles.addAll(getExitFiles()) }
                    .onErrorReturn { false }
                    .subscribe()
            }.doOnNext { config ->
                Observable.just(config)
                    .flatMap { updateLoadMarker(lessonKey, startTime.get(), exitFiles, it, stepType) }
                    .subscribeOn(Schedulers.single())
                    .observeOn(Schedulers.single())
                    .subscribe({ this@CourseLinkBuriedPoint.updateToSensor(it) }, { it.printStackTrace() })
            }

        }
    }

    //预加载开关
    private val A_B_PRE_DOWNLOAD_OPEN = Utils.getApp().getString(R.string.public_already_open_pre_load)
    /**
     * Label stored in the "ab" field when pre-download is off; the one above is used when it is
     * on.
     */
    private val A_B_PRE_DOWNLOAD_NOT_OPEN = Utils.getApp().getString(R.string.public_not_open_pre_load)
    /**
     * Each service is created on first use rather than when the object loads.
     */
    private val preDownloadConfigService: PreDownloadConfigServiceImpl by lazy { createPreDownloadConfigService() }
    private val resourceManagerFilterService: IResourceManagerFilterService by lazy { createResourceManagerFilterService() }
    private val resourceManagerUtilService: IResourceManagerUtilService by lazy { createResourceManagerUtilService() }

    /**
     * Builds the event bean synchronously from stored step info, then fills isFirstStep from the
     * asynchronous config service.
     */
    private fun <T> updateLoadMarker(
        lessonKey: String,
        startTime: Long,
        exitResource: List<String>,
        config: T,
        stepType: Int
    ): Observable<CourseLinkBuriedPointBean> {
        return Observable.just(stepType)
            .map {
                val castTime = System.currentTimeMillis()
                var localCastTime = 0L
                // A start time of 0 means the subscribe callback has not recorded one yet, so the
                // elapsed time stays 0; for example, a start of 1000 ms and a current time of 1450
                // ms gives 450.
                if (startTime != 0L) {
                    localCastTime = castTime - startTime
                }
                // A negative difference, for instance after the system clock moves back, is
                // clamped to 0.
                localCastTime = if (localCastTime >= 0) localCastTime else 0
                val castTimeBean = CourseLinkBuriedPointBean()
                // When no step info is stored, every text field falls back to an empty string.
                val info =
                    LessonDataStorage.me.getLessonStepInfo(lessonKey, stepType)
                castTimeBean.courseKey = info?.courseKey ?: ""
                castTimeBean.classKey = info?.classKey ?: ""
                castTimeBean.lessonKey = info?.lessonKey ?: ""
                castTimeBean.lessonKey = info?.lessonKey ?: ""
                castTimeBean.teacherId = info?.teacherId?.toString() ?: ""
                castTimeBean.teacherName = info?.teacherName ?: ""
                castTimeBean.stepName = info?.lessonStep?.lessonName ?: ""
                castTimeBean.castTime = localCastTime
                castTimeBean.downloadProgress = calculationDownloadProgress(config, exitResource)
                castTimeBean.isOpenPreDownLoad =
                    if (resourceManagerUtilService.preDownloadEnable()) A_B_PRE_DOWNLOAD_OPEN else A_B_PRE_DOWNLOAD_NOT_OPEN
                castTimeBean.stepType = stepType
                castTimeBean.classId = info?.classId?.toString() ?: ""
                castTimeBean.lessonName = info?.scheduleName ?: ""
                castTimeBean.courseName = info?.courseName ?: ""
                castTimeBean
            }.flatMap { bean ->
                preDownloadConfigService.isFirstStep(lessonKey, stepType).map {
                    bean.isFirstStep = it
                    bean
                }
            }
    }

    /**
     * If the bean cannot be converted to a JSONObject, the failure is printed and no event is
     * tracked.
     */
    private fun updateToSensor(courseLinkBuriedPointBean: CourseLinkBuriedPointBean) {
        kotlin.runCatching {
            val json = GsonUtils.toJson(courseLinkBuriedPointBean)
            JSONObject(json)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()?.let { json ->
            BuriedPoint.marker.track("LoadFinish", json)
        }
    }

    /**
     * 课前下载 进度
     * config 为资源列表,根据以上数据生产评估下载进度
     */
    @JvmStatic
    fun <T> calculationDownloadProgress(config: T, exitResource: List<String>): Int {
        // The config is parsed into resource keys, duplicates and unwanted suffixes are removed,
        // and each key is turned into an absolute path so it can be compared with the snapshot.
        val filterConfigList = resourceManagerUtilService.parseConfig(config).let {
            resourceManagerFilterService.getDuplicateRemoveFilter().filter(it)
        }.let {
            resourceManagerFilterService.getSuffixFilter().filter(it)
        }.let {
            val transfer = mutableListOf<String>()
            for (resource in it) {
                transfer.add(getFileAbsolutePath(resource))
            }
            transfer
        }
        // A match needs the exact same absolute path string, which is the form getExitFiles
        // produces.
        val loadedFiles = filterConfigList.filter {
            it in exitResource
        }

        //资源加载进度
        val donwloadProgress = BigDecimal.valueOf(loadedFiles.size.toLong())
            .divide(BigDecimal.valueOf(filterConfigList.size.toLong()), 2, BigDecimal.ROUND_UP)
            .setScale(2, BigDecimal.ROUND_UP)
            .toDouble()
        //上传服务经过 *100
        return (donwloadProgress * 100).toInt()
    }

    /**
     * Rebuilds the local file path for a resource key from the parent folder and file name
     * supplied by the util service.
     */
    private fun getFileAbsolutePath(key: String): String {
        val folderPath = resourceManagerUtilService.pathUtilGetParentPath(key)
        val fileName = resourceManagerUtilService.pathUtilGetGetFileName(key)
        return File(folderPath, fileName).absolutePath
    }

    /**
     * Lists Constant.Step_DIR recursively and applies the same suffix filter as the config list,
     * so both sides are compared in the same form.
     */
    private fun getExitFiles(): List<String> {
        val copyPath = Constant.Step_DIR
        val fileInfoList = FileUtils.listFilesInDir(copyPath, true).map { it.absolutePath }
        return resourceManagerFilterService.getSuffixFilter().filter(fileInfoList)
    }

    /**
     * The Gson field names set here become the property keys of the tracked event.
     */
    data class CourseLinkBuriedPointBean(
        @SerializedName("course_key")
        var courseKey: String = "",
        @SerializedName("class_key")
        var classKey: String = "",
        @SerializedName("lesson_key")
        var lessonKey: String = "",
        @SerializedName("learn_step_type")
        var stepType: Int = -1,
        @SerializedName("used_time")
        var castTime: Long = 0L,
        @SerializedName("loaded")
        var downloadProgress: Int = 0,
        @SerializedName("ab")
        var isOpenPreDownLoad: String = "a",
        @SerializedName("is_first_step")
        var isFirstStep: Boolean = false,
        @SerializedName("teacher_id")
        var teacherId: String = "",
        @SerializedName("learn_step_name")
        var stepName: String = "",
        @SerializedName("teacher_name")
        var teacherName: String = "",
        @SerializedName("class_id")
        var classId: String = "",
        @SerializedName("course_name")
        var courseName: String = "",
        @SerializedName("lesson_name")
        var lessonName: String = ""

    )
}
