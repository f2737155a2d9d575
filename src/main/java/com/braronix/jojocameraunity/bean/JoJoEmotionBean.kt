/*
 * Immutable emotion result holding an index, confidence score and name.
 */
package com.braronix.jojocameraunity.bean

data class JoJoEmotionBean(
    val index: Int,
    val confidence: Float,
    val name: String
)
