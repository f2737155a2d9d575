/*
 * Exposes one process-wide logging facade over a DataPacker for CDN and playback measurements
 * keyed by a hash. Each IDataPacker call writes a log line with its arguments and then forwards
 * the same arguments to the packer, so nothing is stored or checked in this class. The single
 * instance comes from the lazy companion property, and the private constructor keeps callers from
 * creating others.
 */
package cn.ralneza.android.cdn.detector

import android.app.Application
import android.util.Log
import cn.ralneza.android.cdn.detector.data.CDNNode

class CDNDetector : IDataPacker {

    /**
     * Log tag shared by every method's log line.
     */
    private val TAG: String = "CDNDetector"

    /**
     * Assigned only in the constructor and never cleared here, so every safe call below reaches
     * the packer.
     */
    private var packer: DataPacker?

    private constructor() {
        packer = DataPacker()
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create exactly
         * one detector and one DataPacker.
         */
        val instance: CDNDetector by lazy {
            CDNDetector()
        }
    }

    override fun insertCDNType(hash: String, type: String) {
        Log.d(TAG, "insertCDNType: hash = $hash, type = $type")
        packer?.insertCDNType(hash, type)
    }

    override fun insertCDNInfo(hash: String, node: CDNNode) {
        Log.d(TAG, "insertCDNInfo: hash = $hash")
        packer?.insertCDNInfo(hash, node)
    }

    override fun insert302RequestTime(hash: String, timeCost: Long) {
        Log.d(TAG, "insert302RequestTime: hash = $hash , timeCost = $timeCost")
        packer?.insert302RequestTime(hash, timeCost)
    }

    override fun insertFileLength(hash: String, fileLength: Long) {
        Log.d(TAG, "insertFileLength: hash = $hash , fileLength = $fileLength")
        packer?.insertFileLength(hash, fileLength)
    }

    override fun insertCDNTime(hash: String, timeCost: Long) {
        // Logged at error level, as is insertRenderTime; the other calls log at debug level.
        Log.e(TAG, "insertCDNTime: hash = $hash , timeCost = $timeCost")
        packer?.insertCDNTime(hash, timeCost)
    }

    override fun insertRenderTime(hash: String, timeCost: Long) {
        Log.e(TAG, "insertRenderTime: hash = $hash , timeCost = $timeCost")
        packer?.insertRenderTime(hash, timeCost)
    }

    override fun insertVideoInfo(
        hash: String,
        sourceUrl: String,
        resolution: String,
        bitRate: Long,
        timeLength: Long
    ) {
        // Writes all five video fields to the log before forwarding them unchanged.
        Log.d(
            TAG,
            "insertVideoInfo: hash = $hash " +
                    ", sourceUrl = $sourceUrl " +
                    ", resolution = $resolution " +
                    ", bitRate = $bitRate " +
                    ", timeLength = $timeLength"
        )
        packer?.insertVideoInfo(hash, sourceUrl, resolution, bitRate, timeLength)
    }

    override fun insertDownloadSpeed(hash: String, timeLength: Long, dataLength: Long) {
        // The log message names this call insert302DownloadSpeed, so search the log for that text
        // rather than the method name.
        Log.d(
            TAG,
            "insert302DownloadSpeed: hash = $hash " +
                    ", timeLength = $timeLength " +
                    ", dataLength = $dataLength"
        )
        packer?.insertDownloadSpeed(hash, timeLength, dataLength)
    }

    override fun lag(hash: String) {
        Log.d(TAG, "lag: hash = $hash")
        packer?.lag(hash)
    }

    override fun completeVideo(hash: String) {
        Log.d(TAG, "completeVideo: hash = $hash")
        packer?.completeVideo(hash)
    }

    override fun done(hash: String) {
        Log.d(TAG, "done: hash = $hash")
        packer?.done(hash)
    }

    /**
     * Passes the Application straight through; this class itself does no setup beyond the
     * constructor.
     */
    override fun init(application: Application) {
        Log.d(TAG, "init: ")
        packer?.init(application)
    }

    override fun setOnDataPackListener(listener: OnDataPackedListener) {
        // Registers the listener without writing a log line, unlike the other forwarding methods.
        packer?.setOnDataPackListener(listener)
    }

    override fun invalidate(hash: String) {
        Log.d(TAG, "invalidate: $hash")
        packer?.invalidate(hash)
    }
}
