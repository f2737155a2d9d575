/*
 * Strips every double quote from a message; null becomes an empty string.
 */
@file:JvmName("GameMessageKt")

package com.braronix.common.studylib.model

fun errorClean(message: String?): String {
    return message?.replace("\"", "") ?: ""
}
