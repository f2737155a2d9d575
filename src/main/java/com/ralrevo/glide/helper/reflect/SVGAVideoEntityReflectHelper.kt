package com.ralrevo.glide.helper.reflect

import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Prepares the sounds of an animation decoded outside SVGAParser: the player does that in a
 * private method of the entity ("setupAudios", taking the movie and a completion block), which
 * this calls when the entity has it. Without it the animation plays silent.
 */
object SVGAVideoEntityReflectHelper {

    fun setupAudios(entity: SVGAVideoEntity) {
        val movie = entity.movieItem ?: return
        val method = entity.javaClass.declaredMethods.firstOrNull {
            it.name == "setupAudios" && it.parameterTypes.size == 2
        } ?: return
        try {
            method.isAccessible = true
            method.invoke(entity, movie, {})
        } catch (e: Exception) {
            // the sounds stay off
        }
    }
}
