// Stand-in for the MSA OAID SDK (com.bun.miitmdid.interfaces.IdSupplier): the ids the SDK found.
package com.bun.miitmdid.interfaces

interface IdSupplier {
    val isSupported: Boolean
    val isLimited: Boolean
    val oaid: String
    val vaid: String
    val aaid: String
}
