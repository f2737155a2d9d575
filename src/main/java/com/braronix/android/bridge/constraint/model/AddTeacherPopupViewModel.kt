/*
 * Carries the popup's content and button styling; every field is nullable, so consumers must
 * handle absent values.
 */
package com.braronix.android.bridge.constraint.model

data class AddTeacherPopupViewModel (
    val type:Int?,
    val imageUrl:String?,
    val title:String?,
    val subtitle:String?,
    val btnText:String?,
    val btnTextColor:String?,
    val btnBgColor:String?,
    val btnBorderColor:String?
)
