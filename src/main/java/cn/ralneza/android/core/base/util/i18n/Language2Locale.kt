package cn.ralneza.android.core.base.util.i18n

import java.util.Locale

object Language2Locale {

    /**
     * A language tag such as "zh-CN", "en" or "en_US" as a Locale; null for an empty tag.
     */
    @JvmStatic
    fun getLocale(language: String?): Locale? {
        if (language.isNullOrBlank()) return null
        val tag = language.trim().replace('_', '-')
        val locale = Locale.forLanguageTag(tag)
        return if (locale.language.isNullOrEmpty()) null else locale
    }
}
