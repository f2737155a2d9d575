/*
 * Immutable value holding a path string and a flag for whether audio is recorded.
 */
package com.braronix.jojocameraunity.bean

data class JoJoCameraStartRecordBean(val path: String, val recordAudio:Boolean)
