/*
 * Immutable value carrying one authorization result, stored as a string.
 */
package com.braronix.android.bridge.constraint.model

data class PermissionInfo(val authorized: String)
