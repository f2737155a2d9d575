/*
 * Request holds one MethodInfo and, when started, builds an argument array and invokes the target
 * method by reflection. start maps each "name=type" descriptor to the caller's Context or to the
 * query value of that name, converted to the named type. extracted loads the class, obtains an
 * instance through ReflectUtil and invokes the method. A number conversion error, or any exception
 * during the call, is reported through callback.onLost or, without a callback, to the
 * RouterDegradeService that JServiceManager returns, if any.
 */
package cn.ralneza.build.jservice.apirouter

import android.content.Context
import android.util.Log
import cn.ralneza.build.jservice.JServiceManager
import cn.ralneza.build.jservice.callback.RouteCallback
import cn.ralneza.build.jservice.inter.RouterDegradeService
import cn.ralneza.build.jservice.utils.ReflectUtil
import cn.ralneza.build.jservice.utils.TextUtils
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from build.
 */
class Request private constructor(methodInfo: MethodInfo) {
    private val methodInfo: MethodInfo

    init {
        this.methodInfo = methodInfo
    }

    @JvmOverloads
    fun start(context: Context? = null, callback: RouteCallback? = null) {
        // dispatch sets hasParam only with a non-empty descriptor array; the !! below throws if
        // any other caller sets hasParam without one.
        if (methodInfo.hasParam) {
            val paramLen = methodInfo.paramNameAndType!!.size
            // One slot per descriptor. Slots whose descriptor has no "=" or whose type is not
            // listed below stay null.
            val params = arrayOfNulls<Any>(paramLen)
            var i = 0
            while (i < paramLen) {
                val paramPair = methodInfo.paramNameAndType!![i]
                val kv = paramPair.split("=".toRegex(), limit = 2).toTypedArray()
                if (kv.size > 1) {
                    val inParamValueStr = methodInfo.params?.get(kv[0])
                    // 如果参数值为空，除了Context对象，不做任何处理
                    if (TextUtils.isEmpty(inParamValueStr) && kv[1] != "android.content.Context") {
                        params[i] = inParamValueStr
                    } else {
                        // A malformed number reports the route as lost. "boolean" turns anything
                        // but "true" into false.
                        try {
                            // With descriptor "id=int" and query "id=5" the slot holds 5. A
                            // non-numeric value throws and is handled by the catch below.
                            when (kv[1]) {
                                "android.content.Context" -> params[i] = context
                                "int" -> params[i] = inParamValueStr?.toInt()
                                "long" -> params[i] = inParamValueStr?.toLong()
                                "float" -> params[i] = inParamValueStr?.toFloat()
                                "double" -> params[i] = inParamValueStr?.toDouble()
                                "boolean" -> params[i] = inParamValueStr?.toBoolean()
                                "java.lang.String" -> params[i] = inParamValueStr
                                else -> {}
                            }
                        } catch (e: NumberFormatException) {
                            Log.w(TAG, "start Request meet error , e = " + e.message)
                            if (callback != null) {
                                callback.onLost(methodInfo.routePath ?: "")
                            } else {
                                JServiceManager.instance
                                    .getService(RouterDegradeService::class.java)
                                    ?.onLost(methodInfo.routePath ?: "")
                            }
                            // Returning here means the method is never invoked with a partly built
                            // argument array.
                            return
                        }
                    }

                }
                i++
            }
            extracted(params, callback)
        } else {
            // With no descriptors, a given context becomes the single argument; otherwise null is
            // passed as the argument array.
            if (context != null) {
                val callParams = arrayOfNulls<Any>(1)
                callParams[0] = context
                extracted(callParams, callback)
            } else {
                // 无参数，传null
                extracted(null, callback)
            }
        }
    }

    private fun extracted(
        params: Array<Any?>?,
        callback: RouteCallback?
    ) {
        try {
            // The empty-name checks run inside the try, so a failed dispatch reaches the same
            // lost-route reporting as other failures.
            if (TextUtils.isEmpty(methodInfo.className)) {
                throw NoRouteMatchException("Request methodInfo.className is empty.")
            }
            if (TextUtils.isEmpty(methodInfo.methodName)) {
                throw NoRouteMatchException("Request methodInfo.methodName is empty")
            }
            // Class.forName throws when the class is missing, and the catch below handles it.
            val methodCls: Class<*> = Class.forName(methodInfo.className)
            val instance: Any? = ReflectUtil.getInstance(methodCls)
            // If ReflectUtil returns null, instance!! throws a NullPointerException, which the
            // catch below also handles.
            ReflectUtil.invokeMethod(instance!!, methodInfo.methodName, params)
        } catch (e: Exception) {
            Log.w(TAG, "start Request meet error , e = " + e.message)
            if (callback != null) {
                callback.onLost(methodInfo.routePath ?: "")
            } else {
                val degradeService =
                    JServiceManager.instance
                        .getService(RouterDegradeService::class.java)
                degradeService?.onLost(methodInfo.routePath ?: "")
            }
        }
    }

    companion object {
        private const val TAG = "Request"

        @JvmStatic
        fun build(methodInfo: MethodInfo?): Request {
            // A null argument becomes an empty MethodInfo, so start reports the route lost with an
            // empty path.
            return Request(methodInfo ?: MethodInfo())
        }
    }
}
