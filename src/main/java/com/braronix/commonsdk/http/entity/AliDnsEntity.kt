package com.braronix.commonsdk.http.entity

/**
 * Answer of the DNS detect endpoint (Api.DNS_ALI): the resolver (ldns) and the client's address
 * (localIp) that the network check shows.
 */
class AliDnsEntity {
    var content: Content? = null

    class Content {
        var ldns: String? = null
        var localIp: String? = null
    }
}
