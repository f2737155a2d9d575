/*
 * Defines the contract for feeding playback measurements, keyed by a per-playback hash, into a
 * packer and getting packed results back through OnDataPackedListener. A trace is emitted only
 * after done is called for its hash, and invalidate discards it.
 */
package cn.ralneza.android.cdn.detector

import android.app.Application
import cn.ralneza.android.cdn.detector.data.CDNNode

interface IDataPacker {

    /**
     * In DataPacker, any call made before this has started the worker thread has no effect.
     */
    fun init(application: Application)

    fun insertCDNType(hash: String, type: String)

    fun insertCDNInfo(hash: String, node: CDNNode)

    fun setOnDataPackListener(listener: OnDataPackedListener)

    /**  302 重定向阶段耗时 **/
    fun insert302RequestTime(hash: String, timeCost: Long)

    /** 视频文件字节长度 **/
    fun insertFileLength(hash: String, fileLength: Long)

    /** CDN 耗时 **/
    fun insertCDNTime(hash: String, timeCost: Long)

    /** 渲染耗时 **/
    fun insertRenderTime(hash: String, timeCost: Long)

    /** 视频地址/分辨率/码率/时长 **/
    fun insertVideoInfo(hash: String, sourceUrl: String, resolution: String, bitRate: Long, timeLength: Long)

    /** 累加下载数据总时间/总数据 **/
    fun insertDownloadSpeed(hash: String, timeLength: Long, dataLength: Long)

    /** 卡顿次数加一 **/
    fun lag(hash: String)

    /** 视频播放结束 **/
    fun completeVideo(hash: String)

    /** 一个周期结束 **/
    fun done(hash: String)

    /** 标记该 hash 的数据无效 **/
    fun invalidate(hash: String)
}
