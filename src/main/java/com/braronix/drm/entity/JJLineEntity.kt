/*
 * Names a codec and a mutable list of video items; as a plain class it compares by reference.
 */
package com.braronix.drm.entity

class JJLineEntity(
    val name: String = "",
    val codec: String = "",
    val lines: MutableList<JJVideoItemEntity> = mutableListOf()
)
