/*
 * Singleton BuriedPointMarker. Among its overrides, only init, registerUserInfo and track contain
 * statements, and two helpers read a private SharedPreferences file and the system http.agent
 * property. registerUserInfo calls tryEnableMarker before setUserProperties. track sends
 * ElementView events through validationElementView, which needs a non-blank c_element_name or
 * $element_name, and returns early when neither is present.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import cn.ralneza.jaltetro.android.common.buriedpoint.data.SensorRule
import org.json.JSONObject

object SensorMarkerImpl : BuriedPointMarker {

    private const val SHARED_PREF_EDITS_FILE = "sensorsdata"
    private const val SHARED_PREF_USER_AGENT_KEY = "sensorsdata.user.agent"

    internal var manualScreenNameHandler: ManualScreenNameHandler? = null

    fun getUserAgent(context: Context): String {
        return ""
    }

    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * Android keeps one SharedPreferences instance per file name within the process, so repeated
     * calls share the same object.
     */
    fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREF_EDITS_FILE, Context.MODE_PRIVATE)
    }

    /**
     * user agent
     */
    private fun getUA(): String {
        // System.getProperty gives null when the property is unset, and the fallback keeps the
        // result non-null.
        return System.getProperty("http.agent") ?: ""
    }

    private fun setCommonProperties() {

    }

    private fun trackAppInstall() {

    }

    override fun registerUserInfo() {
        tryEnableMarker()
        setUserProperties()
    }

    override fun registerSuperProperties(properties: JSONObject) {

    }


    override fun registerDynamicSuperProperties(properties: JSONObject) {

    }

    override fun unregisterSuperProperty(superPropertyName: String) {

    }

    override fun clearSuperProperties() {

    }

    override fun track(eventId: String, variable: JSONObject?) {
        // Only ElementView is checked; any other event id passes through without a filter.
        when (eventId) {
            "ElementView" -> {
                if (!validationElementView(variable)) {
                    return
                }
            }
        }
    }

    /**
     * 当事件为 ElementView 时，检查是否有 c_element_name 或 $element_name 字段
     */
    private fun validationElementView(variable: JSONObject?): Boolean {
        if (variable == null) {
            return false
        }
        // c_element_name is checked first, and $element_name is only the fallback; either one
        // being non-blank is enough. Example: {"c_element_name":" ","$element_name":"btn"} fails
        // the first test and passes the second, so the result is true.
        if (variable.has("c_element_name") && variable.getString("c_element_name").isNotBlank()) {
            return true
        }
        // The $ is escaped so the key is the literal text $element_name and not a string template.
        if (variable.has("\$element_name") && variable.getString("\$element_name").isNotBlank()) {
            return true
        }
        return false
    }

    override fun trackInstallation(trackName: String, properties: JSONObject?) {

    }

    override fun profileSet(eventId: String, properties: JSONObject) {

    }

    override fun profileSet(properties: JSONObject) {

    }

    override fun profileUnset(property: String) {

    }

    override fun trackViewScreen(variable: JSONObject?) {

    }

    override fun trackTimerStart(name: String) {

    }

    override fun trackTimerPause(name: String) {

    }

    override fun trackTimerResume(name: String) {

    }

    override fun trackTimerEnd(name: String) {

    }

    override fun login(loginId: String, variable: JSONObject?) {

    }

    override fun setUserProperties() {

    }

    override fun setElementViewProperties(c_element_name: String) {

    }

    override fun setElementViewProperties(data: JSONObject?) {

    }

    override fun setClick(data: JSONObject?) {

    }

    override fun setAppClickElement(view: View, data: JSONObject?) {

    }

    override fun ignoreView(view: View) {

    }

    override fun trackViewAppClick(view: View, properties: JSONObject?) {

    }

    override fun markViewImpression(markView: View, eventId: String, globalId: String?, variable: JSONObject?) {

    }

    override fun setViewID(view: View, viewID: String) {

    }

    override fun initBuriedPoint(context: Context, ignoreAutoTrackActivities: List<Class<*>>?, ignoreAutoTrackFragments: List<Class<*>>?) {

    }

    override fun setSensorConfig(rules: SensorRule) {

    }

    override fun tryEnableMarker() {

    }
}
