package cn.ralneza.android.core.base.webview.bean

import java.lang.reflect.Method

/**
 * A registered JS method: the object, the method, its parameters' request names (null when none
 * is annotated) and, for an async method, the callback parameter's type.
 */
class ReflectTargetInfo {
    var targetObject: Any? = null
    var method: Method? = null
    var methodParameterNames: Array<String>? = null
    var callBack: Class<*>? = null
}
