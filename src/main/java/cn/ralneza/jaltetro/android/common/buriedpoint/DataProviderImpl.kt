/*
 * Serves as the fallback data provider. Each builder returns a new JSONObject holding one standard
 * key. The exception is addStudyData, which returns an empty object whatever its arguments are.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

object DataProviderImpl : IDataProvider {

    /**
     * Does no setup here, but the IProvider contract requires this hook.
     */
    override fun init(context: Context) {}

    override fun addStudyData(
        lessonKey: String,
        step: Int,
        elementName: String?,
        elementValue: String?,
        pageId: String?,
        needAssemble: Boolean
    ): JSONObject {
        return JSONObject()
    }

    override fun addElementName(value: String): JSONObject {
        return JSONObject().apply {
            put(Constant.ELEMENT_NAME, value)
        }
    }

    @Throws(JSONException::class)
    override fun add_C_elementName(value: String): JSONObject {
        return JSONObject().apply {
            put(Constant.C_ELEMENT_NAME, value)
        }
    }

    @Throws(JSONException::class)
    override fun addElementContent(value: String): JSONObject {
        return JSONObject().apply {
            put(Constant.ELEMENT_CONTENT, value)
        }
    }

    @Throws(JSONException::class)
    override fun addAppViewScreen(value: String, pagePath: String): JSONObject {
        return JSONObject().apply {
            put(Constant.SCREEN_NAME, value)
            // Also records the screen name to page path mapping when SensorMarkerImpl has a manual
            // handler set. With no handler, only the JSON is built.
            SensorMarkerImpl.manualScreenNameHandler?.updateManualAppViewScreenPathMap(value, pagePath)
        }
    }
}
