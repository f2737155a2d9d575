package com.braronix.commonsdk.utils.network

/**
 * One row of the network check: a label and its result text. type: 0 info, 1 ping of ipAddress,
 * 2 DNS/IP info, 3 download speed of ipAddress, 4 best line.
 */
class NetworkModel() {
    var name: String = ""
    var message: String? = null
    var ipAddress: String? = null
    var type: Int = 0

    constructor(name: String, message: String?) : this() {
        this.name = name
        this.message = message
    }

    constructor(name: String, message: String?, type: Int) : this(name, message) {
        this.type = type
    }

    constructor(name: String, message: String?, ipAddress: String?, type: Int) : this(name, message, type) {
        this.ipAddress = ipAddress
    }
}
