/*
 * Sends a UserLogin tracking event with the properties given at construction, unchanged.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint

import org.json.JSONObject

class SensorLoginTrackAction(private val eventProperties: JSONObject) : () -> Unit {
    override fun invoke() {
        BuriedPoint.marker.track(
            "UserLogin", eventProperties
        )
    }
}
