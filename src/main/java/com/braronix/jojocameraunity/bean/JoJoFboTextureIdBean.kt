/*
 * Immutable value holding an integer texture pointer along with an integer width and height.
 */
package com.braronix.jojocameraunity.bean

data class JoJoFboTextureIdBean(val texPtr:Int, val width:Int, val height:Int)
