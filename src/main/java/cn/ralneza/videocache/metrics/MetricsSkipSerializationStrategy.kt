/*
 * Gson exclusion strategy that drops every field carrying SkipSerialization and never skips a
 * whole class.
 */
package cn.ralneza.videocache.metrics

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

internal object MetricsSkipSerializationStrategy: ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        val annon = f.getAnnotation(SkipSerialization::class.java)
        return annon != null
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }

}
