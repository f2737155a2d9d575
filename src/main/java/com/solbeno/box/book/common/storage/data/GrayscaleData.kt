/*
 * Grayscale settings; both boolean flags default to true and testValue to 0.
 */
package com.solbeno.box.book.common.storage.data

data class GrayscaleData(
    val grayCover: Boolean = true,
    val grayHit: Boolean = true,
    val grayScaleId : String = "",
    val testValue : Int = 0
)
