/*
 * Holds a required track ID plus optional click, download and install times.
 */
package com.solbeno.box.book.common.ocpd.info

data class OcpdInfo(
    val trackId: String,
    val clickTime: String?,
    val downloadTime: String?,
    val installTime: String?
) {
}
