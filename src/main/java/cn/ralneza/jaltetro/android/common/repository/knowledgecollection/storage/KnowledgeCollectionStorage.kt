/*
 * Persists knowledge-collection display flags and a list of summary keys in the inherited kv
 * store, selected by the id that mmapId returns. Callers reach it through one lazily created
 * shared instance. The boolean getters return false until their setter writes the key. The key
 * list is kept as one JSON array under a single key: setSummaryKeyResource reads it through
 * getSummaryKeyResource, appends the value and rewrites the whole array.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class KnowledgeCollectionStorage: BaseStandardStorage() {

    companion object {
        private const val COURSE_COLLECT_INFO_EXTENSION_ICON_GUIDE = "courseCollectInfoExtensionIconGuide"
        private const val COURSE_COLLECT_RESOURCE = "courseCollectResource"
        private const val COURSE_SUMMARY_RESOURCE = "courseSummaryResource"
        private const val courseStorageId = "mmkvKnowledgeCollectionStorage"

        /**
         * The lazy initializer locks on the class object, so concurrent first reads still build
         * only one instance.
         */
        val me: KnowledgeCollectionStorage by lazy(KnowledgeCollectionStorage::class.java) {
            KnowledgeCollectionStorage()
        }

        /**
         * Gson needs this runtime type to rebuild ArrayList<String> rather than a raw list.
         */
        private val typeListToken: Type by lazy {
            object : TypeToken<ArrayList<String>>() {}.type
        }
    }

    override fun mmapId(): String = courseStorageId


    fun setCollectIsShow(isShow: Boolean) {
        kv.put(COURSE_COLLECT_RESOURCE, isShow)
    }

    fun getCollectIsShow(): Boolean {
        return kv.getBoolean(COURSE_COLLECT_RESOURCE, false)

    }

    /**
     * This method can only write true, so once the guide is marked as shown, nothing in this class
     * clears it.
     */
    fun setCollectExtensionIconGuideIsShow() {
        kv.put(COURSE_COLLECT_INFO_EXTENSION_ICON_GUIDE, true)
    }

    fun getCollectExtensionIconGuideIsShow(): Boolean {
        return kv.getBoolean(COURSE_COLLECT_INFO_EXTENSION_ICON_GUIDE, false)
    }

    /**
     * 存入相同知识方法
     */
    fun setSummaryKeyResource(value: String) {
        val list = getSummaryKeyResource()
        // Duplicates are skipped without a write, for example adding "a" to ["a"] leaves storage
        // unchanged.
        if (list.contains(value)) {
            return
        }
        list.add(value)
        val jsonString = GsonUtils.toJson(list)
        kv.put(COURSE_SUMMARY_RESOURCE, jsonString)
    }

    /**
     * 获取课程总结所有相同知识
     */
    fun getSummaryKeyResource(): ArrayList<String> {
        // Any exception while reading or parsing, such as malformed JSON, yields a fresh empty
        // list instead.
        return try {
            GsonUtils.fromJson<ArrayList<String>>(kv.getString(COURSE_SUMMARY_RESOURCE), typeListToken)
        } catch (e: Exception) {
            arrayListOf()
        }
    }


    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("collectIsShowProperty")
    val collectIsShow: Boolean get() = getCollectIsShow()
}
