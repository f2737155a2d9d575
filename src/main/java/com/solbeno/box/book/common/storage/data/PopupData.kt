/*
 * Describes one popup configuration; every field is nullable and defaults to -1 for the id, 0 for
 * type codes, or an empty string or list.
 */
package com.solbeno.box.book.common.storage.data

data class PopupData(
    val popupId: Int? = -1,
    val popupName: String? = "",
    val businessType: Int? = 0,
    val pictureUrl: String? = "",
    val linkUrl: String? = "",
    val linkType: Int? = 0,
    val configType: Int? = 0,
    val systemActivateType: String? = "",
    val contentJson: String? = "",
    val grayscaleList: List<GrayscaleData>? = emptyList(),
    val businessTagId: String? = "",
)
