/*
 * Logs OkHttp traffic as an interceptor, picking one of two strategies on each call from a stored
 * config flag. In metrics mode, request and response snapshots are stored in RequestInfoManager
 * and ResponseInfoManager under the Call. Otherwise newLogStrategy times the call and builds
 * ReqData/RespData on the calling thread. It then queues a task on a single-thread executor that
 * adds server IP, session id and DNS details and writes a NetworkLog through GeneralLogger. Bodies
 * are read from a buffered copy, so the response handed back to the caller keeps its full body;
 * helpers URL-decode, decompress and pretty-print that text.
 */
package cn.ralneza.jaltetro.android.common.logger.interceptor

import android.net.Uri
import android.text.TextUtils
import cn.ralneza.android.cdn.detector.NetworkUtil
import cn.ralneza.android.core.base.newlogger.api.GeneralLogger
import cn.ralneza.android.core.base.newlogger.entity.ApiRequestInfo
import cn.ralneza.android.core.base.newlogger.entity.LogBeanFactory
import cn.ralneza.android.core.base.newlogger.entity.NetworkLog
import cn.ralneza.android.core.base.newlogger.entity.ReqData
import cn.ralneza.android.core.base.newlogger.entity.RequestErrBean
import cn.ralneza.android.core.base.newlogger.entity.RespData
import cn.ralneza.android.core.base.newlogger.utils.AliNetworkUtils
import cn.ralneza.jaltetro.android.base.network.ktx.isParseable
import cn.ralneza.jaltetro.android.base.network.ktx.toMap
import cn.ralneza.jaltetro.android.base.network.log.ZipHelper
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.logger.timing.RequestInfoManager
import cn.ralneza.jaltetro.android.common.logger.timing.ResponseInfoManager
import cn.ralneza.jaltetro.android.common.logger.timing.TimingEventListener
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.network.NetWorkTypeUtil
import cn.ralneza.jaltetro.android.common.repository.network.obfuscation.NetworkEncodeUtil
import cn.ralneza.jaltetro.android.common.repository.storage.NetworkConfigStorage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.Call
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 网络请求日志拦截
 */
class RequestLoggerInterceptor : Interceptor {

    /**
     * Read once per interceptor instance; it is copied into every ReqData and is also part of the
     * session-id cache key built in parseSessionId.
     */
    private val processName = ProcessUtils.getCurrentProcessName()

    /**
     * The flag is read on every request, so a change in NetworkConfigStorage applies from the next
     * call onward without rebuilding the client.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (NetworkConfigStorage.me.networkLogMetricsEnable) {
            return logWithEventStrategy(chain)
        }
        return newLogStrategy(chain)
    }

    /**
     * Request data is stored before proceed. If proceed throws, the exception propagates as is and
     * no response data or error log is recorded on this path.
     */
    private fun logWithEventStrategy(chain: Interceptor.Chain): Response {
        val call = chain.call()

        // 保存请求数据
        val request = chain.request()
        saveRequestInfo(call, request)

        // 进行请求
        val proceed = chain.proceed(request)

        // 保存响应数据
        saveResponseInfo(call, request, proceed)

        return proceed
    }

    /**
     * Any failure while reading the body or serializing headers is caught and only logged, so
     * capture problems never fail the request itself.
     */
    private fun saveRequestInfo(call: Call, request: Request) {
        try {
            val url = request.url.toString()
            val requestBodyString = getRequestBodyString(request)

            val reqData = ReqData(
                url = url,
                method = request.method,
                headers = map2json(request.headers.toMap()),
                body = requestBodyString,
                cronet = null
            )

            // Stored under the Call object, the same key saveResponseInfo uses for the matching
            // response.
            RequestInfoManager.putRequestData(call, reqData)
        } catch (e: Exception) {
            e.printStackTrace()
            JoJoLogger.setTag("网络日志采集模块").e("saveRequestInfo: 保存请求数据异常，url=${request.url} error=$e")
        }

    }

    /**
     * Uses the same capture helpers as newLogStrategy. Exceptions are swallowed here too, so the
     * response is still returned when body reading fails.
     */
    private fun saveResponseInfo(call: Call, request: Request, response: Response) {
        try {
            val respCode = response.code
            val respHeaders = map2json(response.headers.toMap())
            val responseBodyString = getResponseBodyString(request, response)

            val respData = RespData(respCode, respHeaders, responseBodyString)

            ResponseInfoManager.putResponseData(call, respData)
        } catch (e: Exception) {
            e.printStackTrace()
            JoJoLogger.setTag("网络日志采集模块").e("saveResponseInfo: 保存响应数据异常，url=${request.url} error=$e")
        }
    }

    /**
     * A single thread runs log tasks one at a time in submission order, keeping enrichment and
     * logging off the request thread. It is a public var, so it can be replaced.
     */
    var detailedLogExecutorService: ExecutorService = Executors.newSingleThreadExecutor()

    fun newLogStrategy(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url.toString()
        val requestBodyString = getRequestBodyString(request)

        var isFileRequest = checkRequestIsFileRequest(request)

        val reqData = ReqData(
            url = requestUrl,
            method = request.method,
            headers = map2json(request.headers.toMap()),
            body = requestBodyString,
            cronet = null
        )

        // Wall-clock start taken just before proceed, so the elapsed time covers downstream
        // interceptors and the network exchange.
        val requestStartTime = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            logWithRequest(reqData, e, isFileRequest, requestStartTime)
            throw e
        } catch (e: RuntimeException) {
            logWithRequest(reqData, e, isFileRequest, requestStartTime)
            throw e
        }

        // 正常内容为(code = 200)，302重定向
        val isSuccessful = response.isSuccessful || response.code == HttpURLConnection.HTTP_MOVED_TEMP

        logWithResponse(request, response, reqData, requestStartTime, isFileRequest, isSuccessful)

        return response
    }


    /**
     * 判断是否为文件请求
     */
    private fun checkRequestIsFileRequest(request: Request): Boolean {
        // Any dot in the path counts, so "/img/a.png" and also "/v1.2/user" are both classified as
        // file requests.
        return request.url.encodedPath.contains(".") ||
                "Uploader" == request.headers.toMap()["client_name"]
    }

    /**
     * 获取响应结果
     */
    fun getResponseBodyString(request: Request, response: Response): String? {
        var responseBodyString: String? = null
        // When enableLogBody is false for this request, the result stays null and no body is read.
        if (TimingEventListener.enableLogBody(request)) {
            responseBodyString = if (NetworkEncodeUtil.checkResponseNeedEncode(response)) {
                val responseBody = response.body!!
                val source = responseBody.source()
                // Pulls the whole body into the source's buffer. Only a clone is read, so the
                // original bytes remain for whoever consumes the response later.
                source.request(Long.MAX_VALUE)
                NetworkEncodeUtil.getDecodeBodyString(source.buffer.clone().readByteArray())
                    .replace("\n", "").replace("\r", "")
            } else {
                // Line breaks are stripped so the body fits on a single log line.
                printResult(response).replace("\n", "").replace("\r", "")
            }
        }
        return responseBodyString
    }

    /**
     * 获取请求参数
     */
    fun getRequestBodyString(request: Request): String? {
        var requestBodyString: String? = null
        // HEAD requests are skipped. Otherwise the body is parsed only when isParseable accepts
        // its content type, which may be null when the request has no body.
        if (request.method != "HEAD") {
            val body = request.body
            val isParseable = body?.contentType().isParseable()
            if (isParseable) {
                requestBodyString = parseParams(request).replace("\n", "").replace("\r", "")
            }
        }
        return requestBodyString
    }

    // 打印response结果
    private fun logWithResponse(request: Request, response: Response, reqData: ReqData, requestStartTime: Long, isFileRequest: Boolean, isSuccessful: Boolean) {
        val respCode = response.code
        val respHeaders = map2json(response.headers.toMap())
        // The body is captured here, before the response is returned to the caller. The background
        // task therefore works only on copied strings and never touches the live Response.
        val responseBodyString = getResponseBodyString(request, response)

        val respData = RespData(respCode, respHeaders, responseBodyString)
        val elapsed = System.currentTimeMillis() - requestStartTime
        // Cache lookups and the local DNS query run on the logging thread, not on the request
        // thread.
        detailedLogExecutorService.execute {

            // 数据组装
            val networkLogNew = NetworkLog()
            // reqData is filled in place on the executor thread. It was created for this call
            // only, so no other request shares it.
            reqData.apply {
                serverIp = parseServerIp(url)
                sessionId = parseSessionId(url)
                processName = this@RequestLoggerInterceptor.processName
                dnsProcessor = parseDnsProcessorInfo(url)
                localDnsIp = parseLocalDNSServer()
            }
            networkLogNew.apply {
                req = reqData
                resp = respData
                connErr = null
                // The elapsed time is read when the response arrived, before the task is queued,
                // so any wait in the single-thread queue is not added to timeCost.
                timeCost = elapsed
                netEnv = NetWorkTypeUtil.me.getCurrentNetworkType()
            }

            // 生成日志
            val logBean = if (isFileRequest) LogBeanFactory.createFileRequestNew(isSuccessful, networkLogNew)
            else LogBeanFactory.createApiRequestNew(isSuccessful, networkLogNew)
            if (isSuccessful) {
                logBean.level = "INFO"
            } else {
                logBean.level = "ERROR" // 异常错误
            }
            GeneralLogger.workLogger?.log(logBean)
        }
    }

    /**
     * On failure, the exception text is returned in place of DNS server info, so the log field
     * explains the gap rather than staying empty.
     */
    private fun parseLocalDNSServer(): String? {
        val localDnsIp: String? = try {
            NetworkUtil.instance.getLocalDnsServers(Utils.getApp())
        } catch (e: Exception) {
            "Local DNS 服务获取失败 message:$e"
        }
        return localDnsIp
    }

    /**
     * Reads the second element of the host's serverIPCache entry. It returns null when there is no
     * entry; a null host is looked up under "".
     */
    private fun parseDnsProcessorInfo(url: String?): String? {
        return if (url.isNullOrEmpty()) "DNS 解析器信息获取失败: Request Url 为空"
        else try {
            val host = Uri.parse(url).host

            val responseCacheValue = NetworkClient.me.serverIPCache()
                .get(host ?: "")
            responseCacheValue?.second
        } catch (e: Exception) {
            "DNS 解析器信息失败 message:$e"
        }
    }

    private fun parseServerIp(url: String?): String {
        return if (url.isNullOrEmpty()) "IP 解析失败: Request Url 为空"
        else try {
            val host = Uri.parse(url).host

            val responseCacheValue = NetworkClient.me.serverIPCache()
                .get(host ?: "")
            val ipList = responseCacheValue?.first
            if (ipList.isNullOrEmpty()) "IP 解析为空"
            else GsonUtils.toJson(ipList)
        } catch (e: Exception) {
            "IP 解析失败 message:${e.message}"
        }
    }

    /**
     * The key combines this instance's processName with the host. A missing cache entry or an
     * empty session id both give "SESSION ID 解析为空".
     */
    private fun parseSessionId(url: String?): String {
        return if (url.isNullOrEmpty()) "SESSION ID 解析失败: Request Url 为空"
        else try {
            val host = Uri.parse(url).host

            val cacheKey = NetworkClient.getSessionIdKey(processName, host ?: "")
            var sessionId: String? = ""
            val lookUpResult = NetworkClient.me.sessionIdCache().get(cacheKey)
            if (lookUpResult != null) sessionId = lookUpResult.sessionId
            if (TextUtils.isEmpty(sessionId)) "SESSION ID 解析为空"
            else sessionId.orEmpty()
        } catch (e: Exception) {
            "SESSION ID 解析失败 message:${e.message}"
        }
    }

    // 接口有异常，打印增加的日志
    private fun logWithRequest(req: ReqData, exception: Exception, isFileRequest: Boolean, requestStartTime: Long) {
        // Elapsed time is measured at the moment the exception is caught, before queuing.
        val elapsed = System.currentTimeMillis() - requestStartTime
        detailedLogExecutorService.execute(Runnable {
            val networkLogNew = NetworkLog()

            req.run {
                serverIp = parseServerIp(url)
                sessionId = parseSessionId(url)
                processName = this@RequestLoggerInterceptor.processName
                dnsProcessor = parseDnsProcessorInfo(url)
                localDnsIp = parseLocalDNSServer()
            }
            networkLogNew.run {
                this.req = req
                this.resp = null
                // The same applies here: timeCost excludes the time this task spent queued behind
                // earlier log tasks.
                this.timeCost = elapsed
                // For example, a timeout yields "timeout | exception = SocketTimeoutException". A
                // null message uses the fixed fallback text.
                this.connErr = (exception.message ?: "connect fail, but can't get message.") + " | exception = " + exception.javaClass.simpleName
                this.netEnv = NetWorkTypeUtil.me.getCurrentNetworkType()
            }

            // Only on this failure path, URLs containing neither "jojo" nor "ralneza" are dropped
            // after the fields are filled. The success path logs every URL.
            val requestUrl = networkLogNew.req?.url ?: return@Runnable
            if (!requestUrl.contains("jojo") && !requestUrl.contains("ralneza")) {
                return@Runnable
            }
            // The failure path always passes false for success and an explicit ERROR level.
            val logBean = if (isFileRequest) LogBeanFactory.createFileRequestNew(false, networkLogNew, "ERROR")
            else LogBeanFactory.createApiRequestNew(false, networkLogNew, "ERROR")

            GeneralLogger.workLogger?.log(logBean)
        })
    }

    /**
     * Returns null when serialization throws, so a header problem blanks only that field.
     */
    fun map2json(params: Map<String, String>): String? {
        return try {
            GsonUtils.toJson(params)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only builds a Runnable; nothing runs until a caller executes it. When run, it applies the
     * same "jojo"/"ralneza" URL filter and resolves the host with the system DNS. It records the
     * network type and zips the result with the first value from AliNetworkUtils.getDnsInfo(),
     * then logs the combined bean as JSON.
     */
    fun postDetailedLog(apiRequestInfo: ApiRequestInfo): Runnable {
        return object : Runnable {
            override fun run() {
                val fullUrl = apiRequestInfo.requestUrl ?: return
                if (!fullUrl.contains("jojo") && !fullUrl.contains("ralneza")) return

                val hostUrlObservable = Observable.just(fullUrl)
                    .map { Uri.parse(it).host }
                val dnsLookUpObservable = hostUrlObservable.flatMap { hostName -> generateDnsLookUpObservable(hostName) }
                dnsLookUpObservable.map { sysDns ->
                    val networkType = NetworkUtils.getNetworkType()
                    RequestErrBean(sysDns, apiRequestInfo, networkType.toString())
                }.zipWith(
                    AliNetworkUtils.getDnsInfo(),
                    BiFunction { errorBean: RequestErrBean, aliNetworkAnalysis: String ->
                        errorBean.aliNetworkAnalysis = aliNetworkAnalysis
                        errorBean
                    }
                ).map { GsonUtils.toJson(it) }.subscribe({ errorJson ->
                    JoJoLogger.setTag("网络模块").e("网络请求失败:$errorJson")
                }, {
                    JoJoLogger.setTag("网络模块").e("网络请求失败2:$it")
                })
            }
        }
    }

    /**
     * The lookup runs on the io scheduler. A lookup failure becomes its message string, so the
     * stream still emits "system host:<host> ips:<ips or error>".
     */
    fun generateDnsLookUpObservable(hostName: String): Observable<String> = Observable.just(1)
        .map { GsonUtils.toJson(Dns.SYSTEM.lookup(hostName)) }
        .onErrorReturn { it.message.toString() }
        .map { "system host:$hostName ips:$it" }
        .subscribeOn(Schedulers.io())

    /**
     * url 解码
     */
    fun parseParams(request: Request): String {
        try {
            val requestCopy = request.newBuilder().build()
            // A request without a body yields an empty string, which jsonFormat then turns into
            // its empty-content placeholder.
            val body = requestCopy.body ?: return ""
            val buffer = Buffer()
            body.writeTo(buffer)
            // Defaults to UTF-8. charset(default) returns that default when the content type has
            // no charset parameter.
            var charset = Charset.forName("UTF-8")

            val contentType = body.contentType()
            contentType?.let {
                charset = it.charset(charset)!!
            }

            var params = buffer.readString(charset)
            // Decodes only if the first '%' starts a valid escape. For example, "a=%41" becomes
            // "a=A", while "100%ok" stays as it is. URLDecoder also turns '+' into a space.
            if (hasUrlEncoded(params)) {
                params = URLDecoder.decode(params, convertCharset(charset))
            }
            return jsonFormat(params)
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures return an error object built from the exception message instead of throwing
            // into the request path.
            return "{\"error\": \"" + e.message + "\"}"
        }
    }

    private fun printResult(response: Response): String {
        var result = ""
        try {
            var responseCopy = response.newBuilder().build()
            val responseBody = responseCopy.body!!

            val source = responseBody.source()
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer

            // The Content-Encoding header picks the decompression in parseContent; the clone
            // leaves the source buffer intact.
            result = parseContent(responseBody, responseCopy.headers.get("Content-Encoding"), buffer.clone())
        } catch (e: Exception) {
            e.printStackTrace()
            result = "{\"error\": \"" + e.message + "\"}"
        }
        return result
    }

    private fun parseContent(responseBody: ResponseBody, header: String?, clone: Buffer): String {
        var result = ""
        var charset = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)!!
        }

        // The header match ignores case, and a null header matches neither branch, so unmarked
        // bodies are read as plain text in the resolved charset.
        result = when {
            header.equals("gzip", ignoreCase = true) -> {
                ZipHelper.decompressForGzip(clone.readByteArray(), convertCharset(charset))
            }
            header.equals("zlib", ignoreCase = true) -> {
                ZipHelper.decompressToStringForZlib(clone.readByteArray(), convertCharset(charset))
            }
            else -> {
                clone.readString(charset)
            }
        }
        return result
    }

    // 只检查第一个后面跟有两个字符的 '%'
    fun hasUrlEncoded(str: String): Boolean {
        // For example, "50%%41" returns false. The first '%' is followed by "%4", so the scan
        // stops before the later "%41". A '%' in the last two positions is passed over without
        // stopping the loop.
        var encode = false
        var i = 0
        while (i < str.length) {
            val c = str[i]
            if (c == '%' && i + 2 < str.length) {
                val c1 = str[i + 1]
                val c2 = str[i + 2]
                if (isValidHexChar(c1) && isValidHexChar(c2)) {
                    encode = true
                }
                break
            }
            i++
        }
        return encode
    }

    fun isValidHexChar(c: Char): Boolean {
        // ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so these ranges accept exactly the
        // hex digits 0-9, a-f and A-F.
        return c >= '0' && c < ':' ||
                c >= 'a' && c < 'g' ||
                c >= 'A' && c < 'G'
    }


    fun convertCharset(charset: Charset): String {
        // If the text contains '[', returns what lies between the first '[' and the final
        // character, so "X[UTF-8]" gives "UTF-8"; otherwise the text is returned whole.
        val name = charset.toString()
        val bracketIndex = name.indexOf("[")
        return if (bracketIndex == -1) {
            name
        } else name.substring(bracketIndex + 1, name.length - 1)
    }

    /**
     * json 格式化
     */
    fun jsonFormat(input: String): String {
        var strOfJson = input
        // Empty input gives a placeholder. Otherwise input trimmed of control characters and
        // spaces is re-indented by 4 if it starts with '{' or '['. Malformed JSON returns the
        // trimmed text unchanged, and running out of memory returns a size notice.
        return if (TextUtils.isEmpty(strOfJson)) {
            "Empty/Null json content"
        } else try {
            strOfJson = strOfJson.trim { it <= ' ' }
            if (strOfJson.startsWith("{")) {
                val jsonObject = JSONObject(strOfJson)
                jsonObject.toString(4)
            } else if (strOfJson.startsWith("[")) {
                val jsonArray = JSONArray(strOfJson)
                jsonArray.toString(4)
            } else {
                strOfJson
            }
        } catch (e: JSONException) {
            strOfJson
        } catch (e: OutOfMemoryError) {
            "Output omitted because of Object size"
        }
    }

}
