package cn.ralneza.android.common.downloader.bean

/**
 * How a batch's overall progress is counted.
 */
enum class ProgressModel {
    /** The mean of the files' progress. */
    AMOUNT,

    /** Bytes received against the batch's total size. */
    TOTAL
}
