/*
 * Holds a scene key, certificate logo and per-source item list, all defaulting to empty.
 */
package com.braronix.drm.entity

class JJVideoInfoEntity(
    val sceneKey: String = "",
    val certLogo:String = "",
    val playInfo: List<JJVideoItemEntity> = listOf()
)
