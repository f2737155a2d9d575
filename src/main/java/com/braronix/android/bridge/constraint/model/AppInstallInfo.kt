/*
 * Result type of isWechatInstalled, holding just the installed flag.
 */
package com.braronix.android.bridge.constraint.model

data class AppInstallInfo(
    val isInstalled:Boolean
)
