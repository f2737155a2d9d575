/*
 * Lets a screen report its own URL and tracking properties. Both getters may return null.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import org.json.JSONObject

interface CustomizeScreenAutoTracker {
    fun getScreenUrl(): String?
    fun getTrackProperties(): JSONObject?
}
