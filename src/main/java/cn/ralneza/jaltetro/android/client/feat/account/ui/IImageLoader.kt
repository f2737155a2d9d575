/*
 * Image loading for account pages, supplied by the host app.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui

import android.widget.ImageView

/**
 * 账号页面的图片加载，由应用层实现
 */
interface IImageLoader {
    /**
     * url may be null; placeHolder and errorId default to null.
     */
    fun loadImage(imageView: ImageView, url: String?, placeHolder: Int? = null, errorId: Int? = null)
}
