/*
 * Collects per-playback measurements keyed by a hash string, merges them into a VideoTrace, and
 * hands finished traces to a listener on the main thread. Every public insert call is posted to
 * one looper thread, which alone reads and writes the trace map, so updates for a hash apply in
 * call order. done moves a trace into a bounded queue drained by a second thread, which drops
 * incomplete traces, derives speed and DNS details, converts the trace to CDNSensorData and posts
 * it to the main thread.
 */
package cn.ralneza.android.cdn.detector

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.ralneza.android.cdn.detector.data.CDNNode
import cn.ralneza.android.cdn.detector.data.CDNSensorData
import cn.ralneza.android.cdn.detector.data.VideoTrace
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap

internal class DataPacker : IDataPacker {

    private var mApplication: Application? = null
    /**
     * The consumer thread delivers packed data through this handler, so init creates it before
     * starting that thread.
     */
    private var mainThreadHandler: Handler? = null
    /**
     * Set from the worker thread once its looper is prepared, and read from callers' threads.
     * While it is null, every insert, invalidate and done call does nothing.
     */
    @Volatile
    private var workThreadHandler: Handler? = null
    /**
     * Holds traces between done and the consumer thread. With a capacity of 1000, put blocks the
     * worker thread when the queue is full.
     */
    private var queue: ArrayBlockingQueue<Any>? = null
    private var listener: OnDataPackedListener? = null
    private val map: ConcurrentHashMap<String, VideoTrace> = ConcurrentHashMap()

    /** key 是无效数据 **/
    private val invalidate: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /**
     * Returns null for an invalidated hash or for a trace already marked done. Otherwise it
     * returns the open trace, creating and storing a new one the first time a hash is seen, so an
     * insert for an unknown hash starts a new trace.
     */
    private fun getByHash(hash: String): VideoTrace? {
        if (invalidate.containsKey(hash))
            return null
        val ret = if (map.containsKey(hash)) {
            val t = map[hash]
            if (t != null && !t.done) {
                t
            } else null
        } else {
            VideoTrace().run {
                map[hash] = this
                this
            }
        }
        return ret
    }

    override fun invalidate(hash: String) {
        workThreadHandler?.run {
            post {
                // ConcurrentHashMap rejects null values; only the key matters here
                invalidate[hash] = hash
            }
        }
    }

    override fun insertCDNType(hash: String, type: String) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.cdnType = type
            }
        }
    }

    override fun insertCDNInfo(hash: String, node: CDNNode) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.cdnInfo?.add(node)
            }
        }
    }

    override fun insert302RequestTime(hash: String, timeCost: Long) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.serverCost302 = timeCost
            }
        }
    }

    override fun insertFileLength(hash: String, fileLength: Long) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.videoLength = fileLength
            }
        }
    }

    override fun insertCDNTime(hash: String, timeCost: Long) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.cdnCost = timeCost
            }
        }
    }

    override fun insertRenderTime(hash: String, timeCost: Long) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.renderCost = timeCost
            }
        }
    }

    override fun insertVideoInfo(hash: String, sourceUrl: String, resolution: String, bitRate: Long, timeLength: Long) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.run {
                    videoSource = sourceUrl
                    videoResolution = resolution
                    videoBitrate = bitRate
                    videoDuration = timeLength
                }
            }
        }
    }

    override fun insertDownloadSpeed(hash: String, timeLength: Long, dataLength: Long) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.run {
                    // Values add up across calls: (500, 100000) followed by (300, 60000) leaves
                    // timeLength 800 and dataLength 160000.
                    this.timeLength += timeLength
                    this.dataLength += dataLength
                }
            }
        }
    }

    override fun lag(hash: String) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.run {
                    lag += 1
                }
            }
        }
    }

    override fun completeVideo(hash: String) {
        workThreadHandler?.run {
            post {
                getByHash(hash)?.run {
                    completeVideo = true
                }
            }
        }
    }

    override fun done(hash: String) {
        workThreadHandler?.run {
            post {
                // Entries in invalidate are never removed. Once a hash is invalidated, its trace
                // is discarded here instead of queued, and later calls for that hash are ignored.
                if (!invalidate.containsKey(hash)) {
                    val trace = getByHash(hash)
                    Log.d("CDNDetector", "can done: ${trace != null}")
                    trace?.run {
                        done = true
                        try {
                            // The trace leaves the map only after it is queued. If put throws, the
                            // trace stays in the map marked done, so getByHash returns null for it
                            // from then on.
                            queue?.put(this)
                            map.remove(hash)
                        } catch (e: Exception) {
                            Log.e("CDNDetector", "done exception: ${e.message}")
                        }
                    }
                } else {
                    if (map.containsKey(hash)) {
                        map.remove(hash)
                    }
                }
            }
        }
    }

    /**
     * The order matters: the consumer started by initQueue posts through mainThreadHandler, and
     * inserts are accepted only after the worker handler exists.
     */
    override fun init(application: Application) {
        this.mApplication = application
        initMainThreadHandler()
        initQueue()
        initWorkThreadHandler()
    }

    private fun initMainThreadHandler() {
        mainThreadHandler = Handler(Looper.getMainLooper())
    }

    private fun initQueue() {
        queue = ArrayBlockingQueue(1000)
        Thread() {
            do {
                val trace: VideoTrace = queue?.take() as VideoTrace
                if (trace.videoSource.isNullOrEmpty()) {
                    Log.d("CDNDetector", "drop dirty data")
                    continue
                }
                // A trace with no source, no CDN time, or at most one byte of data is skipped and
                // never reaches the listener.
                if (trace.cdnCost == 0L) {
                    Log.d("CDNDetector", "drop dirty data")
                    continue
                }
                if (trace.dataLength <= 1) {
                    Log.d("CDNDetector", "drop dirty data dataLength is less")
                    continue
                }
                try {
                    Log.d("CDNDetector", "get videoLoadingCost")
                    trace.videoLoadingCost = trace.timeLength
                    trace.videoDownloadTotalLength = trace.dataLength
                    Log.d("CDNDetector", "get downloadSpeed")
                    // Example: dataLength 2048000 and timeLength 2000 give
                    // (2048000/1024)/(2000/1000) = 2000/2 = 1000.
                    trace.downloadSpeed =
                        ((trace.dataLength / 1024f) / (trace.timeLength / 1000f)).toLong()
                    val host: String? =
                        NetworkUtil.instance.extractDomain(trace.videoSource)
                    Log.d("CDNDetector", "get host = $host")
                    if (host != null) {
                        mApplication?.run {
                            Log.d("CDNDetector", "get localDNS")
                            trace.localDnsIp =
                                NetworkUtil.instance.getLocalDnsServers(this)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("CDNDetector", "queue exception: ${e.message}")
                    e.printStackTrace()
                }
                // This line runs even when the enrichment above threw, so the listener still
                // receives the trace with whatever fields were set.
                val data: CDNSensorData = trace.trans2SensorData()
                mainThreadHandler?.run {
                    post {
                        // The listener is read at delivery time. If none has been set by then, the
                        // data is dropped.
                        listener?.onDataPacked(data)
                    }
                }
            } while (true)
        }.start()
    }

    private fun initWorkThreadHandler() {
        Thread() {
            // prepare must run before the Handler is created, and loop then blocks this thread
            // while it runs posted tasks.
            Looper.prepare()
            Looper.myLooper()?.run {
                workThreadHandler = Handler(this)
            }
            Looper.loop()
        }.start()
    }

    override fun setOnDataPackListener(listener: OnDataPackedListener) {
        this.listener = listener
    }
}
