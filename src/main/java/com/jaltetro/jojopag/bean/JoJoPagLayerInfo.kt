/*
 * Mutable holder of one layer's name, index and type values.
 */
package com.jaltetro.jojopag.bean

data class JoJoPagLayerInfo(
    var layerName: String,
    var layerIndex: Int,
    var layerType: Int
)
