/*
 * Collects screenshot records for lesson steps and uploads them in two stages. First, each local
 * screenshot file that has no oss path yet is sent through JoJoUploader. Then the records are
 * grouped by step, and each group is sent with UploadRepository.uploadImageData. setImageData
 * parses records from JSON, stamps them with the identity that setStepInfo set, and appends them
 * to the shared paths list. upload then drops from paths every record whose step reported success,
 * so failed steps stay for a later call, and dispose cancels any subscription still running.
 */
package com.braronix.common.studylib.net

import cn.ralneza.jaltetro.android.common.uploader.JoJoUploader
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.braronix.commonsdk.utils.RxUtil
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataImageDataInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataImageInfo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File

class UploadImageMultiManager(
    var stepType: Int = 0,
    var batchId: String?,
    var classKey: String?,
    var lessonKey: String?,
    var stepId: Int
) {
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Pending records. An entry leaves only when its step's data upload reports success, and a
     * record whose file already went up keeps its oss path, so the file is not sent again.
     */
    private var paths = mutableListOf<ShotImageInfo>()

    fun setStepInfo(
        stepType: Int,
        batchId: String,
        classKey: String,
        lessonKey: String,
        stepId: Int,
    ) {
        this.stepType = stepType
        this.batchId = batchId
        this.classKey = classKey
        this.lessonKey = lessonKey
        this.stepId = stepId
    }

    fun setImageData(pathData: String) {
        // Cancels a running upload first, so its result cannot overwrite paths after new records
        // are appended. Existing records are kept, not cleared.
        dispose()
        val bean = GsonUtils.fromJson(pathData, ShotImageBean::class.java)
        if (!bean.paths.isNullOrEmpty()) {
            // Each parsed record takes this manager's current step fields, so setStepInfo must run
            // before setImageData for records to carry the right step.
            paths.addAll(bean.paths!!.map { info ->
                info.classKey = this.classKey
                info.lessonKey = this.lessonKey
                info.stepType = this.stepType
                info.batchId = this.batchId
                info.stepId = this.stepId
                info
            })
        }
    }

    fun upload() {
        val disposable = uploadImages(paths)
            .map {
                val uploadList = it.map { imageInfo ->
                    UploadRepository.uploadImageData(imageInfo)
                        .onErrorReturn {
                            // A failed data upload becomes false instead of an error, so one
                            // failing step does not keep zip from reporting the others.
                            false
                        }.map { success ->
                            SuccessImage(
                                imageInfo.classKey,
                                imageInfo.lessonKey,
                                imageInfo.stepType,
                                imageInfo.batchId,
                                imageInfo.stepId,
                                success
                            )
                        }
                }
                uploadList
            }.flatMap {
                // Reads the paths field when all results have arrived. With no groups, zip has no
                // sources and emits nothing, leaving paths unchanged.
                Observable.zip(it) { results ->
                    var mp = paths
                    for (i in results) {
                        if (i is SuccessImage) {
                            if (i.uploadSuccess) {
                                // Keep only entries that do not belong to the successfully uploaded step
                                mp = mp.filter { info ->
                                    val needX = info.stepId == i.stepId
                                            && info.classKey == i.classKey
                                            && info.lessonKey == i.lessonKey
                                            && info.stepType == i.stepType
                                            && info.batchId == i.batchId
                                    // Example: paths holds two records of step 5 and one of step
                                    // 7. If only step 5 reports success, this filter drops both
                                    // step 5 records and keeps the step 7 record.
                                    !needX
                                }.toMutableList()
                            }
                        }
                    }
                    mp
                }
            }
            .compose(RxUtil.io2main())
            .compose(RxUtil.retry2())
            .subscribe({
                // Replaces the list with the records that remain. When no step succeeded, this is
                // the same list instance as before.
                paths = it
                LogUtils.e("上传图片", "success", GsonUtils.toJson(it))
            }) {
                LogUtils.e("上传图片", it.message)
            }
        addDispose(disposable)
    }

    private fun uploadImages(paths: List<ShotImageInfo>): Observable<MutableList<UploadDataImageInfo>> {
        return Observable.just(paths)
            .map {
                val needUpload = mutableListOf<Observable<ShotImageInfo>>()
                val completed = mutableListOf<ShotImageInfo>()
                it.forEach { info ->
                    if (info.oss.isNullOrEmpty()) {
                        // The returned path is also written to the first listed record with the
                        // same class, lesson, step type, page and group. The local file is deleted
                        // only after its upload succeeds.
                        val observable = JoJoUploader.me.uploadQuestionScreen(File(info.screenShot))
                            .map { result ->
                                paths.firstOrNull { p ->
                                    p.classKey == info.classKey
                                            && p.lessonKey == info.lessonKey
                                            && p.stepType == info.stepType
                                            && p.pageId == info.pageId
                                            && p.groupId == info.groupId
                                }?.oss = result.ralnezaPath
                                info.oss = result.ralnezaPath
                                FileUtils.delete(info.screenShot)
                                info
                            }
                        needUpload.add(observable)
                    } else {
                        // Records that already have an oss path skip the file upload and go
                        // straight into the result.
                        completed.add(info)
                    }
                }
                Pair(completed, needUpload)
            }
            .flatMap {
                // The extra source lets zip emit once even when nothing needs uploading.
                Observable.zip(it.second + Observable.just(Unit)) { response ->
                    val mp = it.first
                    for (i in response) {
                        if (i is ShotImageInfo)
                            mp.add(i)
                    }
                    // Groups by lesson, class, step type and batch; for example, lessonKey L1,
                    // classKey C1, stepType 2 and batchId b give the key L1_C1_2_b. stepId is not
                    // part of the key, so it is taken from the group's first record.
                    mp.groupBy { info -> "${info.lessonKey}_${info.classKey}_${info.stepType}_${info.batchId}" }
                        .map { mm ->
                            UploadDataImageInfo().apply {
                                mm.value[0].let { info ->
                                    batchId = info.batchId
                                    classKey = info.classKey
                                    lessonKey = info.lessonKey
                                    stepType = info.stepType
                                    stepId = info.stepId
                                }
                                screenShotDataList = mm.value.map { info ->
                                    UploadDataImageDataInfo().apply {
                                        this.isCorrect = info.isCorrect
                                        this.pageId = info.pageId
                                        // A null groupId is sent as 0.
                                        this.subQuestionId = info.groupId ?: 0
                                        this.screenShot = info.oss
                                        this.parentPageId = info.parentPageId
                                        this.studyDataId = info.studyDataId
                                    }
                                }
                            }

                        }.toMutableList()
                }
            }
    }

    private fun addDispose(disposable: Disposable) {
        mCompositeDisposable ?: run {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    fun dispose() {
        mCompositeDisposable?.clear()
        // Dropped here and created again by the next addDispose.
        mCompositeDisposable = null
    }

    data class ShotImageBean(
        var paths: MutableList<ShotImageInfo>? = null
    )

    /**
     * One screenshot record: step identity fields, the local file path in screenShot, and oss,
     * which is null or empty until the file has been uploaded.
     */
    data class ShotImageInfo(
        var stepId: Int? = null,
        var classKey: String? = null,
        var lessonKey: String? = null,
        var stepType: Int = 0,
        var batchId: String? = null,
        var parentPageId: String? = null,
        var screenShot: String = "",
        var oss: String? = null,
        var isCorrect: Int = 0,
        var pageId: Int = 0,
        var groupId: Int? = null,
        var studyDataId: String? = null,
    )

    /**
     * Per-step result of the data upload, carrying the identity fields used to remove that step's
     * records from paths.
     */
    private data class SuccessImage(
        var classKey: String?,
        var lessonKey: String?,
        var stepType: Int,
        var batchId: String?,
        var stepId: Int,
        var uploadSuccess: Boolean
    )

}
