/*
 * Exposes local step-data cache operations, delegating clearing and updating to one lazily built
 * IStepDataStorage that every method shares. The lesson clear and the forced per-API clean do
 * nothing when a key is null. The forced clean also skips all work unless DataTool.useCache allows
 * the lesson. Otherwise it walks a fixed list of four API paths on the computation scheduler,
 * emitting true when done and false if storage throws.
 */
package com.braronix.step_data_center.repo

import android.content.Context
import com.braronix.step_data_center.DataTool
import com.braronix.step_data_center.storage.IStepDataStorage
import com.braronix.step_data_center.update.UpdateProcessors
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo
import com.braronix.step_data_service.provider.repo.ICacheDataRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class CacheDataRepository : ICacheDataRepository {

    /**
     * 数据更新存储库
     */
    private val dataStorage: IStepDataStorage by lazy {
        // Built on first access, so no storage object exists until a cache method runs.
        createDataStorage()
    }

    override fun cleanAllCache() {
        dataStorage.cleanAllCache()
    }

    override fun cleanAllCacheByLesson(classKey: String?, lessonKey: String?) {
        // A null key makes the call a no-op rather than a clear with a partial key.
        if (classKey != null && lessonKey != null) {
            dataStorage.cleanAllCacheByLesson(classKey, lessonKey)
        }
    }

    override fun cleanCacheByTime(time: Long) {
        // The time is passed unchanged; its unit and bound are decided by the storage.
        dataStorage.cleanCacheBeforeTime(time)
    }

    override fun updateCache(infoList: List<UploadAggrInfo>) {
        // Hands the whole list plus this repository's storage to UpdateProcessors, so updates land
        // in the same storage the clean methods use.
        UpdateProcessors.update(infoList, dataStorage)
    }

    override fun cleanStepForceCleanApi(
        classKey: String?,
        lessonKey: String?,
        stepType: Int?
    ): Observable<Boolean> {
        // A missing key or step counts as success, so callers still get true with nothing cleared.
        if (classKey == null || lessonKey == null || stepType == null) {
            return Observable.just(true)
        }
        // Lessons that do not use the cache also report true without touching storage.
        if (!DataTool.useCache(classKey, lessonKey)) {
            return Observable.just(true)
        }
        return Observable.create<Boolean> { emitter ->
            listOf(
                "/api/pagani/course/studyDataInfo",
                "/api/wechatMapp/data/lessonDataDownloadV2",
                "/api/college/reading-annotation/list",
                "/api/pagani/gallery/getCardInfo"
            ).forEach { api ->
                if (DataTool.needForceClean(api, stepType)) {
                    // The gallery path is cleared under the literal text "lessonKey" rather than
                    // the caller's lesson key, so only entries stored with that fixed text match.
                    if (api == "/api/college/reading-annotation/list" || api == "/api/pagani/gallery/getCardInfo") {
                        // 阅读笔记、画廊接口不按步骤区分，使用固定步骤值 -1000
                        dataStorage.cleanApiByStep(
                            api,
                            classKey,
                            if (api == "/api/pagani/gallery/getCardInfo") "lessonKey" else lessonKey,
                            -1000
                        )
                    } else {
                        // The other two paths are cleared for the exact step passed in, e.g.
                        // stepType 3 clears only step 3 entries.
                        dataStorage.cleanApiByStep(
                            api,
                            classKey,
                            lessonKey,
                            stepType
                        )
                    }
                }
            }
            // A single true follows once all four paths were checked; an exception from storage
            // skips this and reaches onErrorReturn as false.
            emitter.onNext(true)
            emitter.onComplete()
        }.onErrorReturn {
            false
        }.subscribeOn(Schedulers.computation())
    }

    /**
     * Nothing to set up; storage is created lazily instead.
     */
    override fun init(context: Context?) {
    }
}
