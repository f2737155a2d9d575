/*
 * Mutable holder of app, build and device details for the host. The gray-lane key and value,
 * patch, brand and environment may be null. Every other field must be given.
 */
package com.braronix.JalteTro.jojo_teenage_plug.callback.model

data class DeviceInfo(
    var appVersion: String,
    var appBuild: String,
    var channel: String,
    var platform: String,
    var packageName: String,
    var deviceOSVersion: String,
    var manufacturer: String,
    var appBundleIdentifier: String,
    var productVersion: String,
    var deviceOS: String,
    var deviceUniqueIdentifier: String,
    var grayLaneKey: String?,
    var grayLaneValue: String?,
    var patch: String?,
    var brand: String?,
    var environment: String?,
)
