/*
 * Immutable value holding a single authentication token string.
 */
package com.braronix.android.bridge.constraint.model

data class LoginInfo(val authToken: String)
