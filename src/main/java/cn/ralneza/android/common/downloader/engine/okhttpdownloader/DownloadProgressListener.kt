package cn.ralneza.android.common.downloader.engine.okhttpdownloader

import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import io.reactivex.FlowableEmitter

/**
 * Turns bytes written into progress events of one task, and counts them for the speed.
 */
internal class DownloadProgressListener(
    private val config: IDownloadConfig,
    private val emitter: FlowableEmitter<OkHttpDownloaderProcess>?
) : IOUtils.OnProgressUpdateListener {

    override fun onProgressUpdate(written: Long, total: Long, delta: Long) {
        OkHttpDownloadEngine.addReceiveToData(config.taskId, delta)
        val per = if (total > 0) (written.toDouble() / total).coerceAtMost(0.99) else 0.0
        emitter?.onNext(OkHttpDownloaderProcess(config.taskId, written, total, per))
    }
}
