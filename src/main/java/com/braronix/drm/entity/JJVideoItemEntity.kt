/*
 * Mutable record of one playable source and its encryption flag; defaults on every property allow
 * building it empty.
 */
package com.braronix.drm.entity

class JJVideoItemEntity(
    var sourceId: String = "",
    var bitrate: Int = 0,
    var definition: String = "",
    var definitionDesc: String = "",
    var height: Int = 0,
    var width: Int = 0,
    var codec: String = "",
    var playUrl: String = "",
    var sourceEncrypt: Boolean = false,
    var firstKeyFrame: String ="",
)
