/*
 * Immutable user record of token, uid and a nullable avatar URL.
 */
package com.braronix.android.bridge.constraint.model

data class UserInfo(val authToken: String, val uid: String, val avatarImageUrl: String?)
