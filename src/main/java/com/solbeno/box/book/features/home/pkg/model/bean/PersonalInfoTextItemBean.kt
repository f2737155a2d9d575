/*
 * Personal info row that adds a changeable, nullable right-side text to its label.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

class PersonalInfoTextItemBean(
    leftText: String,
    var rightText: String? = null
) : PersonalInfoItemBean(leftText)
