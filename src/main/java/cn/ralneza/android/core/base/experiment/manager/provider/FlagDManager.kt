/*
 * Evaluates a flag by POSTing the evaluation context to the flag server, converting the returned
 * JSON value to the wanted type, and storing the raw response locally under the flag key.
 * evaluate() sets the order: with the Cache strategy a stored value is returned first. Otherwise,
 * or when none is stored, the server is asked; a network failure, an error answer or a null value
 * falls back to the stored value before an empty result. A value that can't be converted comes
 * back as TYPE_MISMATCH and is not stored.
 */
package cn.ralneza.android.core.base.experiment.manager.provider

import cn.ralneza.android.core.base.experiment.manager.ExperimentManager
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.EvaluationContext
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reads feature flags from the flag server (flagd's remote evaluation protocol, OFREP:
 * POST {baseUrl}/ofrep/v1/evaluate/flags/{key} with {"context": {...}}, answered by
 * {"key", "value", "variant", "reason"}). Each value read is kept on the device, so a later
 * read can fall back to it. Calls block: run them off the main thread.
 */
object FlagDManager {

    private const val PATH = "ofrep/v1/evaluate/flags/"
    private val JSON = "application/json; charset=utf-8".toMediaType()
    private val gson = Gson()

    private val cache by lazy {
        object : BaseMMKVStorage() {
            override fun getMMapId(): String = "experiment_flagd_cache"
        }
    }

    /** The context built by the provider given to [ExperimentManager.init]. */
    val evaluationContext: EvaluationContext
        /**
         * Without this name the getter would be getEvaluationContext on the JVM and clash with the
         * function below.
         */
        @JvmName("evaluationContext")
        get() = ExperimentManager.evaluationContext()

    fun getEvaluationContext(): EvaluationContext = ExperimentManager.evaluationContext()

    fun getBooleanEvaluation(
        key: String,
        context: EvaluationContext,
        strategy: CacheStrategy
    ): ProviderEvaluation<Boolean> = evaluate(key, context, strategy) {
        // Accepts a JSON boolean or the strings "true" and "false"; anything else, e.g. "yes" or
        // the number 1, converts to null and ends as TYPE_MISMATCH.
        if (it.isJsonPrimitive && it.asJsonPrimitive.isBoolean) it.asBoolean
        else if (it.isJsonPrimitive && it.asJsonPrimitive.isString) when (it.asString) { "true" -> true; "false" -> false; else -> null }
        else null
    }

    fun getIntegerEvaluation(
        key: String,
        context: EvaluationContext,
        strategy: CacheStrategy
    ): ProviderEvaluation<Int> = evaluate(key, context, strategy) {
        // A numeric string such as "7" gives 7; "7a" gives null.
        if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) it.asInt
        else if (it.isJsonPrimitive && it.asJsonPrimitive.isString) it.asString.toIntOrNull()
        else null
    }

    fun getStringEvaluation(
        key: String,
        context: EvaluationContext,
        strategy: CacheStrategy
    ): ProviderEvaluation<String> = evaluate(key, context, strategy) {
        // Objects and arrays come back as their JSON text, e.g. {"a":1}.
        if (it.isJsonPrimitive) it.asString else it.toString()
    }

    fun <T> getObjectEvaluation(
        key: String,
        context: EvaluationContext,
        strategy: CacheStrategy,
        clazz: Class<T>
    ): ProviderEvaluation<T> = evaluate(key, context, strategy) {
        // A Gson failure here is caught by the callers, so it yields a type mismatch or no cached
        // value.
        gson.fromJson(it, clazz)
    }

    private fun <T> evaluate(
        key: String,
        context: EvaluationContext,
        strategy: CacheStrategy,
        convert: (JsonElement) -> T?
    ): ProviderEvaluation<T> {
        if (strategy == CacheStrategy.Cache) {
            cached(key, convert)?.let { return it }
        }
        val remote = try {
            fetch(key, context)
        } catch (e: Exception) {
            // Any failure of the request or its parsing, including a missing client, falls back to
            // the stored value, else to ERROR with errorCode GENERAL.
            return cached(key, convert) ?: ProviderEvaluation(key, null,
                reason = ProviderEvaluation.REASON_ERROR, errorCode = "GENERAL", errorMessage = e.message)
        }
        val value = remote.get("value")
        if (remote.has("errorCode") || value == null || value.isJsonNull) {
            // The server does not know the flag (or can't evaluate it): the kept value, else none.
            return cached(key, convert) ?: ProviderEvaluation(
                key, null,
                reason = if (remote.has("errorCode")) ProviderEvaluation.REASON_ERROR else ProviderEvaluation.REASON_DEFAULT,
                errorCode = remote.get("errorCode")?.takeIf { it.isJsonPrimitive }?.asString,
                errorMessage = remote.get("errorDetails")?.takeIf { it.isJsonPrimitive }?.asString
            )
        }
        val converted = try {
            convert(value)
        } catch (e: Exception) {
            null
        }
        val variant = remote.get("variant")?.takeIf { it.isJsonPrimitive }?.asString
        val reason = remote.get("reason")?.takeIf { it.isJsonPrimitive }?.asString
        if (converted == null) {
            return ProviderEvaluation(key, null, variant, ProviderEvaluation.REASON_ERROR, "TYPE_MISMATCH", value.toString())
        }
        // The whole response is stored, not just the value, so cached() can also return its
        // variant; it replaces any earlier entry for the key.
        cache.put(key, remote.toString())
        return ProviderEvaluation(key, converted, variant, reason)
    }

    /**
     * Returns null rather than an error when nothing is stored or the stored JSON or value can't
     * be read, so callers go on to the next source; the server's reason is replaced by CACHED.
     */
    private fun <T> cached(key: String, convert: (JsonElement) -> T?): ProviderEvaluation<T>? {
        val json = cache.getString(key, null) ?: return null
        return try {
            val obj = JsonParser.parseString(json).asJsonObject
            val value = convert(obj.get("value")) ?: return null
            ProviderEvaluation(key, value, obj.get("variant")?.takeIf { it.isJsonPrimitive }?.asString,
                ProviderEvaluation.REASON_CACHED)
        } catch (e: Exception) {
            null
        }
    }

    private fun fetch(key: String, context: EvaluationContext): JsonObject {
        val client = ExperimentManager.okHttpClient ?: throw IllegalStateException("ExperimentManager is not initialized")
        // Adds a trailing slash when it is missing, so a base ending in "/api" gives
        // "/api/ofrep/v1/evaluate/flags/" plus the key.
        val base = ExperimentManager.baseUrl.let { if (it.endsWith("/")) it else "$it/" }
        val body = JsonObject().apply { add("context", gson.toJsonTree(context.asMap())) }
        val request = Request.Builder()
            .url(base + PATH + key)
            .post(body.toString().toRequestBody(JSON))
            .build()
        // The call blocks; use closes the response even when parsing throws.
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (text.isEmpty()) {
                throw IllegalStateException("empty flag response, http ${response.code}")
            }
            val element = JsonParser.parseString(text)
            if (!element.isJsonObject) throw IllegalStateException("bad flag response")
            val obj = element.asJsonObject
            // The app's own envelope ({"code", "data"}) is unwrapped when the server uses it.
            val data = obj.get("data")
            // An object without its own value but with an object data field is unwrapped, e.g.
            // {"code":0,"data":{"value":true}} yields {"value":true}.
            return if (!obj.has("value") && data != null && data.isJsonObject) data.asJsonObject else obj
        }
    }
}
