package com.ralrevo.glide.helper.reflect

import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * Reads the click areas a dynamic entity holds (key to [left, top, right, bottom]), which the
 * player keeps in a map field of its own and does not expose; an entity without one has none.
 */
object SVGADynamicEntityReflectHelper {

    fun getClickMap(entity: SVGADynamicEntity): Map<String, IntArray> {
        for (field in entity.javaClass.declaredFields) {
            if (!Map::class.java.isAssignableFrom(field.type)) continue
            field.isAccessible = true
            val map = field.get(entity) as? Map<*, *> ?: continue
            if (map.isNotEmpty() && map.all { it.key is String && it.value is IntArray }) {
                @Suppress("UNCHECKED_CAST")
                return map as Map<String, IntArray>
            }
        }
        return emptyMap()
    }
}
