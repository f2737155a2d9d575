package com.jaltetro.lib.net

/** The values a request of the shared network library carries in its headers. */
interface IHttpHeader {
    val globalHeader: Map<String, String>
    val appChannel: String?
    val userToken: String?
    val thirdPartyId: String?
    val appId: String?
    val appSecretKey: String?
}
