/*
 * Wraps a multi-download failure, reusing its message and keeping it as cause.
 */
package cn.ralneza.android.common.downloader.bean

class MultiDownloaderException(e: Throwable?) : RuntimeException(e?.message, e)
