/*
 * Completes a UserLogin tracking event by storing the received JSON string under attribution_info
 * in the given properties, then sending them.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint

import org.json.JSONObject

class SensorLoginAttributionCallback(private val eventProperties: JSONObject) : (String) -> Unit {
    override fun invoke(jsonString: String) {
        // This changes the shared JSONObject and replaces any earlier attribution_info.
        eventProperties.put(
            "attribution_info", jsonString
        )
        BuriedPoint.marker.track(
            "UserLogin", eventProperties
        )
    }
}
