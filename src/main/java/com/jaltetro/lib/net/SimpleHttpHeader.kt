package com.jaltetro.lib.net

/**
 * 简单请求头
 * @property globalHeader Map<String, String>
 * @property userToken String?
 * @property thirdPartyId String?
 * @property appId String?
 * @property appSecretKey String?
 * @property appChannel String?
 */
open class SimpleHttpHeader : IHttpHeader {

    override val globalHeader: Map<String, String>
        get() {
            return emptyMap()
        }

    override val appChannel: String?
        get() {
            return null
        }

    override val userToken: String?
        get() {
            return ""
        }

    override val thirdPartyId: String?
        get() {
            return ""
        }

    override val appId: String?
        get() {
            return ""
        }

    override val appSecretKey: String?
        get() {
            return ""
        }

}
