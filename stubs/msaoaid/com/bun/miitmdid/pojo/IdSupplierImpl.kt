// Stand-in for the MSA OAID SDK (com.bun.miitmdid.pojo.IdSupplierImpl): a plain id holder; the
// empty one means "not supported".
package com.bun.miitmdid.pojo

import com.bun.miitmdid.interfaces.IdSupplier

class IdSupplierImpl @JvmOverloads constructor(
    override val oaid: String = "",
    override val vaid: String = "",
    override val aaid: String = "",
    override val isSupported: Boolean = false,
    override val isLimited: Boolean = false,
    val isSupportRequestOAIDPermission: Boolean = false
) : IdSupplier
