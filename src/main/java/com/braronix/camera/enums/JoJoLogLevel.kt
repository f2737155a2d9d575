/*
 * Log severity levels, each carrying its name as a plain string.
 */
package com.braronix.camera.enums

enum class JoJoLogLevel(val level:String) {
    INFO("INFO"), ERROR("ERROR")
}
