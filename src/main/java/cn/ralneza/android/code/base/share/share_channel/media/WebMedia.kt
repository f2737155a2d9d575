package cn.ralneza.android.code.base.share.share_channel.media

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/**
 * A web page link with title, description and thumbnail (bitmap, or URL to load with
 * [imageErrorReplace] as the fallback drawable).
 */
open class WebMedia : ShareMedia() {
    var url: String? = null
    var title: String? = null
    var desc: String? = null
    var thumbImgBtm: Bitmap? = null
    var thumbImgUrl: String? = null
    @DrawableRes
    var imageErrorReplace: Int? = null
}
