package com.ralrevo.glide.resource

import com.bumptech.glide.load.engine.Resource
import com.opensource.svgaplayer.SVGAVideoEntity

/** A decoded SVGA animation as Glide holds it, with the size it counts against its caches. */
class SVGAEntityResource(private val entity: SVGAVideoEntity, private val size: Int) :
    Resource<SVGAVideoEntity> {
    override fun getResourceClass(): Class<SVGAVideoEntity> = SVGAVideoEntity::class.java

    override fun get(): SVGAVideoEntity = entity

    override fun getSize(): Int = size

    override fun recycle() {
        entity.clear()
    }
}
