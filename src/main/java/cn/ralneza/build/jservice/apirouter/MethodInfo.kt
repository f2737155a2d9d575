/*
 * Holds a parsed route target: class name, method name, "name=type" parameter descriptors, query
 * values and original route path. Every constructor argument is optional; null names become "" and
 * a null hasParam becomes false.
 */
package cn.ralneza.build.jservice.apirouter

class MethodInfo(
    className: String? = null,
    methodName: String? = null,
    paramNameAndType: Array<String>? = null,
    hasParam: Boolean? = false,
    params: Map<String, String>? = null,
    routePath: String? = null
) {
    @JvmField
    var className = ""
    @JvmField
    var methodName = ""
    @JvmField
    var paramNameAndType: Array<String>? = null
    @JvmField
    var hasParam = false
    var params: Map<String, String>? = null
    var routePath: String? = ""

    init {
        this.className = className ?: ""
        this.methodName = methodName ?: ""
        this.paramNameAndType = paramNameAndType
        this.hasParam = hasParam == true
        this.params = params
        this.routePath = routePath
    }
}
