/*
 * Holds the parameters of a batch audio-file recognition request, with Gson names matching the
 * upper-camel request keys. fromMap builds an instance from a loosely typed map through four
 * private converters: the three required fields fall back to "16k_zh", 1 and "mp3", and optional
 * fields fall back to null. createDefault builds an instance that carries inline audio data.
 * toRequestMap turns the instance back into a map and leaves out null fields, so an empty optional
 * string passed to fromMap ends up as a missing key.
 */
package cn.ralneza.android.core.base.voicedictation.bean.request.transliteration.batch

import com.google.gson.annotations.SerializedName

/**
 * 请求参数信息
 */
data class TAIRequestParamsInfo(
    /**
     * 必填：引擎模型类型
     */
    @SerializedName("EngSerViceType")
    val engSerViceType: String,
    
    /**
     * 必填：语音数据来源
     * - 0: 语音 URL
     * - 1: 语音数据
     */
    @SerializedName("SourceType")
    val sourceType: Int,
    
    /**
     * 必填：语音的格式
     */
    @SerializedName("VoiceFormat")
    val voiceFormat: String,
    
    /**
     * 语音 URL（SourceType 为 0 时使用）
     */
    @SerializedName("Url")
    val url: String? = null,
    
    /**
     * 语音数据（SourceType 为 1 时使用）
     */
    @SerializedName("Data")
    val data: String? = null,
    
    /**
     * 选填：语音数据的长度
     */
    @SerializedName("DataLen")
    val dataLen: Int? = null,
    
    /**
     * 选填：是否显示词级别时间戳
     */
    @SerializedName("WordInfo")
    val wordInfo: Int? = null,
    
    /**
     * 选填：过滤脏话
     */
    @SerializedName("FilterDirty")
    val filterDirty: Int? = null,
    
    /**
     * 选填：语气词过滤
     */
    @SerializedName("FilterModal")
    val filterModal: Int? = null,
    
    /**
     * 选填：过滤句尾标点
     */
    @SerializedName("FilterPunc")
    val filterPunc: Int? = null,
    
    /**
     * 选填：数字智能格式化模式
     */
    @SerializedName("ConvertNumMode")
    val convertNumMode: Int? = null,
    
    /**
     * 选填：热词表ID
     */
    @SerializedName("HotwordId")
    val hotwordId: String? = null,
    
    /**
     * 选填：自学习模型ID
     */
    @SerializedName("CustomizationId")
    val customizationId: String? = null,
    
    /**
     * 选填：热词内容
     */
    @SerializedName("HotwordList")
    val hotwordList: String? = null,
    
    /**
     * 选填：输入音频的采样率
     */
    @SerializedName("InputSampleRate")
    val inputSampleRate: Int? = null
) {
    companion object {
        /**
         * 从Map转换为TAIRequestParamsInfo
         */
        fun fromMap(params: Map<String, Any?>): TAIRequestParamsInfo {
            // Keys not listed here are ignored. An unparseable required value, such as SourceType
            // "abc", takes its default, while the same bad value in an optional field becomes
            // null.
            return TAIRequestParamsInfo(
                engSerViceType = convertToString(params["EngSerViceType"], "16k_zh"),
                sourceType = convertToInt(params["SourceType"], 1),
                voiceFormat = convertToString(params["VoiceFormat"], "mp3"),
                url = convertToStringOrNull(params["Url"]),
                data = convertToStringOrNull(params["Data"]),
                dataLen = convertToIntOrNull(params["DataLen"]),
                wordInfo = convertToIntOrNull(params["WordInfo"]),
                filterDirty = convertToIntOrNull(params["FilterDirty"]),
                filterModal = convertToIntOrNull(params["FilterModal"]),
                filterPunc = convertToIntOrNull(params["FilterPunc"]),
                convertNumMode = convertToIntOrNull(params["ConvertNumMode"]),
                hotwordId = convertToStringOrNull(params["HotwordId"]),
                customizationId = convertToStringOrNull(params["CustomizationId"]),
                hotwordList = convertToStringOrNull(params["HotwordList"]),
                inputSampleRate = convertToIntOrNull(params["InputSampleRate"])
            )
        }
        
        /**
         * Unlike convertToStringOrNull, an empty string is kept as "" and does not fall back to
         * the default. Any other type goes through toString, and the default is used only if that
         * call throws.
         */
        private fun convertToString(value: Any?, defaultValue: String): String {
            return when (value) {
                is String -> value
                is Number -> value.toString()
                is Boolean -> value.toString()
                // Only a null value or a missing key reaches the default here.
                null -> defaultValue
                else -> try { value.toString() } catch (_: Exception) { defaultValue }
            }
        }
        
        /**
         * Empty strings, including an empty toString result, become null, so toRequestMap later
         * drops that key. Numbers and Booleans always give text, for example 0 becomes "0".
         */
        private fun convertToStringOrNull(value: Any?): String? {
            return when (value) {
                is String -> value.takeIf { it.isNotEmpty() }
                is Number -> value.toString()
                is Boolean -> value.toString()
                null -> null
                else -> try { value.toString().takeIf { it.isNotEmpty() } } catch (_: Exception) { null }
            }
        }
        
        /**
         * An Int passes through unchanged. Other Numbers are cut by toInt, so 1.9 gives 1 and a
         * Long outside Int range wraps. Strings are parsed strictly, so "1.0" or " 1" give the
         * default. true gives 1 and false gives 0.
         */
        private fun convertToInt(value: Any?, defaultValue: Int): Int {
            return when (value) {
                is Int -> value
                is Number -> value.toInt()
                is String -> value.toIntOrNull() ?: defaultValue
                is Boolean -> if (value) 1 else 0
                null -> defaultValue
                else -> defaultValue
            }
        }
        
        /**
         * Uses the same conversions as convertToInt, but every failure gives null. For example
         * "12" gives 12, "x" gives null and a List gives null.
         */
        private fun convertToIntOrNull(value: Any?): Int? {
            return when (value) {
                is Int -> value
                is Number -> value.toInt()
                is String -> value.toIntOrNull()
                is Boolean -> if (value) 1 else 0
                null -> null
                else -> null
            }
        }
        
        /**
         * 创建默认的请求参数（录音文件识别，使用语音数据）
         */
        fun createDefault(
            data: String,
            dataLen: Int,
            engSerViceType: String = "16k_zh",
            voiceFormat: String = "mp3"
        ): TAIRequestParamsInfo {
            // sourceType is fixed to 1 to match the inline data, and url stays null. toRequestMap
            // therefore emits exactly five keys for this instance: EngSerViceType, SourceType,
            // VoiceFormat, Data and DataLen.
            return TAIRequestParamsInfo(
                engSerViceType = engSerViceType,
                sourceType = 1,
                voiceFormat = voiceFormat,
                data = data,
                dataLen = dataLen
            )
        }
    }
    
    /**
     * 转换为Map格式
     */
    fun toRequestMap(): Map<String, Any> {
        // mutableMapOf keeps insertion order, so the required keys come first. Each key is the
        // same as the field's SerializedName, so the map and the Gson form of this object use the
        // same names.
        return mutableMapOf<String, Any>().apply {
            put("EngSerViceType", engSerViceType)
            put("SourceType", sourceType)
            put("VoiceFormat", voiceFormat)
            // Each optional field is added only when it is non-null, so the request leaves the key
            // out instead of sending a null value.
            url?.let { put("Url", it) }
            data?.let { put("Data", it) }
            dataLen?.let { put("DataLen", it) }
            wordInfo?.let { put("WordInfo", it) }
            filterDirty?.let { put("FilterDirty", it) }
            filterModal?.let { put("FilterModal", it) }
            filterPunc?.let { put("FilterPunc", it) }
            convertNumMode?.let { put("ConvertNumMode", it) }
            hotwordId?.let { put("HotwordId", it) }
            customizationId?.let { put("CustomizationId", it) }
            hotwordList?.let { put("HotwordList", it) }
            inputSampleRate?.let { put("InputSampleRate", it) }
        }
    }
}
