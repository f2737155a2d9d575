/*
 * Times the phases of an OkHttp call (DNS, connect, TLS, request, waiting, response, total) from
 * EventListener callbacks and, when the call ends, builds and sends a network log entry. Each
 * instance keeps start timestamps and one TimingData in fields, registers that TimingData with
 * TimingDataManager at callStart and fills it in as events arrive; phases still at -1 are set to 0
 * on the way and again at callEnd. callEnd and callFailed queue work on a single-thread executor
 * that assembles a NetworkLog from stored or freshly read request and response data, a corrected
 * copy of the timing and cache lookups, sends it through GeneralLogger and clears the per-call
 * entries. Every callback does nothing while the metrics switch is off.
 */
package cn.ralneza.jaltetro.android.common.logger.timing

import android.net.Uri
import android.text.TextUtils

import cn.ralneza.android.cdn.detector.NetworkUtil
import cn.ralneza.android.core.base.newlogger.api.GeneralLogger
import cn.ralneza.android.core.base.newlogger.entity.LogBeanFactory
import cn.ralneza.android.core.base.newlogger.entity.NetworkLog
import cn.ralneza.android.core.base.newlogger.entity.ReqData
import cn.ralneza.android.core.base.newlogger.entity.RespData
import cn.ralneza.android.core.base.newlogger.entity.TimingData
import cn.ralneza.jaltetro.android.base.network.ktx.isParseable
import cn.ralneza.jaltetro.android.base.network.ktx.toMap
import cn.ralneza.jaltetro.android.base.network.log.ZipHelper
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.network.NetworkTypeStorage
import cn.ralneza.jaltetro.android.common.repository.storage.NetworkConfigStorage

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Tag used for every log line this module writes through JoJoLogger.
 */
internal val LOG_TAG = "网络日志采集模块"

/**
 * TimingEventListener 用于监控请求的耗时，各阶段的耗时打点
 */
class TimingEventListener : EventListener() {

    /**
     * Phase start times in wall-clock milliseconds; 0 means the event has not been seen, and the
     * branches below test for > 0 to pick a start point. Apart from callStartTime and
     * requestStartTime none is reset in callStart, so they are only per call when each call gets
     * its own listener.
     */
    private var dnsStartTime: Long = 0
    private var connectStartTime: Long = 0
    private var secureConnectStartTime: Long = 0
    private var requestHeadersStartTime: Long = 0
    private var requestBodyStartTime: Long = 0
    private var requestBodyEndTime: Long = 0
    private var responseHeadersStartTime: Long = 0
    private var responseBodyStartTime: Long = 0
    private var callStartTime: Long = 0
    /**
     * Same value as callStartTime; log beans subtract it from the time they are built, so timeCost
     * also covers the wait on the executor.
     */
    private var requestStartTime = 0L

    /**
     * Kept for checkRequestIsFileRequest.
     */
    private var currentRequest: Request? = null
    /**
     * Set at responseHeadersEnd; at callEnd a non-null value selects the full response log,
     * otherwise only cleanup runs.
     */
    private var currentResponse: Response? = null

    /**
     * 请求耗时统计开关
     */
    private fun enable() = NetworkConfigStorage.me.networkLogMetricsEnable


    /**
     * Only gates debugLog output.
     */
    private var isDebug = false


    /**
     * The one TimingData this listener fills; TimingDataManager holds the same reference, so
     * writes made after callStart are visible through getTimingData.
     */
    private val timingData = TimingData()

    /**
     * One thread per listener, so each log task and its cleanup run in the order they were queued
     * and off the calling thread.
     */
    private var detailedLogExecutorService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Read once when the listener is created; written into each ReqData and used in the session-id
     * cache key.
     */
    private val processName = ProcessUtils.getCurrentProcessName()

    private fun debugLog(message: String) {
        if (!isDebug) return
        JoJoLogger.setTag(LOG_TAG).d(message)
    }

    /**
     * 请求开始
     */
    override fun callStart(call: Call) {
        super.callStart(call)
        // The metrics switch is read anew in every callback, so a change during a call leaves only
        // some of its phases recorded.
        if (!enable()) return
        // Registers timingData before any phase is measured, so log building later finds it by
        // call.
        TimingDataManager.putTimingData(call, timingData)
        callStartTime = System.currentTimeMillis()
        requestStartTime = callStartTime
        currentRequest = call.request()
        // Cleared so callEnd only sees a response from this call's own responseHeadersEnd.
        currentResponse = null
        debugLog("onCallStart - ${call.request().url} - callStartTime=$callStartTime")
    }

    /**
     * 连接获取时，记录远程地址
     */
    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        if (!enable()) return
        try {
            // The connected socket's peer address replaces anything connectStart recorded;
            // failures here are only logged at info level.
            val socket = connection.socket()
            val remoteAddress = socket.remoteSocketAddress
            if (remoteAddress is InetSocketAddress) {
                timingData.remoteAddress = remoteAddress.address?.hostAddress
                debugLog("connectionAcquired - remoteAddress=${timingData.remoteAddress}")
            } else {
                debugLog("connectionAcquired - remoteAddress=null")
            }
        } catch (e: Exception) {
            JoJoLogger.setTag(LOG_TAG).i("Failed to get remote address from connection:$e")
        }
    }

    /**
     * DNS解析开始
     */
    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        if (!enable()) return
        dnsStartTime = System.currentTimeMillis()
        debugLog("onDnsStart - ${call.request().url} - $domainName - dnsStartTime=$dnsStartTime")
    }

    /**
     * DNS解析结束
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        if (!enable()) return
        // Without a dnsStart the phase is set to 0; otherwise dnsStart at 1000 and dnsEnd at 1035
        // give dns = 35.
        if (dnsStartTime > 0) {
            val dnsResponseTime = System.currentTimeMillis() - dnsStartTime
            timingData.dns = dnsResponseTime
            debugLog("onDnsEnd - ${call.request().url} - $domainName, dns=${timingData.dns}ms")
        } else {
            timingData.dns = 0
            debugLog("onDnsEnd - ${call.request().url} - $domainName, dnsStartTime=0, set dns=0")
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        if (!enable()) return
        connectStartTime = System.currentTimeMillis()
        // Records the route's IP here; connectionAcquired later replaces it with the socket's
        // peer.
        inetSocketAddress.address?.let { address ->
            timingData.remoteAddress = address.hostAddress
        }
        // Reaching connectStart with dns still -1 means no dnsEnd came first, so the phase is
        // treated as 0.
        if (timingData.dns == -1L) {
            timingData.dns = 0
            debugLog("onConnectStart - ${call.request().url} - fix dns=-1 to 0 (no DNS resolution needed)")
        }
        debugLog("onConnectStart - ${call.request().url} - ${inetSocketAddress.address?.hostAddress} - connectStartTime=$connectStartTime")
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        if (!enable()) return
        secureConnectStartTime = System.currentTimeMillis()
        debugLog("onSecureConnectStart - ${call.request().url} - secureConnectStartTime=$secureConnectStartTime")
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        if (!enable()) return
        // Without a secureConnectStart, tls is left as it is and fixed later.
        if (secureConnectStartTime > 0) {
            val tlsTime = System.currentTimeMillis() - secureConnectStartTime
            timingData.tls = tlsTime
            debugLog("onSecureConnectEnd - ${call.request().url} - tls=${timingData.tls}ms")
        }
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        if (!enable()) return
        // Measures up to the failure; if another route is then tried, its connectStart and
        // connectEnd overwrite this value.
        if (connectStartTime > 0) {
            val connectTime = System.currentTimeMillis() - connectStartTime
            timingData.connect = connectTime
            debugLog("onConnectFailed - ${call.request().url} - connect=${timingData.connect}ms, error=${ioe.message}")
        } else {
            timingData.connect = 0
            debugLog("onConnectFailed - ${call.request().url} - connectStartTime=0, set connect=0, error=${ioe.message}")
        }
        // Only fills the address when none was recorded earlier.
        if (timingData.remoteAddress == null && inetSocketAddress.address != null) {
            timingData.remoteAddress = inetSocketAddress.address.hostAddress
            debugLog("onConnectFailed - ${call.request().url} - set remoteAddress=${timingData.remoteAddress} (fallback)")
        }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        if (!enable()) return
        // Measured from connectStart, so any TLS handshake in between is included: connectStart
        // 1040 and connectEnd 1100 give connect = 60 even when tls was 45.
        if (connectStartTime > 0) {
            val connectTime = System.currentTimeMillis() - connectStartTime
            timingData.connect = connectTime
            debugLog("onConnectEnd - ${call.request().url} - connect=${timingData.connect}ms")
        } else {
            timingData.connect = 0
            debugLog("onConnectEnd - ${call.request().url} - connectStartTime=0, set connect=0 (connection reused)")
        }
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        if (!enable()) return
        requestHeadersStartTime = System.currentTimeMillis()
        // A provisional body start; requestHeadersEnd moves it to the end of the headers.
        if (requestBodyStartTime == 0L) {
            requestBodyStartTime = requestHeadersStartTime
        }
        // Reaching the headers with connect or tls still -1 means those events did not happen for
        // this call, as with a pooled connection, so both become 0.
        if (timingData.connect == -1L) {
            timingData.connect = 0
            debugLog("onRequestHeadersStart - ${call.request().url} - fix connect=-1 to 0 (connection reused)")
        }
        if (timingData.tls == -1L) {
            timingData.tls = 0
            debugLog("onRequestHeadersStart - ${call.request().url} - fix tls=-1 to 0 (no TLS handshake needed)")
        }
        debugLog("onRequestHeadersStart - ${call.request().url} - requestHeadersStartTime=$requestHeadersStartTime")
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        if (!enable()) return
        val endTime = System.currentTimeMillis()
        // Replaces the provisional value set in requestHeadersStart: headers from 1100 to 1102
        // make the body start 1102.
        if (requestBodyStartTime == 0L || requestBodyStartTime == requestHeadersStartTime) {
            requestBodyStartTime = endTime
        }
        // Skipped once an end time exists, so only the first headers end of the call can close the
        // phase here.
        if (requestBodyEndTime == 0L) {
            // A missing body or a declared length of 0 ends the request phase here, e.g. 1102 -
            // 1100 = 2 ms; an unknown length (-1) waits for requestBodyEnd.
            if (request.body == null || request.body!!.contentLength() == 0L) {
                requestBodyEndTime = endTime
                if (requestHeadersStartTime > 0) {
                    timingData.request = requestBodyEndTime - requestHeadersStartTime
                    debugLog("onRequestHeadersEnd - ${call.request().url} - request=${timingData.request}ms (no body)")
                }
            }
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        if (!enable()) return
        // Usually skipped, because requestHeadersStart and requestHeadersEnd have already set the
        // start.
        if (requestBodyStartTime == 0L) {
            requestBodyStartTime = System.currentTimeMillis()
        }
        debugLog("onRequestBodyStart - ${call.request().url} - requestBodyStartTime=$requestBodyStartTime")
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        if (!enable()) return
        val requestEndTime = System.currentTimeMillis()
        requestBodyEndTime = requestEndTime
        // The phase spans headers and body: headers start 1100 and body end 1130 give request =
        // 30; without a headers start it falls back to the body start.
        if (requestHeadersStartTime > 0) {
            timingData.request = requestEndTime - requestHeadersStartTime
            debugLog("onRequestBodyEnd - ${call.request().url} - request=${timingData.request}ms")
        } else if (requestBodyStartTime > 0) {
            timingData.request = requestEndTime - requestBodyStartTime
            debugLog("onRequestBodyEnd - ${call.request().url} - request=${timingData.request}ms (fallback)")
        } else {
            debugLog("onRequestBodyEnd - ${call.request().url} - no start time available, request remains -1")
        }
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        if (!enable()) return
        // Only the first response headers of a call are timed; repeated events leave the values
        // alone.
        if (responseHeadersStartTime == 0L) {
            responseHeadersStartTime = System.currentTimeMillis()

            // -1 here means no request end was measured, so the phase is counted as 0 rather than
            // left unknown.
            if (timingData.request == -1L) {
                timingData.request = 0
                debugLog("onResponseHeadersStart - ${call.request().url} - fix request=-1 to 0 (request time not captured)")
            }

            // waiting is the gap from the last request byte to the first response header: body end
            // 1130 and headers start 1180 give 50. The later branches fall back to ever earlier
            // start times, so waiting then also covers those earlier phases.
            if (requestBodyEndTime > 0) {
                timingData.waiting = responseHeadersStartTime - requestBodyEndTime
                debugLog("onResponseHeadersStart - ${call.request().url} - waiting=${timingData.waiting}ms")
            } else if (requestBodyStartTime > 0) {
                timingData.waiting = responseHeadersStartTime - requestBodyStartTime
                debugLog("onResponseHeadersStart - ${call.request().url} - waiting=${timingData.waiting}ms (fallback1)")
            } else if (requestHeadersStartTime > 0) {
                timingData.waiting = responseHeadersStartTime - requestHeadersStartTime
                debugLog("onResponseHeadersStart - ${call.request().url} - waiting=${timingData.waiting}ms (fallback2)")
            } else if (connectStartTime > 0) {
                timingData.waiting = responseHeadersStartTime - connectStartTime
                debugLog("onResponseHeadersStart - ${call.request().url} - waiting=${timingData.waiting}ms (fallback3)")
            } else if (callStartTime > 0) {
                timingData.waiting = responseHeadersStartTime - callStartTime
                debugLog("onResponseHeadersStart - ${call.request().url} - waiting=${timingData.waiting}ms (fallback3)")
            } else {
                debugLog("onResponseHeadersStart - ${call.request().url} - no start time available, waiting remains -1")
            }
            debugLog("onResponseHeadersStart - ${call.request().url} - responseHeadersStartTime=$responseHeadersStartTime")
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        if (!enable()) return
        currentResponse = response
        // Set at every headers end, so responseBodyStart normally keeps this value.
        responseBodyStartTime = System.currentTimeMillis()
        debugLog("onResponseHeadersEnd - ${call.request().url} - ${response.code}")
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        if (!enable()) return
        if (responseBodyStartTime == 0L) {
            responseBodyStartTime = System.currentTimeMillis()
        }
        debugLog("onResponseBodyStart - ${call.request().url} - responseBodyStartTime=$responseBodyStartTime")
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        if (!enable()) return
        val responseEndTime = System.currentTimeMillis()
        // A body finishing with waiting still -1 means waiting was not captured; it becomes 0.
        if (timingData.waiting == -1L) {
            timingData.waiting = 0
            debugLog("onResponseBodyEnd - ${call.request().url} - fix waiting=-1 to 0 (waiting time not captured)")
        }
        // Spans first header byte to last body byte: headers start 1180 and body end 1250 give
        // response = 70; otherwise it is measured from the body start.
        if (responseHeadersStartTime > 0) {
            timingData.response = responseEndTime - responseHeadersStartTime
            debugLog("onResponseBodyEnd - ${call.request().url} - response=${timingData.response}ms")
        } else if (responseBodyStartTime > 0) {
            timingData.response = responseEndTime - responseBodyStartTime
            debugLog("onResponseBodyEnd - ${call.request().url} - response=${timingData.response}ms (fallback)")
        } else {
            timingData.response = 0
            debugLog("onResponseBodyEnd - ${call.request().url} - no start time available, set response=0")
        }
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        if (!enable()) return
        val callEndTime = System.currentTimeMillis()
        // Whole call from callStart, e.g. 1000 to 1260 gives total = 260; it need not equal the
        // sum of the phases, since connect already contains tls.
        timingData.total = callEndTime - callStartTime

        // Ensure no -1 values in final data
        if (timingData.dns == -1L) {
            // The stored entry is this same object, so these zeroes are what the log picks up.
            timingData.dns = 0
            debugLog("onCallEnd - ${call.request().url} - fix dns=-1 to 0 (final check)")
        }
        if (timingData.connect == -1L) {
            timingData.connect = 0
            debugLog("onCallEnd - ${call.request().url} - fix connect=-1 to 0 (final check)")
        }
        if (timingData.tls == -1L) {
            timingData.tls = 0
            debugLog("onCallEnd - ${call.request().url} - fix tls=-1 to 0 (final check)")
        }
        if (timingData.request == -1L) {
            timingData.request = 0
            debugLog("onCallEnd - ${call.request().url} - fix request=-1 to 0 (final check)")
        }
        if (timingData.waiting == -1L) {
            timingData.waiting = 0
            debugLog("onCallEnd - ${call.request().url} - fix waiting=-1 to 0 (final check)")
        }
        if (timingData.response == -1L) {
            timingData.response = 0
            debugLog("onCallEnd - ${call.request().url} - fix response=-1 to 0 (final check)")
        }
        if (timingData.total == -1L) {
            timingData.total = 0
            debugLog("onCallEnd - ${call.request().url} - fix total=-1 to 0 (final check)")
        }
        debugLog("onCallEnd - Final timing data - ${call.request().url} - dns=${timingData.dns}, connect=${timingData.connect}, tls=${timingData.tls}, request=${timingData.request}, waiting=${timingData.waiting}, response=${timingData.response}, total=${timingData.total}")

        // 记录完整的网络请求日志
        currentResponse?.let { response ->
            val isSuccess = response.isSuccessful || response.code == HttpURLConnection.HTTP_MOVED_TEMP // 302 是跳转，也算成功
            // isSuccessful covers 200 to 299; together with 302 those codes are logged at INFO,
            // every other code at ERROR.
            logWithResponse(call, response, isSuccess)
        } ?: detailedLogExecutorService.execute {
            // Without a response there is no log entry, only removal of the per-call data on the
            // executor.
            onLogInfoDealEnd(call)
        }
    }

    private fun onLogInfoDealEnd(call: Call) {
        // Exceptions from the lookups, the removals or the backups are swallowed by runCatching.
        runCatching {
            // A Boolean here, shadowing the timingData field.
            val timingData = TimingDataManager.containsTimingData(call)
            val isRequestDataToBeDealt = RequestInfoManager.getRequestData(call) != null
            val isResponseDataToBeDealt = ResponseInfoManager.getResponseData(call) != null
            // When none of the three stores holds the call there is nothing to clear; otherwise
            // all three are removed, and the timing removal is what passes a copy to each
            // registered backup.
            if (timingData == false && isRequestDataToBeDealt == false && isResponseDataToBeDealt == false) {
                return@runCatching
            } else {
                TimingDataManager.removeTimingData(call)
                RequestInfoManager.removeRequestData(call)
                ResponseInfoManager.removeResponseData(call)
            }
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        if (!enable()) return
        val callEndTime = System.currentTimeMillis()
        // Measured up to the failure; unlike callEnd, phases still at -1 are left here and only
        // the log's copy is corrected by performFinalTimingDataFix.
        timingData.total = callEndTime - callStartTime
        debugLog("onCallFailed error=$ioe ,address=$this Failed timing data - ${call.request().url} - dns=${timingData.dns}, connect=${timingData.connect}, tls=${timingData.tls}, request=${timingData.request}, waiting=${timingData.waiting}, response=${timingData.response}, total=${timingData.total}")
        logWithRequest(call, ioe)
    }

    /**
     * Assembles the log for a call with a response, preferring ReqData and RespData stored for the
     * call and otherwise reading them from the request and response; logWithResponse runs it on
     * the executor.
     */
    fun generateResponseLogBean(call: Call, response: Response): NetworkLog {
        val request = call.request()
        val req = RequestInfoManager.getRequestData(call)
            ?: createBaseLogData(request)

        val resp = ResponseInfoManager.getResponseData(call)
            ?: RespData(
                statusCode = response.code,
                headers = map2json(params = response.headers.toMap()),
                body = getResponseBodyString(request, response)
            )

        val log = NetworkLog()

        // 设置请求数据
        req.apply {
            // These fields are written into req itself, which may be the object held by
            // RequestInfoManager; a null url becomes "", for which the parsers return their fixed
            // message.
            val requestUrl = req.url ?: ""
            serverIp = parseServerIp(requestUrl)
            sessionId = parseSessionId(requestUrl)
            processName = this@TimingEventListener.processName
            dnsProcessor = parseDnsProcessorInfo(req.url)
            localDnsIp = parseLocalDNSServer()
        }

        // 设置所有数据
        log.apply {
            this.req = req
            this.resp = resp
            connErr = null
            // Taken now, on the executor, so it includes the queue delay: callStart 1000 and a
            // build at 1300 give 300 even when total is 260.
            timeCost = System.currentTimeMillis() - requestStartTime

            this.netEnv = NetworkTypeStorage.me.netWorkType
            // A corrected copy of the stored timing, or null when the entry is already gone.
            this.timing = performFinalTimingDataFix(TimingDataManager.getTimingData(call))
            // Read from this listener's own field, not from the stored entry.
            connectIp = timingData.remoteAddress
        }
        return log
    }

    /**
     * 请求完成并拿到响应时记录完整的请求日志
     */
    private fun logWithResponse(call: Call, response: Response, isSuccess: Boolean) {
        try {
            // Decided before queuing, from currentRequest rather than from call.
            val isFileRequest = checkRequestIsFileRequest()
            // The catch below only covers queuing and the file check, not the work inside the
            // task.
            detailedLogExecutorService.execute {
                val log = generateResponseLogBean(call, response)
                val logBean = if (isFileRequest) {
                    LogBeanFactory.createFileRequestNew(isSuccess, log)
                } else {
                    LogBeanFactory.createApiRequestNew(isSuccess, log)
                }

                // Overrides any level set by the factory: INFO on success, ERROR otherwise.
                if (isSuccess) {
                    logBean.level = "INFO"
                } else {
                    logBean.level = "ERROR"
                }

                GeneralLogger.getWorkLogger()?.log(logBean)
                // Cleanup runs after logging in the same task, so the lookups above still find the
                // stored data.
                onLogInfoDealEnd(call)
            }
        } catch (e: Exception) {
            detailedLogExecutorService.execute {
                onLogInfoDealEnd(call)
            }
            JoJoLogger.setTag(LOG_TAG).e("logWithResponse error:${e.message}")
        }
    }


    /**
     * Same assembly as generateResponseLogBean for a failed call: no response, the failure text in
     * connErr, and no connectIp.
     */
    fun generateRequestLogBean(call: Call, conError: String = ""): NetworkLog {
        val request = call.request()
        val req = RequestInfoManager.getRequestData(call)
            ?: createBaseLogData(request)

        val log = NetworkLog()
        // 设置请求数据
        req.apply {
            val requestUrl = req.url ?: ""
            serverIp = parseServerIp(requestUrl)
            sessionId = parseSessionId(requestUrl)
            processName = this@TimingEventListener.processName
            dnsProcessor = parseDnsProcessorInfo(req.url)
            localDnsIp = parseLocalDNSServer()
        }

        // 设置所有数据
        log.apply {
            this.req = req
            this.resp = null
            timeCost = System.currentTimeMillis() - requestStartTime
            this.timing = performFinalTimingDataFix(TimingDataManager.getTimingData(call))
            this.connErr = conError
            this.netEnv = NetworkTypeStorage.me.netWorkType
        }
        return log
    }

    /**
     * 请求失败时记录完整的请求日志
     */
    private fun logWithRequest(call: Call, exception: IOException) {
        try {
            val isFileRequest = checkRequestIsFileRequest()
            detailedLogExecutorService.execute {
                // The error text reads like "timeout | exception = SocketTimeoutException", or
                // uses a fixed phrase when the exception has no message.
                val log = generateRequestLogBean(call, "${exception.message ?: "connect fail, but can't get message."} | exception = ${exception.javaClass.simpleName}")
                // A missing URL skips logging, but the cleanup below still runs.
                log.req?.url?.let { url ->
                    // 过滤 url 中既不包含 jojo 也不包含 ralneza 的请求
                    if (!url.contains("jojo") && !url.contains("ralneza")) {
                        // Case-sensitive substring test on the whole URL, host and query included;
                        // other URLs are not logged.
                        return@let
                    }
                    val logBean = if (isFileRequest)
                        LogBeanFactory.createFileRequestNew(false, log, "ERROR")
                    else
                        LogBeanFactory.createApiRequestNew(false, log, "ERROR")

                    GeneralLogger.getWorkLogger()?.log(logBean)
                }
                // Runs for every failure, logged or not.
                onLogInfoDealEnd(call)
            }
        } catch (e: Exception) {
            detailedLogExecutorService.execute {
                onLogInfoDealEnd(call)
            }
            JoJoLogger.setTag(LOG_TAG).e("logWithRequest error:$e")
        }
    }

    /**
     * serverIp starts null and is filled in by the callers right after.
     */
    private fun createBaseLogData(request: Request): ReqData {
        return ReqData(
            url = request.url.toString(),
            method = request.method,
            headers = map2json(params = request.headers.toMap()),
            body = getRequestBodyString(request),
            serverIp = null
        )
    }


    /**
     * 判断是否为文件请求
     */
    private fun checkRequestIsFileRequest(): Boolean {
        // True when the path contains a dot, e.g. "/img/a.png", or when the request's client_name
        // header is exactly "Uploader"; "/api/user" with no such header is not a file request.
        currentRequest?.let {
            if (it.url.encodedPath.contains(".")) {
                return true
            }
            // toMultimap lower-cases header names, so the lookup ignores case; repeated values are
            // joined with ", " and then no longer equal "Uploader".
            val map = it.headers.toMultimap().mapValues { it.value.joinToString(", ") }
            if ("Uploader" == map["client_name"]) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * 获取请求体 Body 字符串
     */
    private fun getRequestBodyString(request: Request): String? {
        // Null for HEAD and for content types isParseable rejects; line breaks are stripped, so a
        // pretty-printed {"a":1} becomes "{    "a": 1}".
        return if (request.method != "HEAD" && request.body?.contentType()
                .isParseable()
        ) parseParams(
            request
        ).replace("\n", "").replace("\r", "") else null
    }

    /**
     * 解析请求参数
     */
    private fun parseParams(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            // No body returns "" directly, skipping jsonFormat.
            val requestBody = copy.body ?: return ""
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            var charset: Charset = StandardCharsets.UTF_8
            val contentType = requestBody.contentType()
            // The declared charset, or UTF-8 when the content type names none.
            if (contentType != null) charset = contentType.charset(charset)!!
            var params = buffer.readString(charset)

            // 如果包含URL编码字符，尝试解码
            if (hasUrlEncoded(params)) {
                // Decoding happens only when the first usable '%' looks like an escape, e.g.
                // "q=a%20b" becomes "q=a b"; URLDecoder also turns '+' into a space.
                params = URLDecoder.decode(params, convertCharset(charset))
            }
            jsonFormat(params)
        } catch (e: Exception) {
            // Any failure, from writing the body to decoding, yields an error text in place of the
            // body.
            e.printStackTrace()
            "{\"error\": \"" + e.message + "\"}"
        }
    }


    /**
     * 只检查第一个后面还跟着两个字符的 '%'
     */
    private fun hasUrlEncoded(str: String): Boolean {
        // Stops at the first '%' with two characters after it: "50% off %41" gives false because "
        // o" is not hex, while "a%2Cb" gives true; a '%' in the last two positions is skipped.
        var encoded = false
        for (i in str.indices) {
            if (str[i] == '%' && i + 2 < str.length) {
                val char1 = str[i + 1]
                val char2 = str[i + 2]
                if (isValidHexChar(char1) && isValidHexChar(char2)) {
                    encoded = true
                }
                break
            }
        }
        return encoded
    }

    /**
     * 将Charset转换为标准字符串格式
     */
    private fun convertCharset(charset: Charset): String {
        // Returns the text between the first '[' and the last character, e.g. "x[UTF-8]" gives
        // "UTF-8"; without a '[' the text is returned unchanged.
        val source = charset.toString()
        val startIndex = source.indexOf("[")
        var res: String
        if (startIndex == -1) {
            res = source
        } else {
            res = source.substring(startIndex + 1, source.length - 1)
        }
        return res
    }


    private fun jsonFormat(json: String): String {
        // Empty input gives a placeholder message instead of the text.
        if (TextUtils.isEmpty(json)) return "Empty/Null json content"
        var json = json
        try {
            // Trims whitespace and control characters, then pretty-prints objects and arrays with
            // a 4-space indent; text that fails to parse, or is neither, comes back trimmed.
            json = json.trim { it <= ' ' }
            if (json.startsWith("{")) {
                val jsonObject = JSONObject(json)
                return jsonObject.toString(4)
            }
            if (json.startsWith("[")) {
                val jsonArray = JSONArray(json)
                return jsonArray.toString(4)
            }
        } catch (e: JSONException) {
            // ignore
        } catch (e: OutOfMemoryError) {
            // A result too large to build gives a fixed message instead.
            return "Output omitted because of Object size"
        }
        return json
    }


    /**
     * 获取响应体 Body 字符串
     */
    private fun getResponseBodyString(request: Request, response: Response): String? {
        // The response from responseHeadersEnd carries no body yet, so none is logged for it.
        return if (enableLogBody(request) && response.body != null)
            // Whether to log the response body is decided from the request via enableLogBody, not
            // from the response's own content type.
            printResult(response).replace("\n", "").replace("\r", "")
        else null
    }


    /**
     * 读取响应体内容
     *
     * @param response 响应
     * @return 响应体字符串
     */
    private fun printResult(response: Response): String {
        try {
            //读取服务器返回的result
            val copy = response.newBuilder().build()
            val responseBody = copy.body!!
            val source = responseBody.source()
            // Buffers the whole body; reading a clone of that buffer leaves the bytes unread for
            // whoever consumes the body afterwards.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            return parseContent(responseBody, response.headers["Content-Encoding"], buffer.clone())
        } catch (e: Exception) {
            e.printStackTrace()
            // An error text replaces the body on any failure, including a null body.
            return "{\"error\": \"" + e.message + "\"}"
        }
    }

    private fun parseContent(responseBody: ResponseBody, encoding: String?, clone: Buffer): String {
        var charset: Charset = StandardCharsets.UTF_8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)!!
        }
        val res: String
        // Content-Encoding gzip or zlib, in any letter case, is decompressed by ZipHelper with the
        // same charset name; any other encoding is read as plain text.
        if (encoding != null && encoding.equals("gzip", ignoreCase = true)) {
            val byteArray: ByteArray? = clone.readByteArray()
            res = ZipHelper.decompressForGzip(byteArray, convertCharset(charset))
        } else if (encoding != null && encoding.equals("zlib", ignoreCase = true)) {
            val byteArray: ByteArray? = clone.readByteArray()
            res = ZipHelper.decompressToStringForZlib(byteArray, convertCharset(charset))
        } else {
            res = clone.readString(charset)
        }
        return res
    }

    private fun isValidHexChar(c: Char): Boolean {
        return (c in '0'..'9') || (c in 'a'..'f') || (c in 'A'..'F')
    }

    private fun parseSessionId(url: String): String {
        // Looks the host up in the session-id cache under a key built from the process name; an
        // empty URL, a missing or empty id and any exception each give a fixed message instead.
        if (url.length == 0) {
            return "SESSION ID 解析失败: Request Url 为空"
        }
        try {
            val host = Uri.parse(url).host ?: ""
            val key = NetworkClient.getSessionIdKey(processName, host)
            val result = NetworkClient.me.sessionIdCache().get(key)
            if (TextUtils.isEmpty(result?.sessionId ?: "")) {
                return "SESSION ID 解析为空"
            }
            return result?.sessionId ?: ""
        } catch (e: Exception) {
            return "SESSION ID 解析失败 message:${e.message}"
        }
    }

    private fun parseDnsProcessorInfo(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return "DNS 解析器信息获取失败: Request Url 为空"
        }
        try {
            val host = Uri.parse(url).host ?: ""
            val result = NetworkClient.me.serverIPCache().get(host)
            // Second element of the cached pair for the host; null when the host is not cached.
            return result?.second
        } catch (e: Exception) {
            return "DNS 解析器信息失败 message:$e"
        }
    }

    private fun parseLocalDNSServer(): String {
        try {
            // Empty when the lookup returns null; an exception becomes a message.
            return NetworkUtil.instance.getLocalDnsServers(Utils.getApp()) ?: ""
        } catch (e: Exception) {
            return "Local DNS 服务获取失败 message:$e"
        }
    }

    /**
     * 上传前的最终数据修复，按条件把可推断的 -1 值修正为 0
     * @param originalTimingData 原始耗时数据
     * @return 修复后的耗时数据，如果originalTimingData为null则返回null
     */
    private fun performFinalTimingDataFix(originalTimingData: TimingData?): TimingData? {
        // Null when the call's entry was never stored or is already removed.
        if (originalTimingData == null) return null

        debugLog("originalTimingData: $originalTimingData")

        // A new object, so the correction never changes the shared entry; total is copied but not
        // corrected.
        val finalTimingData = TimingData().apply {
            // 复制所有数据
            dns = originalTimingData.dns
            connect = originalTimingData.connect
            tls = originalTimingData.tls
            request = originalTimingData.request
            waiting = originalTimingData.waiting
            response = originalTimingData.response
            total = originalTimingData.total
            remoteAddress = originalTimingData.remoteAddress
        }.also {
            // The rules run from the last phase back to the first so each fix can enable the next:
            // waiting -1 with response 70 makes waiting 0, then request, tls, connect and dns, if
            // -1, become 0 one after another.
            var needFix = false

            // 最终容错修复：按照实际请求的时序从后往前修复，确保时序逻辑正确

            // 1. 如果waiting是-1但response不是-1，说明waiting阶段完成但没记录开始时间
            if (it.waiting == -1L && it.response >= 0) {
                it.waiting = 0
                needFix = true
                debugLog("FinalFix - fix waiting=-1 to 0 (waiting completed, response started)")
            }

            // 2. 如果request是-1但waiting或response不是-1，说明request阶段完成但没记录开始时间
            if (it.request == -1L && (it.waiting >= 0 || it.response >= 0)) {
                it.request = 0
                needFix = true
                debugLog("FinalFix - fix request=-1 to 0 (request completed, moved to next stage)")
            }

            // 3. 如果tls是-1但request不是-1，说明没有TLS握手（可能是HTTP请求或连接复用）
            if (it.tls == -1L && it.request >= 0) {
                it.tls = 0
                needFix = true
                debugLog("FinalFix - fix tls=-1 to 0 (no TLS needed or connection reused)")
            }

            // 4. 如果connect是-1但tls或request不是-1，说明连接是复用的
            if (it.connect == -1L && (it.tls >= 0 || it.request >= 0)) {
                it.connect = 0
                needFix = true
                debugLog("FinalFix - fix connect=-1 to 0 (connection reused)")
            }

            // 5. 如果dns是-1但connect、tls或request不是-1，说明DNS解析没有开始时间
            if (it.dns == -1L && (it.connect >= 0 || it.tls >= 0 || it.request >= 0)) {
                it.dns = 0
                needFix = true
                debugLog("FinalFix - fix dns=-1 to 0 (connection reused or direct IP)")
            }

            if (needFix) {
                debugLog("FinalFix - timing data finally fixed before upload - dns=${it.dns}, connect=${it.connect}, tls=${it.tls}, request=${it.request}, waiting=${it.waiting}, response=${it.response}, total=${it.total}")
            }
        }

        return finalTimingData
    }

    companion object {
        /**
         * 解析服务器 IP 地址
         */
        fun parseServerIp(url: String): String {
            // Looks the host up in the server IP cache and returns the first element of the pair
            // as JSON; an empty URL, an empty result or an exception each give a fixed message
            // instead.
            if (url.length == 0) {
                return "IP 解析失败: Request Url 为空"
            }

            try {
                val host = Uri.parse(url).host ?: ""
                val result = NetworkClient.me.serverIPCache().get(host)
                return if (result?.first.isNullOrEmpty()) {
                    "IP 解析为空"
                } else {
                    GsonUtils.toJson(result?.first)
                }
            } catch (e: Exception) {
                return "IP 解析失败 message:${e.message}"
            }
        }

        /**
         * 将Map<String, String>转换为JSON字符串
         */
        fun map2json(params: Map<String, String>): String? {
            // Null when Gson cannot serialize the map.
            val res = try {
                GsonUtils.toJson(params)
            } catch (e: Exception) {
                null
            }
            return res
        }

        /**
         * 是否记录请求体
         */
        fun enableLogBody(request: Request): Boolean {
            // Order matters: a path containing "flagd.evaluation" is accepted before the dot rule
            // could reject it, so "/flagd.evaluation.v1/Resolve" logs its body while "/a/b.json"
            // does not; HEAD and unparseable content types never do.
            if (request.method == "HEAD") {
                return false
            }
            if (!request.body?.contentType().isParseable()) {
                return false
            }
            if (request.url.encodedPath.contains("flagd.evaluation")) {
                return true
            }
            if (request.url.encodedPath.contains(".")) {
                return false
            }
            return true
        }

    }
}
