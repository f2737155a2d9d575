/*
 * Holds a guide video's URL and scale mode, which defaults to 0.
 */
package com.solbeno.box.book.common.storage.data

data class HomeGuideVideo(
    val url: String? = null,
    val videoScaleType: Int = 0,//视频显示比例》0-全屏;2-自适应屏幕;3-左右铺满;4-上下铺满;
)
