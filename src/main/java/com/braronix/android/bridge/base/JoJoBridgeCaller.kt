/*
 * A closed set of four caller kinds. Each kind is a singleton that carries a distinct integer
 * value taken from the companion constants.
 */
package com.braronix.android.bridge.base

/**
 * 能力(功能)调用者
 */
sealed class JoJoBridgeCaller(val value: Int) {

    object Native : JoJoBridgeCaller(NATIVE)

    object Web : JoJoBridgeCaller(WEB)

    object Unity : JoJoBridgeCaller(UNITY)

    object Flutter : JoJoBridgeCaller(FLUTTER)

    companion object {
        const val NATIVE = 0
        const val WEB = 1
        const val UNITY = 2
        const val FLUTTER = 3
    }
}
