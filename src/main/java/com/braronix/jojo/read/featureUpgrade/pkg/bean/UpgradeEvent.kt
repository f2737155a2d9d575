/*
 * Carries a string event name, and EVENT_CLOSE is the one predefined value.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.bean

class UpgradeEvent(val event: String) {
    companion object{
        const val EVENT_CLOSE = "event_close"
    }
}
