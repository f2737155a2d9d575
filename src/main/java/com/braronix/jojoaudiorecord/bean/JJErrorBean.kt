/*
 * Error payload pairing a numeric code and message with optional detail.
 */
package com.braronix.jojoaudiorecord.bean

data class JJErrorBean(
    val code: Int,
    val msg: String,
    val detail: JJErrorDetailBean?
)
