/*
 * Immutable value pairing an integer error code with a message string.
 */
package com.braronix.jojocameraunity.bean

data class JoJoErrorBean (val code:Int, val message:String)
