/*
 * Home-page basics: system time, background image and guide video, each null unless supplied.
 */
package com.solbeno.box.book.common.storage.data

data class HomeBaseInfo(
    val systemTime:Long? = null,
    val bgImage:String? = null,
    val guideVideo: HomeGuideVideo? = null
)
