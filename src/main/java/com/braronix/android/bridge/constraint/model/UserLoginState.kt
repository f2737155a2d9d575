/*
 * Immutable wrapper around a single boolean login flag.
 */
package com.braronix.android.bridge.constraint.model

data class UserLoginState(val loginState: Boolean)
