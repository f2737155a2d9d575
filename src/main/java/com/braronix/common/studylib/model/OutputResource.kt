/*
 * Mutable holder for one resource entry; every property has a default, so a no-argument
 * construction works.
 */
package com.braronix.common.studylib.model

data class OutputResource(
    var index: Int = 0,
    var isUgc: Int = 1,
    var resource: String? = null,
    var oss: String? = null,
    var fileName: String? = null
) {
    fun getIsUgc(): Int {
        return isUgc
    }
}
