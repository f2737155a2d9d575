/*
 * Base personal info row holding only its fixed left-side label text.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

open class PersonalInfoItemBean(val leftText: String)
