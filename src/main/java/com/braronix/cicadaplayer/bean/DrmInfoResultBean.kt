/*
 * Line result record; urls defaults to a new, empty, mutable ArrayList per instance.
 */
package com.braronix.cicadaplayer.bean

data class DrmInfoResultBean(
    val mid: String = "",
    val lineId: String = "",
    val lineName: String = "",
    val urls: MutableList<DrmItemResultBean> = ArrayList(),
)
