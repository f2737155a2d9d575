/*
 * Immutable value wrapping one file path, so two instances are equal when their paths match.
 */
package com.braronix.jojocameraunity.bean

data class JoJoVideoPathBean(val filePath:String)
