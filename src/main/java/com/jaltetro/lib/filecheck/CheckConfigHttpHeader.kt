/*
 * Supplies an IHttpHeader that adds no global headers, because each read returns a new empty map,
 * and that leaves every identity field blank.
 */
package com.jaltetro.lib.filecheck

import com.jaltetro.lib.net.IHttpHeader

class CheckConfigHttpHeader : IHttpHeader {

    override val globalHeader: Map<String, String>
        get() = LinkedHashMap()

    override val appChannel: String
        get() = ""
    override val userToken: String
        get() = ""
    override val thirdPartyId: String
        get() = ""
    override val appId: String
        get() = ""
    override val appSecretKey: String
        get() = ""
}
