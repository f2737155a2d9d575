package cn.ralneza.android.core.base.webview.utils

import cn.ralneza.android.core.base.webview.annotation.JoJoJsCallBack
import cn.ralneza.android.core.base.webview.annotation.JoJoJsParameter
import java.lang.reflect.Method

object ParameterNameUtils {

    /**
     * The request names of [method]'s parameters, from [JoJoJsParameter]; the callback parameter
     * is named "callBack". Null when the method has no parameters or one is not annotated.
     */
    @JvmStatic
    fun getMethodParameterNamesByAnnotation(method: Method): Array<String>? {
        val annotations = method.parameterAnnotations
        if (annotations.isEmpty()) return null
        val names = arrayOfNulls<String>(annotations.size)
        annotations.forEachIndexed { index, list ->
            for (a in list) {
                if (a is JoJoJsParameter) names[index] = a.value
                if (a is JoJoJsCallBack) names[index] = "callBack"
            }
        }
        if (names.any { it == null }) return null
        return names.requireNoNulls()
    }

    /** The type of the [JoJoJsCallBack] parameter, or null when the method has none. */
    @JvmStatic
    fun checkHaveCallBack(method: Method): Class<*>? {
        method.parameterAnnotations.forEachIndexed { index, list ->
            if (list.any { it is JoJoJsCallBack }) return method.parameterTypes[index]
        }
        return null
    }
}
