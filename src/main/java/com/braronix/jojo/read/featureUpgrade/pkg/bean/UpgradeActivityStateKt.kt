/*
 * Turns an integer back into an UpgradeActivityState by matching it against each constant's
 * ordinal, so states stored as ordinals can be read back.
 */
@file:JvmName("UpgradeActivityStateKt")

package com.braronix.jojo.read.featureUpgrade.pkg.bean

/**
 * Inputs outside 0..6, such as 7 or -1, yield WAITING_DOWN, and reordering the enum changes what
 * stored numbers decode to.
 */
fun Int.valueForState(): UpgradeActivityState{
    return when(this){
        UpgradeActivityState.WAITING_DOWN.ordinal -> UpgradeActivityState.WAITING_DOWN
        UpgradeActivityState.MERGE.ordinal -> UpgradeActivityState.MERGE
        UpgradeActivityState.DOWNING.ordinal -> UpgradeActivityState.DOWNING
        UpgradeActivityState.FOR_INSTALL.ordinal -> UpgradeActivityState.FOR_INSTALL
        UpgradeActivityState.DOWN_FAILED.ordinal -> UpgradeActivityState.DOWN_FAILED
        UpgradeActivityState.MERGE_FAILED.ordinal -> UpgradeActivityState.MERGE_FAILED
        UpgradeActivityState.CANCEL.ordinal -> UpgradeActivityState.CANCEL
        else -> UpgradeActivityState.WAITING_DOWN
    }
}
