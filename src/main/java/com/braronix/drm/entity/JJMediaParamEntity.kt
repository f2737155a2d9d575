/*
 * Media options in which only playerVersion can change after construction; unencrypted pulling
 * defaults to off.
 */
package com.braronix.drm.entity

class JJMediaParamEntity constructor(
    var playerVersion: String = "",
    val pullUnencryptedSource: Boolean = false,
    val clientExtInfo: Map<String, String> = mapOf(),
    val sceneKey: String = "",
)
