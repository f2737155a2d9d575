/*
 * Mutable url entry with dimensions; strings default to empty, and width and height default to
 * zero.
 */
package com.braronix.cicadaplayer.bean

data class DrmItemResultBean(
    var id: String = "",
    var url: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var desc: String = "",
    var definition: String = "",
    var videoType: String = "",
    var firstKeyFrame: String = "",
)
