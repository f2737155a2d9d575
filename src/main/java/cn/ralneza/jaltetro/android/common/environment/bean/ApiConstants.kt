/*
 * Holds the base URLs of the backend services, all fixed except one API host that is read once,
 * when the object is first used, from a bundled JSON asset.
 */
package cn.ralneza.jaltetro.android.common.environment.bean

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ResourceUtils

object ApiConstants {

    var api = ""
    @JvmField
    val GLOBAL_API_URL = "https://api.app.example"
    @JvmField
    val BS_API_URL = "https://api.app.example"
    @JvmField
    val EDU_API_URL = "https://api.app.example"
    @JvmField
    val UC_API_URL = "https://api.app.example"
    @JvmField
    val FB_API_URL = "https://api.app.example"
    @JvmField
    val SA_URL = "https://edge.app.example"
    @JvmField
    val RESOURCE_URL = "https://files.app.example/resource-file/content/v0"
    @JvmField
    val RESOURCE_MAIN_URL = "https://files.app.example/resource-file/main"
    var API_URL = ""

    // The API host comes from assets/api.json, with a built-in fallback.
    init {
        api = JsonUtils.getString(ResourceUtils.readAssets2String("api.json"), "api", "api.app.example")
        API_URL = "https://$api"
    }

}
