/*
 * Lists the reasons for a state change; their ordinals are decoded back by valueForReason.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.bean

enum class ChangeStateReason {
    SELF,
    USER,
    INIT_CHECK
}
