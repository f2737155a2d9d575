/*
 * Pairs a function name with a data map; neither field has a default.
 */
package com.braronix.cicadaplayer.bean

data class EventGeneralBean(
    val funcName: String,
    val data:Map<String,Any>
)
