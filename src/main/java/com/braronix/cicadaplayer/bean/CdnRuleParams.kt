/*
 * Mutable holder of optional CDN rule parameters; every field starts as null.
 */
package com.braronix.cicadaplayer.bean

data class CdnRuleParams(
    var sceneType: String? = null,
    var customPlatform: String? = null,
    var courseKey: String? = null,
    var stepType: Int? = null,
    var classKey: String? = null
)
