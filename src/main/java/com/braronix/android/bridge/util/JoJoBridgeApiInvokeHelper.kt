/*
 * Dispatches a bridge request by reflection to a method on a JoJoBridgeApi object. getHelper keeps
 * one helper per key in a shared concurrent map. Each helper caches, per method name, the
 * reflected method along with the names read from its parameter annotations. invoke binds the
 * method and wraps the caller's callback so responses carry the request. It then builds arguments
 * from the request params, placing the wrapped callback wherever a Callback annotation appears. A
 * missing method is answered with an unknown-method error, and exceptions are answered with a task
 * error.
 */
package com.braronix.android.bridge.util

import com.braronix.android.bridge.JoJoBridge
import com.braronix.android.bridge.base.JoJoBridgeApi
import com.braronix.android.bridge.base.JoJoBridgeCallback
import com.braronix.android.bridge.base.JoJoBridgeRequest
import com.braronix.android.bridge.base.JoJoBridgeResponse
import com.braronix.android.bridge.base.annotation.Callback
import com.braronix.android.bridge.base.annotation.Parameter
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class JoJoBridgeApiInvokeHelper private constructor() {

    /**
     * Cache entry holding the method, the object it is called on, and one name per annotated
     * parameter in order, with Callback parameters recorded as CALLBACK_DEFAULT_NAME.
     */
    private data class ReflectMethodInfo(
        var targetObject: JoJoBridgeApi,
        val method: Method,
        var methodParameterNames: ArrayList<String>
    )

    companion object {

        /**
         * Parameter names equal to this marker receive the callback instead of a params value, so
         * a Parameter annotation using this exact name would also be given the callback.
         */
        private const val CALLBACK_DEFAULT_NAME: String =
            ".BridgeCallback"

        private val helpers: ConcurrentHashMap<String, JoJoBridgeApiInvokeHelper> =
            ConcurrentHashMap()

        /**
         * Returns the helper stored under key, creating and storing a new one the first time.
         * JoJoBridgeApi.invoke passes the bridge name here, so each bridge name gets its own
         * method cache.
         */
        fun getHelper(key: String): JoJoBridgeApiInvokeHelper {
            var registry = helpers[key]
            if (registry == null) {
                registry = JoJoBridgeApiInvokeHelper()
                helpers[key] = registry
            }
            return registry
        }
    }

    /**
     * Filled lazily by bindMethod and never cleared or replaced.
     */
    private val methods: HashMap<String, ReflectMethodInfo> = HashMap()

    fun <T> invoke(
        target: JoJoBridgeApi, request: JoJoBridgeRequest,
        originCallback: JoJoBridgeCallback<T>
    ) {
        // Exceptions are printed here and answered with a task error.
        try {
            val methodInfo = bindMethod(target, request.method)
            if (methodInfo == null) {
                JoJoBridge.logger?.e("Method: ${request.method} not find", null)
                //Method not find
                JoJoBridgeResponse.unknownMethodError(request, originCallback)
                return
            }
            // Attaches the originating request to each response the bridge method sends, then
            // passes it on to originCallback.
            val callback = object : JoJoBridgeCallback<T> {
                override fun invoke(response: JoJoBridgeResponse<T>) {
                    response.request = request
                    originCallback.invoke(response)
                }
            }
            invokeMethod(methodInfo, request.params, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            originCallback.invoke(JoJoBridgeResponse(status = JoJoBridgeResponse.STATUS_TASK_ERROR, msg = JoJoBridgeResponse.MSG_TASK_ERROR, request = request))
        }

    }

    private fun <T> invokeMethod(
        target: ReflectMethodInfo, params: Map<String, Any?>,
        bridgeCallback: JoJoBridgeCallback<T>
    ) {
        // Without annotated parameters the method is called with no arguments and params are
        // ignored. This call sits outside the inner try, so its exceptions reach the catch in
        // invoke.
        if (target.methodParameterNames.isEmpty()) {
            target.method.invoke(target.targetObject)
        } else {
            try {
                //Prepare arguments
                val arguments =
                    generateArguments(target.methodParameterNames, params, bridgeCallback)
                if (arguments == null) {
                    JoJoBridge.logger?.e("Can not parse arguments for method: ${target.method.name}", null)
                } else {
                    //Invoke
                    target.method.invoke(target.targetObject, *arguments)
                }
            } catch (e: Exception) {
                // Errors from building or invoking, such as argument type mismatches, are answered
                // through the wrapped callback, which adds the request.
                JoJoBridge.logger?.e("Can not invoke method: ${target.method.name}, cause invalid arguments.", e)
                bridgeCallback.invoke(JoJoBridgeResponse(status = JoJoBridgeResponse.STATUS_TASK_ERROR, msg = JoJoBridgeResponse.MSG_TASK_ERROR))
            }
        }
    }

    /**
     * 按参数名从 Map 或 JSONObject 中取值，回调参数填入 bridgeCallback
     */
    private fun <T> generateArguments(
        methodParameterNames: ArrayList<String>, arguments: Any?,
        bridgeCallback: JoJoBridgeCallback<T>
    ): Array<Any?>? {
        if (methodParameterNames.isEmpty()) return null
        // Example: names ["id", ".BridgeCallback"] with params {id=5} give [5, callback], and a
        // name absent from the map leaves null in its slot.
        if (arguments is Map<*, *>) {
            //Generate arguments from Map
            val size = methodParameterNames.size
            val methodArguments = arrayOfNulls<Any>(size)
            for (i in 0 until size) {
                val parameterName = methodParameterNames[i]
                if (parameterName == CALLBACK_DEFAULT_NAME) {
                    methodArguments[i] = bridgeCallback
                } else {
                    methodArguments[i] = arguments[parameterName]
                }
            }
            return methodArguments
        } else if (arguments is JSONObject) {
            val size = methodParameterNames.size
            val methodArguments = arrayOfNulls<Any>(size)
            for (i in 0 until size) {
                val parameterName = methodParameterNames[i]
                if (parameterName == CALLBACK_DEFAULT_NAME) {
                    methodArguments[i] = bridgeCallback
                } else {
                    // opt gives null for a missing key but JSONObject.NULL for an explicit JSON
                    // null.
                    methodArguments[i] = arguments.opt(parameterName)
                }
            }
            return methodArguments
        } else if (methodParameterNames.size == 1) {
            //Only 1 parameter, pass the arguments as a whole
            val parameterName = methodParameterNames[0]
            return if (parameterName == CALLBACK_DEFAULT_NAME) {
                arrayOf(bridgeCallback)
            } else {
                arrayOf(arguments)
            }
        }
        return null
    }

    private fun bindMethod(target: JoJoBridgeApi, methodName: String): ReflectMethodInfo? {
        // On a cache hit the stored entry is returned unchanged, including the target it was first
        // bound with. The target passed in is used only on a miss.
        val methodInfo = methods[methodName]
        if (methodInfo == null) {
            // Searches only methods declared on the target's own class, not inherited ones, and
            // with overloads takes whichever one the reflection API lists first.
            val newMethod = target::class.java.declaredMethods.find { it.name == methodName }
            return if (newMethod != null) {
                val newMethodInfo =
                    ReflectMethodInfo(
                        target,
                        newMethod,
                        getMethodParameters(
                            newMethod
                        )
                    )
                methods[methodName] = newMethodInfo
                newMethodInfo
            } else {
                null
            }
        } else {
            return methodInfo
        }
    }

    /**
     * Each Parameter or Callback annotation adds one name in parameter order, so the names line up
     * with argument positions only when every parameter carries exactly one of them.
     */
    private fun getMethodParameters(method: Method): ArrayList<String> {
        val parameterAnnotations = method.parameterAnnotations
        if (parameterAnnotations.isEmpty()) {
            return arrayListOf()
        }
        val result = arrayListOf<String>()
        for (i in parameterAnnotations.indices) {
            val annotations = parameterAnnotations[i]
            for (annotation in annotations) {
                if (annotation is Parameter) {
                    result.add(annotation.name)
                } else if (annotation is Callback) {
                    result.add(CALLBACK_DEFAULT_NAME)
                }
            }
        }
        return result
    }
}
