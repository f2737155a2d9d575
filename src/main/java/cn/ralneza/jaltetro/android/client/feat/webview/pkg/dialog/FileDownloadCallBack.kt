package cn.ralneza.jaltetro.android.client.feat.webview.pkg.dialog

import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.bean.ExpandParameterBean

import io.reactivex.ObservableEmitter

/**
 * Follows the files a page asked FileDownloadDialog to download: the dialog shows the progress;
 * when all are done they are moved where the page asked (saveRoute) and the emitter gets their
 * paths; a failure ends the emitter with the error.
 */
internal class FileDownloadCallBack(
    private val emitter: ObservableEmitter<List<String>>,
    private val expandParameterBean: ExpandParameterBean?,
    private val dialog: FileDownloadDialog,
    private val filePathList: List<String>
) : MultiDownloaderCallBack {

    override fun singleProcess(taskId: String, currentOffset: Long, totalLength: Long, per: Double) {
    }

    override fun singleSuccess(taskId: String) {
    }

    override fun singleFail(e: DownloaderException) {
    }

    override fun globalProcess(currentOffset: Long, totalLength: Long, per: Double, speed: Long) {
        val percent = (per * 100).toInt().coerceIn(0, 100)
        dialog.progressDownload?.post {
            dialog.progressDownload?.progress = percent
            dialog.tvProgress?.text = "$percent%"
        }
    }

    override fun globalSuccess(taskIds: List<String>) {
        if (emitter.isDisposed) return
        try {
            dialog.pathRoute(filePathList)
            emitter.onNext(filePathList)
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }

    override fun globalFail(e: MultiDownloaderException) {
        if (!emitter.isDisposed) emitter.onError(e)
    }
}
