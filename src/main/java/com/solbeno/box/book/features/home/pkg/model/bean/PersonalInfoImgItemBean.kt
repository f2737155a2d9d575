/*
 * Personal info row that adds a changeable imgUrl and defaultImg to its label.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

class PersonalInfoImgItemBean(
    leftText: String,
    var imgUrl: String? = null,
    var defaultImg: Int? = null
) : PersonalInfoItemBean(leftText)
