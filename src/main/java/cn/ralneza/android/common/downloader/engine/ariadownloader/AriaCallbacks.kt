package cn.ralneza.android.common.downloader.engine.ariadownloader

import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.android.common.downloader.callback.DownloaderCallBack
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack
import cn.ralneza.android.common.downloader.engine.okhttpdownloader.DownloadCallBackAdapter

/** A one-file download run as a batch of one: the batch events become the file's events. */
internal fun downloadCallback(callBack: DownloaderCallBack, config: DownloaderConfig): MultiDownloaderCallBack =
    DownloadCallBackAdapter(callBack, config)

/** What a failed batch does: its task ends and the caller hears the failure. */
internal fun onMultiDownloadFailure(
    callBack: MultiDownloaderCallBack,
    engine: AriaDownloadEngine,
    config: MultiDownloaderConfig
): (Throwable) -> Unit = { error ->
    engine.taskManager.taskFinish(config.taskId)
    callBack.globalFail(MultiDownloaderException(error))
}
