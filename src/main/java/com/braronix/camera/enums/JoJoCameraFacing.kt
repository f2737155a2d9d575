/*
 * Two camera facings, each pairing a numeric code with a label.
 */
package com.braronix.camera.enums

enum class JoJoCameraFacing(val facing: Int, val msg: String) {
    FACING_FRONT(0, "front"), FACING_BACK(1, "back")
}
