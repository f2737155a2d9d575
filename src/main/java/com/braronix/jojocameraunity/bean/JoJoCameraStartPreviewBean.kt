/*
 * Immutable value grouping three integers: device index, quality and requested frame rate.
 */
package com.braronix.jojocameraunity.bean

data class JoJoCameraStartPreviewBean (val deviceIndex: Int, val quality:Int, val requestFps:Int)
