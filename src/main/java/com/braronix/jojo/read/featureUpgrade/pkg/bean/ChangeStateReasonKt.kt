/*
 * Maps a stored ordinal back to its ChangeStateReason, so 1 gives USER and any unknown value, such
 * as -1 or 3, falls back to SELF.
 */
@file:JvmName("ChangeStateReasonKt")

package com.braronix.jojo.read.featureUpgrade.pkg.bean

fun Int.valueForReason(): ChangeStateReason{
    return when(this){
        ChangeStateReason.SELF.ordinal -> ChangeStateReason.SELF
        ChangeStateReason.USER.ordinal -> ChangeStateReason.USER
        ChangeStateReason.INIT_CHECK.ordinal -> ChangeStateReason.INIT_CHECK
        else -> ChangeStateReason.SELF
    }
}
