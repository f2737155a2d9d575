/*
 * Holds a location as nullable nation, province and city strings.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

data class BabyLocationBean(
    // 国家
    var nation: String? = null,
    // 省份
    val province: String? = null,
    // 城市
    val city: String? = null
)
