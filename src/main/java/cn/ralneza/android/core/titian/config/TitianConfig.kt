/*
 * Holds the registered image engines, starting with the Glide engine, and the tag of the selected
 * one; both setters return this so calls can be chained.
 */
package cn.ralneza.android.core.titian.config

import cn.ralneza.android.core.titian.bean.Engine

object TitianConfig {
    var engine = "ENGINE_GLIDE"
        private set

    @Throws(Exception::class)
    fun setEngine(tag: String): TitianConfig {
        if (!engines.any { it.tag == tag }) {
            throw Exception("engine not exits,you must add engine first")
        }
        engine = tag
        return this
    }

    val engines = arrayListOf(Engine.glideEngine)

    fun addEngine(engine: Engine): TitianConfig {
        // A tag already in the list is ignored, so the first engine added under it is kept.
        if (!engines.any { it.tag == engine.tag }) {
            engines.add(engine)
        }
        return this
    }
}
