/*
 * Wraps one file download from the default engine in an Observable that emits true on success and
 * false on a blank URL or a failure. When checkValidDuration is set, a URL that was downloaded
 * successfully within the last 30 minutes, and whose target file exists, returns true with no
 * download. ValidChecker keeps the success time for each URL in ResourceCheckStorage.
 */
package cn.ralneza.android.common.downloader

import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.callback.DownloaderCallBack
import cn.ralneza.jaltetro.android.common.repository.basic.storage.ResourceCheckStorage

import io.reactivex.Observable

import java.io.File
import java.util.UUID

object CommonDownloadUtils {

    @JvmStatic
    fun downloadFileWithObservable(
        path: String,
        parentFile: String,
        fileName: String,
        checkValidDuration: Boolean = false
    ): Observable<Boolean> {
        // This shortcut is evaluated when the method is called, not when the Observable is
        // subscribed.
        if (checkValidDuration && ValidChecker.isValidDuration(path) && File(
                parentFile,
                fileName
            ).exists()
        ) {
            return Observable.just(true)
        }

        // The body runs once per subscription, so each subscriber starts its own download.
        return Observable.create {
            if (path.isBlank()) {
                it.onNext(false)
                return@create
            }
            // Each download gets a random task id and asks the engine to verify the MD5.
            val config = DownloaderConfig(
                url = path,
                targetPath = parentFile,
                needMd5Check = true,
                fileName = fileName,
                taskId = UUID.randomUUID().toString()
            )
            DownloaderManager.defaultEngine.download(
                config,
                object : DownloaderCallBack {
                    override fun start() {}

                    override fun process(
                        taskId: String,
                        currentOffset: Long,
                        totalLength: Long,
                        per: Double
                    ) {}

                    override fun success(taskId: String) {
                        // The time is recorded only in this mode, so calls without
                        // checkValidDuration never make a later call skip.
                        if (checkValidDuration) {
                            ValidChecker.putRecordTime(path)
                        }
                        it.onNext(true)
                    }

                    override fun fail(e: DownloaderException) {
                        it.onNext(false)
                    }
                }
            )
        }
    }

    private object ValidChecker {
        /**
         * 1000 × 30 × 60 = 1,800,000 ms, which is 30 minutes.
         */
        private const val VALID_DURATION = 1000 * 30 * 60

        /**
         * A record from 10 minutes ago gives 600,000 < 1,800,000, which is true. One from 40
         * minutes ago gives 2,400,000, which is false.
         */
        fun isValidDuration(key: String): Boolean {
            return System.currentTimeMillis() - ResourceCheckStorage.getRecordTime(
                getRecordKey(key)
            ) < VALID_DURATION
        }

        fun putRecordTime(key: String) {
            ResourceCheckStorage.putRecordTime(getRecordKey(key))
        }

        /**
         * Both the read and the write build the key here, so they always agree. A path "a" becomes
         * "common_record_a".
         */
        fun getRecordKey(key: String): String {
            return "common_record_$key"
        }
    }
}
