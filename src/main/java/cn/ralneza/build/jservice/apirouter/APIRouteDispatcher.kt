/*
 * Route registration and lookup: each registered route path is split at its first "/" into a
 * module prefix and a remainder, and entries are grouped into one map per prefix. Paths without a
 * "/" go into a bucket stored under "unknown". dispatch strips the query after the first "?" and
 * parses its key=value pairs. It finds the target by the same prefix rule, then splits the target
 * into class path, method name and parameter descriptors to build a Request. A failed lookup still
 * returns a Request, carrying only the route path.
 */
package cn.ralneza.build.jservice.apirouter

import android.util.Log
import cn.ralneza.build.jservice.utils.TextUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * Each key of the map is a route path and each value is its target spec, in the dotted form parsed
 * at the end of dispatch.
 */
class APIRouteDispatcher(map: ConcurrentMap<String, String>) {

    /**
     * Maps module prefix to (rest of path → target spec); it is filled only during construction.
     */
    private val moduleRouters = ConcurrentHashMap<String, MutableMap<String, String>>()

    init {
        initData(map)
    }

    private fun initData(map: ConcurrentMap<String, String>) {
        // An empty map returns before the "unknown" bucket is stored, so dispatch must cope with
        // that key being absent.
        if (map.size == 0) {
            Log.w(TAG, "route dispatch init empty data.")
            return
        }

        val unknownModuleMap: MutableMap<String, String> = HashMap()
        for (entry in map.entries) {
            val routePath = entry.key
            val registerClass = entry.value
            // limit = 2 splits only at the first "/": "user/profile/edit" gives ["user",
            // "profile/edit"], while "home" gives ["home"].
            val splitPath = routePath.split("/".toRegex(), limit = 2).toTypedArray()
            if (splitPath.size == 2) {
                val modulePrefix = splitPath[0]
                val pathWithoutPrefix = splitPath[1]
                var curModuleRouterMap = moduleRouters[modulePrefix]
                if (curModuleRouterMap == null) {
                    curModuleRouterMap = HashMap()
                    moduleRouters[modulePrefix] = curModuleRouterMap
                }
                curModuleRouterMap[pathWithoutPrefix] = registerClass
            } else {
                unknownModuleMap[routePath] = registerClass
            }
        }
        // The bucket is stored even when no path lacked a "/".
        moduleRouters["unknown"] = unknownModuleMap
    }


    fun dispatch(routePath: String): Request {
        if (TextUtils.isEmpty(routePath)) {
            return Request.build(MethodInfo(routePath = routePath))
        }

        // "user/profile?id=5&x=1" gives path "user/profile" and query "id=5&x=1"; a route without
        // "?" yields one element.
        val pathWithParamsSplit =
            routePath.split("\\?".toRegex(), limit = 2).toTypedArray()
        val params: MutableMap<String, String> = HashMap()
        if (pathWithParamsSplit.size > 1) {
            val parts =
                pathWithParamsSplit[1].split("&".toRegex()).toTypedArray()
            for (part in parts) {
                // No limit here, so "a=b=c" stores a→b and drops the rest. A part without "=" is
                // skipped, and a repeated key keeps its last value.
                val keyValuePairs = part.split("=".toRegex()).toTypedArray()
                if (keyValuePairs.size > 1) {
                    params[keyValuePairs[0]] = keyValuePairs[1]
                }
            }
        }

        var registerClass = ""
        // Uses the same first-"/" rule as initData, on the path without its query.
        val parts = pathWithParamsSplit[0].split("/".toRegex(), limit = 2).toTypedArray()
        if (parts.size == 2) {
            val modulePrefix = parts[0]
            val pathWithoutPrefix = parts[1]
            val curModuleHandlerMap = moduleRouters[modulePrefix]
            // A missing or empty module map leaves registerClass empty, which ends in the early
            // return below.
            if (curModuleHandlerMap != null && curModuleHandlerMap.isNotEmpty()) {
                registerClass = curModuleHandlerMap[pathWithoutPrefix] ?: ""
            }
        } else {
            val unknownModuleHandlerMap = moduleRouters["unknown"]
            if (unknownModuleHandlerMap != null && unknownModuleHandlerMap.isNotEmpty()) {
                registerClass = unknownModuleHandlerMap[pathWithParamsSplit[0]] ?: ""
            }
        }

        // A Request with an empty class name reports the route lost when started.
        if (TextUtils.isEmpty(registerClass)) {
            return Request.build(MethodInfo(routePath = routePath))
        }

        // For "com/example/Foo.bar.-id=int-name=java.lang.String" this gives class
        // "com.example.Foo", method "bar" and descriptors ["id=int", "name=java.lang.String"].
        // limit = 3 keeps the dots of type names inside the third segment.
        val registerClassSplit = registerClass.split("\\.".toRegex(), limit = 3).toTypedArray()
        var classNamePath: String? = null
        var methodName: String? = null
        var paramNameAndTypeArray: Array<String>? = null
        // A spec with no "." leaves class and method null, which become empty strings below.
        if (registerClassSplit.size >= 2) {
            classNamePath = registerClassSplit[0].replace("/", ".")
            methodName = registerClassSplit[1]
            if (registerClassSplit.size == 3 && !TextUtils.isEmpty(registerClassSplit[2])) {
                val preWithoutLen = registerClassSplit[2].replaceFirst("-".toRegex(), "")
                // 第3段为参数描述，去掉开头的 "-" 后按 "-" 切割
                paramNameAndTypeArray =
                    preWithoutLen.split("-".toRegex()).toTypedArray()
            }
        }
        val hasParams =
            paramNameAndTypeArray != null && paramNameAndTypeArray.isNotEmpty()
        // routePath keeps the full original string, query included, for onLost reports.
        val methodInfo = MethodInfo(
            className = classNamePath ?: "",
            methodName = methodName ?: "",
            paramNameAndType = paramNameAndTypeArray,
            hasParam = hasParams,
            params = params,
            routePath = routePath
        )
        return Request.build(methodInfo)
    }

    companion object {
        private const val TAG = "APIRouteDispatcher"
    }


}
