/*
 * Reflection helpers for calling a route's target by class and method name. getInstance picks the
 * object to call on: a Kotlin object's INSTANCE, else a new instance. invokeMethod then picks the
 * method by name, argument count and argument types, and invokes it.
 */
package cn.ralneza.build.jservice.utils

import java.lang.reflect.Method

object ReflectUtil {

    /**
     * The object to call [cls]'s methods on: a Kotlin object's INSTANCE, else a new instance
     * from the no-argument constructor.
     */
    @JvmStatic
    fun getInstance(cls: Class<*>): Any? {
        try {
            val field = cls.getDeclaredField("INSTANCE")
            field.isAccessible = true
            // A field that exists but holds null falls through to the constructor.
            field.get(null)?.let { return it }
        } catch (e: NoSuchFieldException) {
        }
        // Throws NoSuchMethodException when the class has no no-argument constructor.
        val constructor = cls.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }

    /** Calls [methodName] with [params] (matched by count and type); null params means none. */
    @JvmStatic
    fun invokeMethod(instance: Any, methodName: String, params: Array<Any?>?): Any? {
        // With null params only zero-parameter methods can match.
        val args = params ?: emptyArray()
        val method = findMethod(instance.javaClass, methodName, args)
            ?: throw NoSuchMethodException("${instance.javaClass.name}.$methodName with ${args.size} params")
        method.isAccessible = true
        return method.invoke(instance, *args)
    }

    private fun findMethod(cls: Class<*>, name: String, args: Array<Any?>): Method? {
        // public methods (inherited too) plus declared ones (private too); a method may appear
        // twice.
        val candidates = (cls.methods + cls.declaredMethods).filter { it.name == name && it.parameterTypes.size == args.size }
        // The first candidate whose every parameter accepts its argument wins; a null argument
        // fits any type. If none fits, the first candidate of the right count is used.
        return candidates.firstOrNull { m ->
            m.parameterTypes.withIndex().all { (i, type) -> args[i] == null || box(type).isInstance(args[i]) }
        } ?: candidates.firstOrNull()
    }

    /**
     * Maps the primitives listed here to their boxes so isInstance works, e.g. int with an Integer
     * 5 matches.
     */
    private fun box(type: Class<*>): Class<*> = when (type) {
        java.lang.Integer.TYPE -> java.lang.Integer::class.java
        java.lang.Long.TYPE -> java.lang.Long::class.java
        java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
        else -> type
    }
}
