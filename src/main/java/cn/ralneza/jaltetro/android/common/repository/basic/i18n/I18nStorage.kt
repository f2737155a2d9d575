/*
 * Stores per-course language choices and one app-wide language in an MMKV store, and turns them
 * into Locale values. Writes go through updateLocale, which merges new entries into the stored
 * I18nLanguageInfo with getI18nLanguageInfo and saves the result with setLocale. Reads go through
 * getLocale, which finds an entry by key and falls back to getAppLocale. Callers reach one shared
 * instance through me or getMe.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.i18n

import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import cn.ralneza.android.core.base.kv.KVStorage
import cn.ralneza.android.core.base.util.i18n.Language2Locale

import com.blankj.utilcode.util.LogUtils

import java.util.Locale

class I18nStorage {
    companion object {
        private const val KEY_I18N_COURSE = "KEY_I18N_COURSE"
        private const val KEY_APP_LOCAL_LANGUAGE = "KEY_APP_LOCAL_LANGUAGE"
        fun getMe() = me
        @get:JvmName("meInstance")
        val me: I18nStorage by lazy(I18nStorage::class.java) {
            I18nStorage()
        }
    }

    private val kv: KVStorage by lazy {
        object : BaseMMKVStorage() {
            override fun getMMapId(): String {
                return "I18nStorage"
            }
        }
    }

    private fun getData(): I18nLanguageInfo? {
        return kv.get(KEY_I18N_COURSE, I18nLanguageInfo::class.java, null)
    }

    fun getLocale(classKey: String? = null): Locale? {
        if (classKey == null || classKey.isEmpty()) {
            return getAppLocale()
        }
        val languages = getData()?.languages?.find {
            // The argument is matched against both the class key and the course key, so either key
            // works; the first match wins.
            it.classKey == classKey || it.courseKey == classKey
        }?.language
        // If no entry matches, or its tag gives no Locale, the app-wide locale is used.
        return Language2Locale.getLocale(languages) ?: getAppLocale()
    }

    fun getCourseKey(classKey: String?): String? {
        if (classKey == null || classKey.isEmpty()) {
            return null
        }
        val courseKey = getData()?.languages?.find {
            it.classKey == classKey || it.courseKey == classKey
        }?.courseKey
        return courseKey
    }

    /**
     * 更新缓存（设置I18N信息）-- 用于更新课程信息
     */
    fun updateLocale(i18nBeans: List<I18nCourseBean>?) {
        getI18nLanguageInfo(i18nBeans, getData())?.let {
            setLocale(it)
        }
    }

    fun getI18nLanguageInfo(
        i18nBeans: List<I18nCourseBean>?,
        oldInfo: I18nLanguageInfo?
    ): I18nLanguageInfo? {
        var result: I18nLanguageInfo? = null
        // Null or empty input returns null, so updateLocale saves nothing.
        if (i18nBeans.isNullOrEmpty()) {
            return null
        }
        // The given oldInfo is changed in place and returned, not copied.
        val old = oldInfo ?: I18nLanguageInfo()
        if (old.languages == null) {
            old.languages = mutableListOf()
        }
        try {
            i18nBeans.forEach { entry -> // 添加或更新语言设置
                old.languages
                    ?.iterator()
                    ?.let {
                        while (it.hasNext()) {
                            val existingEntry = it.next()
                            // An old entry is removed when it shares either key with the new one,
                            // and the new entry is then appended, so the latest update wins.
                            // Example: stored [A with class c1] plus input B with class c1 gives
                            // [B].
                            if (entry.classKey == existingEntry.classKey || entry.courseKey == existingEntry.courseKey) {
                                it.remove()
                            }
                        }
                    }
                old.languages?.add(entry)
            }
            result = old
        } catch (e: Exception) {
            LogUtils.d("语言更新失败")
        }
        return result
    }

    fun updateLocale(
        i18nBean: I18nCourseBean
    ) {
        updateLocale(mutableListOf<I18nCourseBean>().apply { add(i18nBean) })
    }

    /**
     * 存储I18N信息
     */
    fun setLocale(data: I18nLanguageInfo) {
        kv.put(KEY_I18N_COURSE, data)
    }


    fun setAppLocalLanguage(language: String) {
        kv.put(KEY_APP_LOCAL_LANGUAGE, language)
    }

    fun getAppLocalLanguage(): String {
        return kv.getString(KEY_APP_LOCAL_LANGUAGE, "") ?: ""
    }

    fun getAppLocale(): Locale? {
        val localLanguage = getAppLocalLanguage()
        // Only "zh-CN" maps to Chinese. Any other non-empty tag, such as "en-US", maps to English,
        // and an unset value gives null.
        return when (localLanguage) {
            "" -> null
            "zh-CN" -> Locale.CHINESE
            else -> Locale.ENGLISH
        }
    }

    fun getLocale(): Locale? {
        return getLocale(null)
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("appLocalLanguageProperty")
    val appLocalLanguage: String get() = getAppLocalLanguage()
}
