/*
 * Describes one introduction page: an optional image resource id and an optional start button with
 * its click listener.
 */
package com.solbeno.box.book.features.guide.pkg.introduction.bean

import android.view.View

data class ProductIntroductionItemInfo(
    val imgId : Int?,
    val showStartBtn : Boolean? = false,
    val startBtnOnClickListener : View.OnClickListener?=null
)
