/*
 * Immutable pair of an Int inBlackList value and a burydata string.
 */
package com.braronix.android.bridge.constraint.model

data class WidgetsData(val inBlackList: Int,val burydata: String)
