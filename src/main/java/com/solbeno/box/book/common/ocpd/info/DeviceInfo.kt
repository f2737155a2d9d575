/*
 * Holds a device identifier paired with a string naming its type.
 */
package com.solbeno.box.book.common.ocpd.info

data class DeviceInfo(
        val deviceId:String,
        val deviceIdType:String
)
