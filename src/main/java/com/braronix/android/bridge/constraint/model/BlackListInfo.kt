/*
 * Carries a single non-null Int, inBlackList, and compares by value as a data class.
 */
package com.braronix.android.bridge.constraint.model

data class BlackListInfo(
    val inBlackList: Int
)
