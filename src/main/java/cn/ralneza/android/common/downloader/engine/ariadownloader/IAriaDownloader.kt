package cn.ralneza.android.common.downloader.engine.ariadownloader

/**
 * A running Aria download (one file or a group) that can be stopped.
 */
interface IAriaDownloader {
    fun stop()
}
