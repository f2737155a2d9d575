/*
 * Holds two string constants used as interaction engine identifiers.
 */
package com.braronix.library_camera.face

object EffectToolConstant {
    const val HEMERA_SDK = "interactionEngine-1"
    const val BYTE_SDK = "interactionEngine-0"
}
