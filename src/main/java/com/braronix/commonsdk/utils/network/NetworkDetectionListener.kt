/*
 * Callbacks for a network check: progress messages, a fast URL, the end of the check, and the full
 * list of NetworkModel results.
 */
package com.braronix.commonsdk.utils.network

interface NetworkDetectionListener {
    /**
     * 网络检测中的信息回调
     */
    fun netWorkMessage(message: String)

    /**
     * 网速过快的 URL
     */
    fun goodNetWork(url: String?) {}

    /**
     * 网络检测结束回调
     */
    fun netWorkEnd()

    /**
     * 拿到所有网络检测数据
     */
    fun netRefresh(data: List<NetworkModel>)
}
