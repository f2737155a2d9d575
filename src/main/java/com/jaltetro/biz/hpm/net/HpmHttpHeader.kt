/*
 * Supplies header values for the networking layer: the map given at construction as the global
 * header, and empty strings for every other field.
 */
package com.jaltetro.biz.hpm.net

import com.jaltetro.lib.net.IHttpHeader

class HpmHttpHeader(private val globalHeaders: MutableMap<String, String>? = null) :
    IHttpHeader {
    /**
     * When no map was given, each read returns a new empty map, so entries written to it are lost.
     */
    override val globalHeader: MutableMap<String, String>
        get() = globalHeaders ?: mutableMapOf()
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
