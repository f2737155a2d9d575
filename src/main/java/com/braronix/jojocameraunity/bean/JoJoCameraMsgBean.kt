/*
 * Immutable message pairing an integer type code with an optional untyped payload, which defaults
 * to null.
 */
package com.braronix.jojocameraunity.bean

data class JoJoCameraMsgBean(val type:Int, val data: Any? = null)
