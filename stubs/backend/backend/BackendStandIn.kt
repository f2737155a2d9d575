// Stands in for the app's backend (every host in assets/environment_api.json): a small HTTP server
// on OkHttp's MockWebServer, listening on loopback. It answers the routes of the seed files in
// stubs/backend/data/*.json in the app's own envelope (BaseResponse: code, status, message, data),
// and keeps the bodies it is sent, so a route marked "load" answers what a route marked "store"
// was given last.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One server per process. [start] is idempotent; every host of the app's environment asset names
 * http://127.0.0.1:[PORT]/.
 *
 * A seed file is a JSON object whose keys are routes, "METHOD /path" or "/path" (any method),
 * optionally with "?name=value" to match one query parameter. Each value is an object with:
 * - "data": the payload put into the envelope's data (a string naming a file in the same folder,
 *   "@file.json", reads that file instead);
 * - "status"/"code"/"subMessage"/"httpCode": to answer an error;
 * - "subCode"/"action"/"actionData": put into the envelope as given (a flow that the server drives:
 *   a must-bind subCode with its bizToken in data, a server toast or dialog);
 * - "store": a name; the request body (JSON) is kept under it and echoed back as data (under the
 *   key "echoUnder" names, when given);
 * - "load": a name; answers the last body kept under it, or "data" when nothing was sent yet
 *   ("loadUnder": the body's fields are laid over that key of "data" instead, as a summary carries
 *   the part saved elsewhere);
 * - "file": answers that file of the same folder as it is, without the envelope (a package to download).
 */
object BackendStandIn {
    const val PORT = 18765
    const val BASE_URL = "http://127.0.0.1:$PORT/"

    private var server: MockWebServer? = null
    private val routes = LinkedHashMap<String, JsonObject>()
    private var dataDir: File? = null

    /** Bodies kept by "store" routes, by name. */
    val stored = ConcurrentHashMap<String, JsonElement>()

    /** Every request served, in order: "METHOD /path?query" and its body. */
    val received = CopyOnWriteArrayList<Pair<String, String>>()

    /** The last request served, headers included. */
    @Volatile
    var lastRequest: RecordedRequest? = null
        private set

    @Synchronized
    fun start(): MockWebServer {
        server?.let { return it }
        loadRoutes()
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), PORT)
        server = s
        BackendTls.start(::answer)
        return s
    }

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        BackendTls.stop()
    }

    /** Forgets what was sent, keeps the seed routes. */
    fun reset() {
        stored.clear()
        received.clear()
        lastRequest = null
    }

    /** Adds or replaces one route at run time (a test's own answer). */
    @Synchronized
    fun route(key: String, spec: JsonObject) {
        routes[key] = spec
    }

    private fun findDataDir(): File? {
        val candidates = listOfNotNull(
            System.getProperty("backend.data"),
            "stubs/backend/data",
            "../stubs/backend/data",
        )
        return candidates.map { File(it) }.firstOrNull { it.isDirectory }
    }

    @Synchronized
    private fun loadRoutes() {
        dataDir = findDataDir()
        val files = dataDir?.listFiles { f -> f.name.endsWith(".json") && f.name.startsWith("routes") }
            ?.sortedBy { it.name } ?: emptyList()
        for (f in files) {
            val obj = JsonParser.parseString(f.readText()).asJsonObject
            for ((k, v) in obj.entrySet()) {
                if (v.isJsonObject) routes[k] = v.asJsonObject
            }
        }
    }

    private fun findRoute(method: String, path: String, query: Map<String, String>): JsonObject? {
        // Most specific first: with method and query, then without query, then without method.
        for ((name, value) in query) {
            routes["$method $path?$name=$value"]?.let { return it }
            routes["$path?$name=$value"]?.let { return it }
        }
        return routes["$method $path"] ?: routes[path]
    }

    private fun readData(spec: JsonObject): JsonElement {
        val d = spec.get("data") ?: return JsonNull.INSTANCE
        if (d.isJsonPrimitive && d.asJsonPrimitive.isString && d.asString.startsWith("@")) {
            val f = File(dataDir, d.asString.substring(1))
            return JsonParser.parseString(f.readText())
        }
        return d
    }

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method != "HEAD") return answer(request, request.method ?: "GET")
        // As an HTTP server answers HEAD: the status and headers (its length too) that GET would get, no body.
        val get = answer(request, "GET")
        return MockResponse().setStatus(get.status).setHeaders(get.headers)
    }

    private fun answer(request: RecordedRequest, method: String): MockResponse {
        val url = request.requestUrl
        val path = url?.encodedPath ?: (request.path ?: "/")
        val query = LinkedHashMap<String, String>()
        url?.queryParameterNames?.forEach { n -> url.queryParameter(n)?.let { query[n] = it } }
        val body = request.body.readUtf8()
        received.add("${request.method} ${request.path}" to body)
        lastRequest = request

        val spec = findRoute(method, path, query)
            ?: return envelope(404, "NOT_FOUND", JsonNull.INSTANCE, "no route $method $path in the backend stand-in")
        spec.get("file")?.asString?.let { name -> return file(File(dataDir, name).readBytes(), request.getHeader("Range")) }

        var data = readData(spec)
        spec.get("store")?.asString?.let { name ->
            val sent = parseBody(body, request.getHeader("Content-Type"), query)
            stored[name] = sent
            // "echoUnder": the echo is put under that key, as the app's answer wraps what was saved.
            if (data.isJsonNull) data = spec.get("echoUnder")?.asString?.let { k -> JsonObject().also { it.add(k, sent) } } ?: sent
        }
        spec.get("load")?.asString?.let { name ->
            stored[name]?.let { sent ->
                data = spec.get("loadUnder")?.asString?.let { k -> overlay(data, k, sent) } ?: sent
            }
        }
        val status = spec.get("status")?.asInt ?: 200
        val code = spec.get("code")?.asString ?: if (status == 200) "SUCCESS" else "FAIL"
        val msg = spec.get("subMessage")?.asString
        return envelope(status, code, data, msg, spec.get("httpCode")?.asInt ?: HttpURLConnection.HTTP_OK, spec)
    }

    /** A copy of [data] whose object under [key] has the fields of [sent] laid over it. */
    private fun overlay(data: JsonElement, key: String, sent: JsonElement): JsonElement {
        val copy = if (data.isJsonObject) data.deepCopy().asJsonObject else JsonObject()
        val part = copy.get(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        if (sent.isJsonObject) sent.asJsonObject.entrySet().forEach { (k, v) -> part.add(k, v) }
        copy.add(key, part)
        return copy
    }

    /** A file as a download server sends it: whole, or the part that "Range: bytes=FROM-[TO]" asks for. */
    private fun file(bytes: ByteArray, range: String?): MockResponse {
        val response = MockResponse().setHeader("Content-Type", "application/octet-stream").setHeader("Accept-Ranges", "bytes")
        val (from, to) = Regex("bytes=(\\d+)-(\\d*)").find(range ?: "")?.destructured ?: return response.setBody(Buffer().write(bytes))
        val end = to.toIntOrNull()?.coerceAtMost(bytes.size - 1) ?: (bytes.size - 1)
        return response.setResponseCode(HttpURLConnection.HTTP_PARTIAL).setHeader("Content-Range", "bytes $from-$end/${bytes.size}")
            .setBody(Buffer().write(bytes, from.toInt(), end + 1 - from.toInt()))
    }

    private fun parseBody(body: String, contentType: String?, query: Map<String, String>): JsonElement {
        if (body.isNotEmpty()) {
            return try {
                JsonParser.parseString(body)
            } catch (e: Exception) {
                // A form body: name=value pairs.
                JsonObject().also { o ->
                    body.split('&').filter { it.contains('=') }.forEach {
                        val (k, v) = it.split('=', limit = 2)
                        o.addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
                    }
                }
            }
        }
        return JsonObject().also { o -> query.forEach { (k, v) -> o.addProperty(k, v) } }
    }

    private fun envelope(status: Int, code: String, data: JsonElement, subMessage: String?, httpCode: Int = HttpURLConnection.HTTP_OK,
                         spec: JsonObject? = null): MockResponse {
        val o = JsonObject()
        o.addProperty("status", status)
        o.addProperty("code", code)
        o.addProperty("message", if (status == 200) "success" else (subMessage ?: "error"))
        if (subMessage != null) o.addProperty("subMessage", subMessage)
        for (k in listOf("subCode", "action", "actionData")) spec?.get(k)?.let { o.add(k, it) }
        o.add("data", data)
        return MockResponse()
            .setResponseCode(if (status == 404 && code == "NOT_FOUND") HttpURLConnection.HTTP_NOT_FOUND else httpCode)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(o.toString())
    }
}
