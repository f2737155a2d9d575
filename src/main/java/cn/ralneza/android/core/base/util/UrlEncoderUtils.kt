package cn.ralneza.android.core.base.util

object UrlEncoderUtils {

    private val ENCODED = Regex("%[0-9a-fA-F]{2}")

    /** True when the text holds a percent-escape (%XX), i.e. it is already URL-encoded. */
    @JvmStatic
    fun hasUrlEncoded(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        return ENCODED.containsMatchIn(text)
    }
}
