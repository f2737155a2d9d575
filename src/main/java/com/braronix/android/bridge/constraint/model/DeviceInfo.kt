/*
 * Immutable snapshot of app and device descriptors: eleven strings are required, while iosAudit,
 * iosAuditVisitor, grayLaneKey, grayLaneValue and patch may be null, and equality compares all
 * sixteen fields.
 */
package com.braronix.android.bridge.constraint.model

data class DeviceInfo(
    val appVersion: String,
    val appBuild: String,
    val channel: String,
    val platform: String,
    val packageName: String,
    val deviceOSVersion: String,
    val manufacturer: String,
    val appBundleIdentifier: String,
    val productVersion: String,
    val deviceOS: String,
    val deviceUniqueIdentifier: String,
    val iosAudit: String?,
    val iosAuditVisitor: String?,
    val grayLaneKey: String?,
    val grayLaneValue: String?,
    val patch: String?,
)
