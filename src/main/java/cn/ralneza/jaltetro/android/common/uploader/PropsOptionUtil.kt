/*
 * Merges integer properties into a JSON-encoded "props" query parameter on an upload URL, and
 * reads single values back out. For a write, filterAndSort parses the query into a map, filterMap
 * picks the Int entries named by the rule object, and the result is merged into any existing props
 * JSON. keySort orders keys alphabetically at both levels, so equal inputs give equal URLs.
 * Failures are logged and fall back to the input instead of throwing.
 */
package cn.ralneza.jaltetro.android.common.uploader

import android.net.Uri
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import java.util.Arrays
import org.json.JSONObject

object PropsOptionUtil {

    const val KEY_PROPS = "props"

    /**
     * Replaces the URL's whole query with the merged, sorted parameters. Each value goes through
     * `as? String`, so a value that is not a String is passed as null. If anything throws, the
     * input URL is returned unchanged.
     */
    internal fun setMetaDataPropsFromOssUrl(ossUrl: String, propMap: Map<String, Any>): String {
        return try {
            val filterMap = filterAndSort(ossUrl, propMap, PropsUpload())
            val uri = Uri.parse(ossUrl)
            val destBuilder = uri.buildUpon()
            destBuilder.clearQuery()
            for (key in filterMap.keys) {
                destBuilder.appendQueryParameter(key, filterMap[key] as? String)
            }
            destBuilder.build().toString()
        } catch (e: Exception) {
            LogUtils.d(e.message)
            ossUrl
        }
    }

    internal fun filterAndSort(
        ossUrl: String,
        propMap: Map<String, Any>,
        rules: ResultRule
    ): Map<String, Any?> {
        val uri = Uri.parse(ossUrl)
        // Values are already URL-decoded here, so a "props" entry is a plain JSON string.
        val metaDataMap = getUriParameter(uri)
        try {
            var props = metaDataMap[KEY_PROPS]
            val keyMap = filterMap(propMap, rules)
            //看情况过滤
            if (keyMap?.keys.isNullOrEmpty()) {
                // The rules matched no Int-valued key of propMap, so the query is returned only
                // re-sorted and props is left untouched.
                return keySort(metaDataMap)
            }
            //判断 props 是否存在
            if (props == null) {
                // With no existing props, all of propMap is serialized, not only the filtered
                // keys.
                metaDataMap[KEY_PROPS] = GsonUtils.toJson(keySort(propMap))
            } else {
                //把 props 转成 map
                val json = JSONObject(props.toString())
                val filterProperties = HashMap<String, Any>()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.get(key)
                    filterProperties[key] = value
                }
                //将为空的过滤出去
                filterEmptyValue(keyMap, filterProperties)
                metaDataMap[KEY_PROPS] = GsonUtils.toJson(keySort(filterProperties))
            }
        } catch (e: Exception) {
            LogUtils.d(e.message)
        }
        return keySort(metaDataMap)
    }


    /**
     * Copies each non-null value of oldMap into newMap and overwrites any entry with the same key.
     * A null value leaves newMap's existing entry as it was.
     */
    private fun filterEmptyValue(
        oldMap: Map<String, Any?>,  //老数据
        newMap: HashMap<String, Any>   //新数据
    ) {
        for (key in oldMap.keys) {
            oldMap[key]?.let {
                newMap[key] = it
            }
        }
    }

    /**
     * 字母排序
     * map 转 json 的时候默认是无序的, 但是如果需要保证一致性且无顺序情况, 则需要将 key 进行排序
     */
    internal fun keySort(propMap: Map<String, Any?>): Map<String, Any?> {
        try {
            val keyArray = arrayOfNulls<String>(propMap.size)
            var index = 0
            for (key in propMap.keys) {
                keyArray[index++] = key
            }
            Arrays.sort(keyArray)
            val sortedMap: MutableMap<String, Any?> = LinkedHashMap()
            for (i in keyArray.indices) {
                // A null value becomes an empty string. For example, {b=1, a=null} yields {a=,
                // b=1} in that order.
                keyArray[i]?.let { key ->
                    sortedMap[key] = propMap[key] ?: ""
                }
            }
            return sortedMap
        } catch (e: Exception) {
            LogUtils.d(e.message)
        }
        // Reached only if sorting threw, and then the unsorted input is returned.
        return propMap
    }

    /**
     * Keeps the propMap entries whose key is a field name in the rule object's JSON and whose
     * value is an Int. For example, rule fields {width,height} with {width=100, height="200",
     * name=1} give {width=100}.
     */
    internal fun filterMap(
        propMap: Map<String, Any>,
        rules: ResultRule
    ): HashMap<String, Any> {
        val keyMap = HashMap<String, Any>()
        try {
            val keys = JSONObject(GsonUtils.toJson(rules)).keys()
            val keyListFromBean = ArrayList<String>()
            while (keys.hasNext()) {
                val key = keys.next()
                keyListFromBean.add(key)
            }
            for (key in keyListFromBean) {
                if (propMap[key] is Int) {
                    keyMap[key] = propMap[key] as Any
                }
            }
        } catch (e: Exception) {
            LogUtils.d(e.message)
            // Cleared so a partly built result is not mixed into the fallback, which keeps every
            // Int entry of propMap.
            keyMap.clear()
            val keys = propMap.keys
            for (key in keys) {
                if (propMap[key] is Int) {
                    keyMap[key] = propMap[key] as Any
                }
            }
        }
        return keyMap
    }

    /**
     * Maps each query name to its decoded value; for a repeated name, getQueryParameter gives the
     * first value.
     */
    internal fun getUriParameter(uri: Uri): HashMap<String, Any?> {
        val parameterMap = HashMap<String, Any?>()
        val parameterNames = uri.queryParameterNames
        for (parameterName in parameterNames) {
            uri.getQueryParameter(parameterName)?.let {
                parameterMap[parameterName] = it
            }
        }
        return parameterMap
    }

    /**
     * Returns the value only when JSONObject yields an Int. A double, a string, a missing key or a
     * missing props parameter all give null. The value from getQueryParameter is URL-decoded a
     * second time before parsing.
     */
    fun getMetaDataPropsFromOssUrl(ossUrl: String, key: String): Any? {
        try {
            val uri = Uri.parse(ossUrl)
            val props = uri.getQueryParameter(KEY_PROPS)
            val json = JSONObject(EncodeUtils.urlDecode(props))
            if (json.has(key)) {
                 when (val value = json.get(key)) {
                    is Int -> {
                        return value
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.d(e.message)
        }
        return null
    }
}
