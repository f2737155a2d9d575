// Stand-in for the MSA OAID SDK (com.bun.miitmdid.interfaces.IIdentifierListener).
package com.bun.miitmdid.interfaces

fun interface IIdentifierListener {
    fun onSupport(supplier: IdSupplier?)
}
